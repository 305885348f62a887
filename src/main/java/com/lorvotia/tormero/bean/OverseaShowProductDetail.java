/*
 * Pairs one purchase record with the files attached to it, using public mutable fields and two
 * non-static inner classes. Unlike OverseaCarBean, it is not Serializable, and it keeps
 * originalPrice as a float while price stays a String.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * 海外精车-产品详情
 */

public class OverseaShowProductDetail {

    public PurchaseEntity overseasPurchaseEntity;
    public List<Files> files;

    public class PurchaseEntity {
        /**
         * id : 3
         * modelId : 3
         * userId : 6
         * name : 奔驰新款
         * color : 黄色
         * config : 中配
         * originalPrice : 22.0
         * price :
         * emissionStandard : 国4
         * salesTerritory : 陕西
         * reason : 因为在本男币
         * status : 11
         * approvalStatus : 0
         * createTime : 1491737526000
         * updateTime : 1491737526000
         */

        public int id;
        public int modelId;
        public int userId;
        public String name;
        public String color;
        public String config;
        /**
         * A float holds the price only approximately and reads as 0.0 when absent; the String
         * price beside it can be blank, as in the sample.
         */
        public float originalPrice;
        public String price;
        public String emissionStandard;
        public String salesTerritory;
        public String reason;
        public int status;
        public int approvalStatus;
        /**
         * Times are strings; the sample shows epoch milliseconds, which nothing here converts.
         */
        public String createTime;
        public String updateTime;
    }

    public class Files {
        /**
         * id : 10
         * parentId : 3
         * parentType : 2
         * buserId : 6
         * type : 1
         * createTime : 1491737526000
         * updateTime : 1491737526000
         */

        public int id;
        /**
         * parentId and parentType tie a file to its owning record; in the sample, parentId 3
         * matches purchase id 3.
         */
        public int parentId;
        public int parentType;
        public int buserId;
        public int type;
        public String url;
        public String createTime;
        public String updateTime;
        public String videoCover;
    }
}
