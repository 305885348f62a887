/*
 * Flat record of one car's source id, manufacturer, series, model, brand and model id, read
 * through getters only. With no constructor or setter, each field stays null until something
 * outside this class assigns it.
 */
package com.lorvotia.tormero.bean;

public class VideoListCarListBean {


    private String sourceId;
    private String manufacturer;
    private String seriesName;
    private String modelName;
    private String brandName;
    private String modelId;

    public String getSourceId() {
        return sourceId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getModelId() {
        return modelId;
    }
}
