// Part of the stand-in for Baidu's search SDK (com.baidu.mapapi.search; not served, native): the searches
// ask Android's Geocoder (with the context given to SDKInitializer) on a worker thread and answer on the
// main thread. No context, no geocoder service or a failed lookup answer with no places.
package com.baidu.mapapi.search.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AndroidGeocoding {
    public interface Lookup {
        List<Address> find(Geocoder geocoder) throws Exception;
    }

    public interface Answer {
        void places(List<PoiInfo> places);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs lookup off the main thread, then hands the places found (maybe none) to answer on it. */
    public static void search(Lookup lookup, Answer answer) {
        Context context = SDKInitializer.getContext();
        if (context == null || !Geocoder.isPresent()) {
            MAIN.post(() -> answer.places(new ArrayList<>()));
            return;
        }
        new Thread(() -> {
            List<PoiInfo> places = new ArrayList<>();
            try {
                List<Address> found = lookup.find(new Geocoder(context));
                if (found != null) for (Address a : found) places.add(toPoi(a));
            } catch (Exception ignored) {
                // no geocoder service or network: no places
            }
            MAIN.post(() -> answer.places(places));
        }, "baidu-search").start();
    }

    private static PoiInfo toPoi(Address a) {
        PoiInfo poi = new PoiInfo();
        poi.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
        poi.name = a.getFeatureName() != null ? a.getFeatureName() : poi.address;
        poi.location = a.hasLatitude() && a.hasLongitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : null;
        poi.province = a.getAdminArea() != null ? a.getAdminArea() : "";
        poi.city = a.getLocality() != null ? a.getLocality() : "";
        poi.area = a.getSubLocality() != null ? a.getSubLocality() : "";
        return poi;
    }

    /** The page pageNum of pageSize places from all. */
    public static List<PoiInfo> page(List<PoiInfo> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), pageNum * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
