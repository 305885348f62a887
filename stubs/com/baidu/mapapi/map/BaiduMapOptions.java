// Stand-in for Baidu's map SDK (com.baidu.mapapi; not served, native): map view settings. The stand-in map
// has no controls, so they are only kept.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    boolean zoomControlsEnabled = true;
    boolean scaleControlEnabled = true;

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        scaleControlEnabled = enabled;
        return this;
    }
}
