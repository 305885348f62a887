// Stand-in for Baidu's location SDK (com.baidu.location; not served, native): fixes come from Android's
// LocationManager (GPS when the option opens it, and the network provider), so a run sets the position
// there. start() reports the last known fix, if any, then each new one (every scanSpan ms; just one for a
// single-fix option). With an address asked for, the city comes from Android's Geocoder on a worker thread.
// Without the location permission nothing is reported. Listeners are called on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private LocationListener updates;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (updates != null) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        boolean once = option.onceLocation || option.scanSpan < 1000;
        List<String> providers = new ArrayList<>();
        if (option.openGps) providers.add(LocationManager.GPS_PROVIDER);
        providers.add(LocationManager.NETWORK_PROVIDER);
        providers.retainAll(manager.getAllProviders());
        try {
            Location last = null;
            for (String provider : providers) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            if (last != null) {
                report(last);
                if (once) return;
            }
            updates = location -> {
                report(location);
                if (once) stop();
            };
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, once ? 0 : option.scanSpan, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            stop();
        }
    }

    public void stop() {
        if (updates == null) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(updates);
        updates = null;
    }

    private void report(Location l) {
        int type = LocationManager.GPS_PROVIDER.equals(l.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        if (!option.needAddress || !Geocoder.isPresent()) {
            deliver(new BDLocation(l.getLatitude(), l.getLongitude(), l.getAccuracy(), l.getBearing(), type, ""));
            return;
        }
        new Thread(() -> {
            String city = "";
            try {
                List<Address> found = new Geocoder(context).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
                if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) city = found.get(0).getLocality();
            } catch (Exception ignored) {
                // no geocoder service or network: the fix goes out without a city
            }
            deliver(new BDLocation(l.getLatitude(), l.getLongitude(), l.getAccuracy(), l.getBearing(), type, city));
        }, "LocationClient-geocode").start();
    }

    private void deliver(BDLocation location) {
        main.post(() -> {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        });
    }
}
