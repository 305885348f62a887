package com.lorvotia.tormero.bean;

/**
 * Body of the video publish request (RequestUrls.VIDEO_SEND). Field names are the JSON names the
 * server reads, the same as VideoManageBean.Result, so a draft and a new video go out alike.
 */
public class VideoReleaseParams {

    private Integer id;
    private String buserId;
    private String carSourceId;
    private String modelId;
    private String videoCopyWriting;
    private String videoCover;
    private String videoDuration;
    /**
     * "0" publishes, "-2" keeps the video in the drafts.
     */
    private String videoStatus;
    private String videoUrl;
    private CarModel carModel;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setBuserId(String buserId) {
        this.buserId = buserId;
    }

    public void setCarSourceId(String carSourceId) {
        this.carSourceId = carSourceId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setVideoCopyWriting(String videoCopyWriting) {
        this.videoCopyWriting = videoCopyWriting;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCarModel(CarModel carModel) {
        this.carModel = carModel;
    }

    /**
     * Non-static like VideoManageBean.Result.CarModel; callers create it with
     * requestParam.new CarModel().
     */
    public class CarModel {

        private String manufacturer;
        private String brandName;
        private String productName;
        private String seriesName;
        private String modelName;

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }
}
