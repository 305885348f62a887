/*
 * Serializable public-field record of one car product: its price figures, a list of name/value
 * config pairs and image lists.
 */
package com.lorvotia.tormero.bean;

import java.io.Serializable;
import java.util.List;

public class CarInfo implements Serializable {

    public List<BaseConfig> basicConfig;

    public boolean isFavorite;

    public String manufacturer;
    public int seriesId;
    public String year;
    public String brandName;
    /**
     * Cost and original prices are stored as long, while the show* fields hold separate String
     * values.
     */
    public long costPrice;
    public long originalPrice;

    public String productName;

    public int modelId;

    public String modelName;
    public String bargainMaxDiscount;
    public int productId;

    public String seriesName;
    public long expectCommission;
    public String bargainMinDiscount;
    public String showCostPrice;
    public String showOrigPrice;
    public String showGuidPrice;


    public List<String> mainImgs;
    public List<MainImgs> mainImgList;

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing CarInfo, and
     * serializing it also serializes that CarInfo.
     */
    public class MainImgs implements Serializable {
        public int id;
        public String url;
        public int type;
    }

    public class BaseConfig implements Serializable {
        public String name;
        public String value;
    }


}
