/*
 * Pairs one used-car record with its PictureFiles list through public mutable fields;
 * UsedCarEntity is a non-static inner class, so serializing it also writes its enclosing bean.
 */
package com.lorvotia.tormero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二手车详情
 */

public class SecondhandCarBean implements Serializable {

    public UsedCarEntity usedCarEntity;
    public List<PictureFiles> files;

    public class UsedCarEntity implements Serializable {

        /**
         * Nearly every value, including ids, price, mileage and dates, is a String, so numeric or
         * date use needs parsing first; only saveType is a boxed Integer, and it may be null.
         */
        public String id;
        public String cuserId;
        public String modelId;
        public String name;
        public String price;
        public String mileage;
        public String firstTime;
        public String color;
        public String automotiveInterior;
        public String bargain;
        public String maintain;
        public String valuationId;
        public String inspectionTime;
        public String insuranceTime;
        public String viTime;
        public String accident;
        public String soak;
        public String vin;
        public String refit;
        public String plateLocation;
        public String other;
        public Integer saveType;
        public String createTime;
    }

}
