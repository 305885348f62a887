/*
 * Pairs one overseas purchase record with its list of PictureFiles through public mutable fields;
 * OverseasCarEntity is a non-static inner class and needs an enclosing OverseaCarBean to exist.
 */
package com.lorvotia.tormero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 海外采购－图片资源
 */

public class OverseaCarBean implements Serializable {
    public OverseasCarEntity overseasPurchaseEntity;
    public List<PictureFiles> files;

    public class OverseasCarEntity implements Serializable {
        public Integer id;
        public Integer userId;
        public String name;
        public String modelId;
        public String color;
        /**
         * Prices are plain strings here, so any numeric use must parse them first.
         */
        public String originalPrice;
        public String config;
        public String automotiveInterior;
        public String emissionStandard;
        public String salesTerritory;
        public String reason;
        public String price;
        public String createTime;
    }
}
