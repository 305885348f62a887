// Stand-in for Baidu's search SDK (com.baidu.mapapi.search; not served, native): the places at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    List<PoiInfo> poiList;

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
