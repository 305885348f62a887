package com.lorvotia.tormero.view.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.event.LocationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** other.map-location: the map locates the user, lists the places nearby, a tap hands the address back. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    public static class Picked {
        final List<LocationEvent> events = new ArrayList<>();

        @Subscribe
        public void on(LocationEvent e) {
            events.add(e);
        }
    }

    private static void click(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void picksANearbyPlaceAndChangesCity() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Address place = new Address(Locale.CHINA);
        place.setAdminArea("浙江省");
        place.setLocality("杭州市");
        place.setSubLocality("西湖区");
        place.setFeatureName("西湖文化广场");
        place.setAddressLine(0, "浙江省杭州市西湖区延安路1号");
        place.setLatitude(30.27);
        place.setLongitude(120.16);
        List<Address> places = new ArrayList<>();
        places.add(place);
        shadowOf(new Geocoder(app)).setFromLocation(places);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.16);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);

        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        RecyclerView nearby = map.findViewById(R.id.rv_geo);
        AppTest.waitFor(() -> AppTest.texts(nearby).contains("西湖文化广场"));
        assertEquals("杭州市", ((TextView) map.findViewById(R.id.tv_city)).getText().toString());

        // 切换城市: the city list is sorted by pinyin; a tap hands the city back to the map
        map.findViewById(R.id.tv_city).performClick();
        CityListActivity cities = AppTest.next(map);
        RecyclerView list = cities.findViewById(R.id.rv_main);
        AppTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        String shown = AppTest.texts(list);
        assertTrue(shown, shown.indexOf("北京市") < shown.indexOf("成都市") && shown.indexOf("成都市") < shown.indexOf("杭州市"));
        int hangzhou = 0;
        while (!"杭州市".equals(((com.lorvotia.tormero.custom.cn.ContactAdapter) list.getAdapter()).getItem(hangzhou).data.name)) hangzhou++;
        click(list, hangzhou);
        assertTrue(cities.isFinishing());
        assertEquals("杭州市", ((TextView) map.findViewById(R.id.tv_city)).getText().toString());

        click(nearby, 0);
        EventBus.getDefault().unregister(picked);
        assertEquals(1, picked.events.size());
        LocationEvent e = picked.events.get(0);
        assertEquals("杭州市", e.getCity());
        assertEquals("延安路1号西湖文化广场", e.getAddress());
        assertTrue(map.isFinishing());
    }
}
