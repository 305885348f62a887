package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * 二手车
 */

public class SecondHandCarList {

    /**
     * total : 3
     * pageSize : 2
     * currentPage : 1
     * totalPages : 2
     * list
     */
    public int total;
    /**
     * The sample fits totalPages = ceil(total / pageSize): 3 cars at 2 per page make 2 pages.
     */
    public int pageSize;
    public int currentPage;
    public int totalPages;
    public List<SecondHandBean> list;

    public class SecondHandBean {

        /**
         * id : 3
         * firstTime : 2017-01-01
         * mileage : 123
         * brandName : 八
         * modelName : 八五
         * color : 黑,白
         * automotiveInterior : 黑,白
         * price : 123
         * seriesImg : 图片地址
         * createTime : 2017-04-01
         * usedCarImg : 多个图片地址，逗号分隔
         * year : 2014
         * status : 3
         */

        public int id;
        public String firstTime;
        public String mileage;
        public String brandName;
        public String modelName;
        public String color;
        public String automotiveInterior;
        public String price;
        public String seriesImg;
        public String createTime;
        /**
         * Holds several image URLs in one String, comma separated per the sample. Split on "," to
         * get each one. color and automotiveInterior use the same form.
         */
        public String usedCarImg;
        public String year;
        public int status;
    }
}
