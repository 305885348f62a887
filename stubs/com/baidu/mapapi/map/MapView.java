// Stand-in for Baidu's map SDK (com.baidu.mapapi; not served, native): the map view is a plain, empty
// FrameLayout with a BaiduMap controller.
package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private LogoPosition logoPosition = LogoPosition.logoPostionRightBottom;

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.setOnMapStatusChangeListener(null);
    }
}
