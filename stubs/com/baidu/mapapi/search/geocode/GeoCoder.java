// Stand-in for Baidu's search SDK (com.baidu.mapapi.search; not served, native): reverse geocoding through
// Android's Geocoder (see AndroidGeocoding); with no places the result's error is RESULT_NOT_FOUND. The
// answer goes to the listener set when it arrives; after destroy() none is given.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.AndroidGeocoding;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng at = option.location;
        if (at == null) return false;
        AndroidGeocoding.search(g -> g.getFromLocation(at.latitude, at.longitude, (option.pageNum + 1) * option.pageSize), places -> {
            if (destroyed || listener == null) return;
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.poiList = AndroidGeocoding.page(places, option.pageNum, option.pageSize);
            result.error = result.poiList.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
            listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
