/*
 * Logs in a user of type 2 with auth status 2 and sets a granted GPS fix, then opens the station
 * list and taps the first row's go-oil button with real touch events. It follows the started
 * activity into XiaojuActivity and checks the URL and Referer header its WebView loaded. The test
 * then does the H5 page's part over HTTP: it fetches that URL and posts the pay form, reusing the
 * token and itemName taken from it. Last, it reads the order the server stored for this user.
 */
package com.lorvotia.store_partner.ui.xiaoju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvotia.store_partner.R;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.view.activity.oil.OilStationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** oil.xiaoju-h5: from a station's 去加油 to Xiaoju's refuel page, and paying there. */
@RunWith(RobolectricTestRunner.class)
public class XiaojuTest {

    @Test
    public void goOilOpensTheStationsXiaojuPageWhereTheRefuelIsPaid() throws Exception {
        // The login is saved in the app before any activity is built, so the station list's
        // requests go out as this user.
        AppTest.login("13900000134", 2, 2);
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions and the last known fix must exist before setup() below runs the
        // activity's create and resume steps.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        OilStationActivity stations = Robolectric.buildActivity(OilStationActivity.class).setup().get();
        RecyclerView rv = stations.findViewById(R.id.rv_station);
        // The list is filled from an HTTP answer on a background thread; waitFor keeps idling the
        // main looper until the adapter holds three stations.
        AppTest.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        // The extra 100 ms of looper time lets the rows be laid out, because the tap position is
        // read from the row's place and size in the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View goOil = rv.getChildAt(0).findViewById(R.id.tv_go_oil);
        int[] at = new int[2];
        goOil.getLocationInWindow(at);
        // The tap lands at the centre: a button at (800, 300) sized 200×80 gives x = 900, y = 340.
        float x = at[0] + goOil.getWidth() / 2f, y = at[1] + goOil.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN then UP 50 ms later, sent through the decor view, take the same dispatch path as a
        // finger, including any touch listeners on the row.
        stations.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        stations.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        // The next activity may be started after asynchronous work, so this waits until an intent
        // is queued; AppTest.next then builds it.
        AppTest.waitFor(() -> shadowOf(stations).peekNextStartedActivity() != null);
        XiaojuActivity xiaoju = AppTest.next(stations);
        ShadowWebView web = shadowOf((WebView) xiaoju.findViewById(R.id.web));
        Uri page = Uri.parse(web.getLastLoadedUrl());
        assertEquals("/xiaoju/h5/station", page.getPath());
        assertEquals("XJ1001", page.getQueryParameter("storeId"));
        // The Referer comes from the extra headers passed along with the loaded URL, not from the
        // URL itself.
        assertEquals("https://epower.xiaojukeji.com", web.getLastAdditionalHttpHeaders().get("Referer"));

        // What the page's pay form sends when the driver pays for 200 yuan at pump 2.
        OkHttpClient http = new OkHttpClient();
        // Robolectric's WebView records loads without fetching them, so the page's content is
        // checked by requesting the same URL directly.
        try (okhttp3.Response shown = http.newCall(new Request.Builder().url(page.toString()).build()).execute()) {
            assertTrue(shown.body().string().contains("中石化天安门东加油站"));
        }
        // The token and itemName are copied from the loaded URL, which ties this payment to the
        // session the activity opened.
        try (okhttp3.Response paid = http.newCall(new Request.Builder().url(AppTest.server().baseUrl() + "/xiaoju/h5/pay")
                .post(new FormBody.Builder().add("token", page.getQueryParameter("token")).add("storeId", "XJ1001")
                        .add("itemName", page.getQueryParameter("itemName")).add("gunNo", "2").add("amount", "200").build())
                .build()).execute()) {
            assertTrue(paid.body().string().contains("支付成功"));
        }
        // The order is looked up by the server-side id of the logged-in user.
        long me = AppTest.server().store().user("13900000134").id;
        JsonObject order = AppTest.server().store().row("oilOrders", "userId", me);
        assertEquals("92#", order.get("itemName").getAsString());
        assertEquals("186.61", order.get("totalMoneyD").getAsString());
    }
}
