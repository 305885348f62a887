/*
 * Paged list of value records with Integer paging counters and String-only row fields.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

public class CarValueListBean {

    public Integer total;
    public Integer pageSize;
    public Integer totalPages;
    public Integer currentPage;

    public List<ValueList> list;

    /**
     * Every field is a String, including price and priceMax, so any numeric use needs parsing
     * first.
     */
    public class ValueList {

        public String id;
        public String userId;
        public String plateNumber;
        public String modelId;
        public String mileage;
        public String registerTime;
        public String identificationCode;
        public String price;
        public String priceMax;
        public String city;
        public String modelName;
    }
}
