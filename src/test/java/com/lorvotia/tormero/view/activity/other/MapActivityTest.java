/*
 * Runs MapActivity against a prepared location setup: granted location permissions, a Geocoder
 * shadow that answers with a fixed list of addresses, and a last known network location. The test
 * waits for the nearby list and the city, goes through CityListActivity to pick a city, and then
 * taps the first nearby place. A subscriber registered on the default EventBus before the map
 * starts captures the LocationEvent that tap posts. PLACES is static shared state, so the test
 * clears and fills it before anything queries the geocoder.
 */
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
import com.lorvotia.tormero.custom.cn.City;
import com.lorvotia.tormero.custom.cn.CNPinyin;
import com.lorvotia.tormero.custom.cn.ContactAdapter;
import com.lorvotia.tormero.event.LocationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** other.map-location: the map locates the user, lists the places nearby, a tap hands the address back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapActivityTest.Places.class)
public class MapActivityTest {

    /** The device's geocoder knows these places (Robolectric's keeps them per Geocoder instance). */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static so the test can fill it before the activity creates its Geocoder. Each query
         * returns a copy, so a caller changing its result leaves this list as it was.
         */
        static final List<Address> PLACES = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reports the geocoder as available, so code that checks isPresent goes on to query
            // it.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Both lookups ignore their coordinates, name and maxResults, and always return every
            // place in the list.
            return new ArrayList<>(PLACES);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            return new ArrayList<>(PLACES);
        }
    }

    /**
     * Collects each LocationEvent posted while it is registered; the test counts them to prove the
     * tap posted exactly one.
     */
    public static class Picked {
        final List<LocationEvent> events = new ArrayList<>();

        @Subscribe
        public void on(LocationEvent e) {
            events.add(e);
        }
    }

    /**
     * Measures and lays out the list at a fixed 480x1600 so its rows get view holders.
     * findViewHolderForAdapterPosition returns null for a row that was not laid out, and the click
     * would then throw.
     */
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
        // The list outlives a single test because it is static, so it is emptied before the one
        // place is added.
        Places.PLACES.clear();
        Places.PLACES.add(place);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.16);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Picked picked = new Picked();
        // Registered before the map starts, so no event the activity posts is missed.
        EventBus.getDefault().register(picked);

        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        RecyclerView nearby = map.findViewById(R.id.rv_geo);
        AppTest.waitFor(() -> AppTest.texts(nearby).contains("西湖文化广场"));
        // The city label takes the place's locality, not its admin area or sub-locality.
        assertEquals("杭州市", ((TextView) map.findViewById(R.id.tv_city)).getText().toString());

        // 切换城市: the city list is sorted by pinyin; a tap hands the city back to the map
        map.findViewById(R.id.tv_city).performClick();
        CityListActivity cities = AppTest.next(map);
        RecyclerView list = cities.findViewById(R.id.rv_main);
        AppTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (CNPinyin<City> c : ((ContactAdapter) list.getAdapter()).getData()) names.add(c.data.name);
        // The names must be in pinyin order: 北京市 (beijing) first, 成都市 (chengdu) second, and 杭州市
        // (hangzhou) ahead of 上海市 (shanghai). The name list is the failure message.
        assertTrue(names.toString(), names.indexOf("北京市") == 0 && names.indexOf("成都市") == 1
                && names.indexOf("杭州市") < names.indexOf("上海市"));
        int hangzhou = names.indexOf("杭州市");
        click(list, hangzhou);
        assertTrue(cities.isFinishing());
        // Picking a city finishes the list, and the map's city label shows the picked name.
        assertEquals("杭州市", ((TextView) map.findViewById(R.id.tv_city)).getText().toString());

        click(nearby, 0);
        // Unregistered before the asserts, so the event count covers only the tap.
        EventBus.getDefault().unregister(picked);
        assertEquals(1, picked.events.size());
        LocationEvent e = picked.events.get(0);
        assertEquals("杭州市", e.getCity());
        // The expected address is the address line without its 浙江省杭州市西湖区 prefix, followed by the
        // feature name.
        assertEquals("延安路1号西湖文化广场", e.getAddress());
        assertTrue(map.isFinishing());
    }
}
