/*
 * One manufacturer's car series, consumed row by row by SeriesListAdapter, with price ranges kept
 * as display text.
 */
package com.lorvotia.common.bean;

import java.util.List;

public class SeriesList {
    public List<SeriesBean> list;
    public String manufacturer;

    public class SeriesBean {
        public String priceRange;
        public int productId;
        public int seriesId;
        public String seriesName;
    }
}
