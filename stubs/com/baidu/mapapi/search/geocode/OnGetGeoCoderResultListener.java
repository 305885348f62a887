// Stand-in for Baidu's search SDK (com.baidu.mapapi.search; not served, native): the GeoCoder's listener.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
