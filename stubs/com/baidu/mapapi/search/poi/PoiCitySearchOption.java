// Stand-in for Baidu's search SDK (com.baidu.mapapi.search; not served, native): what a search in a city
// asks. The category tag is kept only (Android's Geocoder has none).
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city = "";
    boolean cityLimit;
    String keyword = "";
    String tag;
    int pageCapacity = 10;
    int pageNum;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption tag(String tag) {
        this.tag = tag;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
