// Stand-in for Baidu's search SDK (com.baidu.mapapi.search; not served, native): a result type of the POI
// search listener that the stand-in never gives (it does city searches only).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
