// Stand-in for Baidu's map SDK (com.baidu.mapapi; not served, native): the TextureView-backed map view is
// the same plain view as the stand-in MapView.
package com.baidu.mapapi.map;

import android.content.Context;

public class TextureMapView extends MapView {
    public TextureMapView(Context context, BaiduMapOptions options) {
        super(context, options);
    }
}
