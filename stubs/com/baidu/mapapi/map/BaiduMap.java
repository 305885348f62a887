// Stand-in for Baidu's map SDK (com.baidu.mapapi; not served, native): the controller of a stand-in map
// view. It keeps the map's status, the user's position and the markers (nothing is drawn); a status change
// reaches the OnMapStatusChangeListener on the main thread as a developer animation (start, change, finish).
// An update without a centre is ignored.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<MarkerOptions> overlays = new ArrayList<>();
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MapStatus status;
    private OnMapStatusChangeListener onMapStatusChangeListener;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update.target == null) return;
        MapStatus next = new MapStatus(update.target, update.zoom);
        status = next;
        main.post(() -> {
            OnMapStatusChangeListener listener = onMapStatusChangeListener;
            if (listener == null) return;
            listener.onMapStatusChangeStart(next);
            listener.onMapStatusChangeStart(next, 3); // 3: REASON_DEVELOPER_ANIMATION
            listener.onMapStatusChange(next);
            listener.onMapStatusChangeFinish(next);
        });
    }
}
