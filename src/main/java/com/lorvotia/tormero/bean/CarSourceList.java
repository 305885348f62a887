/*
 * Page of car source records: int paging counters plus a list of CarSource entries exposed as
 * public fields.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

public class CarSourceList {

    public int total;
    public int pageSize;
    public int totalPages;
    public int currentPage;
    public List<CarSource> list;

    /**
     * Non-static inner class, so an instance can only be created through an enclosing
     * CarSourceList instance.
     */
    public class CarSource {

        public int id;
        public int buserId;
        public String province;
        public String city;
        public String manufacturer;
        public String brandName;
        public String seriesName;
        public int modelId;
        public String modelName;
        public String color;
        public String year;
        public String guidingPrice;
        /**
         * supplyPrice is a double but guidingPrice is a String, so the string must be parsed
         * before the two can be compared.
         */
        public double supplyPrice;
        public int regionType;
        public int publishStatus;
        public int approvalStatus;
        public int approvalUser;
        public String approvalTime;
        public String lowerReason;
        public String phone;
        public String longitude;
        public String latitude;
        public String validTime;
        public String remark;
        public String procedures;
        public String createTime;
        public String updateUser;
        public String updateTime;
        public String emissionStandard;
        public String gift;
        public String additional;
    }
}
