/*
 * Page of hot car entries: int paging counters plus CarBean rows whose prices are doubles and
 * whose show* fields are Strings.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

public class HotCars {

    public int totalPages;
    public int currentPage;
    public int pageSize;
    public int total;
    public List<CarBean> list;


    /**
     * Non-static inner class, so an instance needs an enclosing HotCars.
     */
    public class CarBean {
        public double costPrice;
        public int seriesId;
        public double originalPrice;
        public String imgUrl;
        public String seriesName;
        public int manufacturerType;
        public double discountPrice;
        public double guidingPrice;
        public double expectCommission;
        public String manufacturer;
        public String showDisPrice;
        public String showOrigPrice;

    }
}
