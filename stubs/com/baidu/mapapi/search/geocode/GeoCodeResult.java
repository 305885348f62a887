// Stand-in for Baidu's search SDK (com.baidu.mapapi.search; not served, native): a forward geocoding result
// (the app asks none).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
