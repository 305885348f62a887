// Stand-in for Baidu's search SDK (com.baidu.mapapi.search; not served, native): a city search is a
// Geocoder lookup of "<city> <keyword>" (see AndroidGeocoding); with city limit on, places outside the city
// are dropped. An empty keyword finds nothing. The answer goes to the listener set when it arrives; after
// destroy() none is given.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.AndroidGeocoding;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        String city = option.city == null ? "" : option.city;
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        int wanted = (option.pageNum + 1) * option.pageCapacity;
        AndroidGeocoding.Lookup lookup = keyword.isEmpty() ? g -> new ArrayList<>() : g -> g.getFromLocationName((city + " " + keyword).trim(), wanted);
        AndroidGeocoding.search(lookup, places -> {
            if (destroyed || listener == null) return;
            List<PoiInfo> kept = new ArrayList<>();
            for (PoiInfo p : places) if (!option.cityLimit || city.isEmpty() || city.equals(p.city)) kept.add(p);
            PoiResult result = new PoiResult();
            result.allPoi = AndroidGeocoding.page(kept, option.pageNum, option.pageCapacity);
            result.error = result.allPoi.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
            listener.onGetPoiResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
