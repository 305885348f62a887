/*
 * Tests the fuel station list and fuel orders with a logged-in user and a fixed last-known GPS
 * position set before each test. openStations builds OilStationActivity and waits for its three
 * nearby stations, and two tests start from there. The station test widens the distance filter
 * through a popup that it reads by reflection from a Kotlin lazy delegate. The order test pays on
 * the provider's H5 endpoint with an access token fetched from the app server, then opens the
 * order list through ARouter.
 */
package com.lorvotia.tormero.view.activity.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.oil.adapter.StationAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** oil.stations and oil.orders against the stand-in server (which also stands in for Xiaoju). */
@RunWith(RobolectricTestRunner.class)
public class OilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The login token is kept for the order test, which uses it to ask for the provider access
     * token.
     */
    private String token;

    @Before
    public void setUp() {
        token = AppTest.login("13900000133", 2, 2);
        // Location permission plus this last-known GPS position give the station screen a position
        // to search around; the distances asserted below come from it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    static OilStationActivity openStations() {
        OilStationActivity stations = Robolectric.buildActivity(OilStationActivity.class).setup().get();
        RecyclerView rv = stations.findViewById(R.id.rv_station);
        // Three stations within the default distance mark the first page as loaded.
        AppTest.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        return stations;
    }

    @Test
    public void stationsNearbyFirstThenWithinAWiderDistance() {
        OilStationActivity stations = openStations();
        String shown = AppTest.texts(stations.findViewById(R.id.rv_station));
        // The nearer station must be listed before the farther one.
        assertTrue(shown, shown.indexOf("中石化天安门东加油站") < shown.indexOf("中石油西单加油站"));
        // Both distance formats must appear: 653m and 6.95.
        assertTrue(shown, shown.contains("653m") && shown.contains("6.95"));
        // A station beyond the default distance must be absent.
        assertFalse(shown.contains("望京"));

        stations.findViewById(R.id.tv_distance).performClick();
        // The popup is held by a Kotlin lazy delegate, so the field is named distancePop$delegate
        // and getValue returns the PopupWindow that the click showed.
        kotlin.Lazy<PopupWindow> pop = ReflectionHelpers.getField(stations, "distancePop$delegate");
        RecyclerView choices = pop.getValue().getContentView().findViewById(R.id.rv_filter);
        // Idling lets the filter list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("6KM\n10KM\n15KM\n20KM\n50KM\n60000KM\n", AppTest.texts(choices));
        // Child 2 is 15KM in the choices 6KM, 10KM, 15KM and onward.
        choices.getChildAt(2).performClick();
        RecyclerView rv = stations.findViewById(R.id.rv_station);
        // At 15KM a fourth station appears and is last in the adapter's data.
        AppTest.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("15KM", ((TextView) stations.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("中石化望京加油站", ((StationAdapter) rv.getAdapter()).getData().get(3).getStoreName());
    }

    @Test
    public void aOneCharacterSearchIsRefused() {
        OilStationActivity stations = openStations();
        ((EditText) stations.findViewById(R.id.edit_search)).setText("石");
        // Calling getStation directly runs the search check; a single character must be refused
        // with a toast.
        stations.getStation();
        assertEquals("门店名称不能少于2个字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ordersListWhatWasPaidOnXiaojusPage() throws Exception {
        OkHttpClient http = new OkHttpClient();
        String xiaoju;
        // Asks the app server, with the user's token, for the provider access token, which is read
        // from data.accessToken in the JSON reply.
        try (okhttp3.Response got = http.newCall(new Request.Builder().header("token", token)
                .url(AppTest.server().baseUrl() + "/xiao/ju/refuel/query/token").build()).execute()) {
            xiaoju = JsonParser.parseString(got.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("accessToken").getAsString();
        }
        // Posts a form payment of 149 for store XJ1002, fuel 92# and gun 3, as the provider's pay
        // page would.
        try (okhttp3.Response paid = http.newCall(new Request.Builder()
                .url(AppTest.server().baseUrl() + "/xiaoju/h5/pay")
                .post(new FormBody.Builder().add("token", xiaoju).add("storeId", "XJ1002").add("itemName", "92#")
                        .add("gunNo", "3").add("amount", "149").build()).build()).execute()) {
            assertTrue(paid.body().string().contains("支付成功"));
        }

        ARouter.getInstance().build("/oil/order").navigation(app);
        // The route's intent is taken from the shadow application and used to build
        // OilOrderActivity, so any extras the route set are kept.
        Intent opened = shadowOf(app).getNextStartedActivity();
        OilOrderActivity orders = Robolectric.buildActivity(OilOrderActivity.class, opened).setup().get();
        RecyclerView rv = orders.findViewById(R.id.rv_list);
        AppTest.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        String shown = AppTest.texts(rv);
        // The single order must show the station, fuel and gun, litres, price and 已支付.
        assertTrue(shown, shown.contains("中石油西单加油站") && shown.contains("92#  3号枪") && shown.contains("20.00L")
                && shown.contains("￥138.00") && shown.contains("已支付"));
    }
}
