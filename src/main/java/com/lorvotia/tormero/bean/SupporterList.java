/*
 * Holds one page of suppliers, with public mutable paging counters and a list of Supporter
 * entries.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * 供应商列表
 */

public class SupporterList {

    /**
     * total : 3
     * pageSize : 3
     * currentPage : 1
     * totalPages : 1
     * list
     */
    public int total;
    public int pageSize;
    public int currentPage;
    public int totalPages;
    public List<Supporter> list;

    public class Supporter {
        /**
         * id : 2
         * costPrice : 40.02
         * gift : 50元优惠券
         * regionType : 1
         * grade : 2
         * videos : 3
         * additional : 20元
         */

        public int id;
        public String headimgUrl;
        public String company;
        /**
         * Prices are doubles, so amounts such as 40.02 are stored only approximately; grade and
         * videos are boxed and may be null, unlike the primitive regionType.
         */
        public double costPrice;
        public String gift;
        public int regionType;
        public Integer grade;
        public Integer videos;
        public String additional;
        public double supplyPrice;
    }
}
