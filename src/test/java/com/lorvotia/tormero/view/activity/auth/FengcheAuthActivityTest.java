/*
 * Checks three outward actions of FengcheAuthActivity: a hint passed as an intent extra is toasted
 * on start, the protocol link opens WebViewActivity with the partner-protocol title and URL, and
 * the service tab starts a dial intent.
 */
package com.lorvotia.tormero.view.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.view.activity.other.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** auth.fengche (and web.generic): the hint is toasted, the protocol opens in the in-app browser, service dials. */
@RunWith(RobolectricTestRunner.class)
public class FengcheAuthActivityTest {

    @Test
    public void showsHintOpensProtocolAndDials() {
        // The hint travels under the extra key com.lorvotia.tormero, which is where the activity
        // must read it for the toast to appear.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), FengcheAuthActivity.class)
                .putExtra("com.lorvotia.tormero", "请先完成授权认证");
        FengcheAuthActivity a = Robolectric.buildActivity(FengcheAuthActivity.class, in).setup().get();
        assertEquals("请先完成授权认证", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tv_protocol).performClick();
        WebViewActivity web = AppTest.next(a);
        assertEquals(a.getString(R.string.partner_protocol),
                ((TextView) web.findViewById(com.lorvotia.common.R.id.tv_title)).getText().toString());
        // The in-app browser must have loaded exactly RequestUrls.H5_PARTNER_PROTOCOL.
        assertEquals(RequestUrls.H5_PARTNER_PROTOCOL, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());

        a.findViewById(R.id.tab_service).performClick();
        // Dialing is checked only through the recorded intent; ACTION_DIAL opens a dialer with the
        // number and places no call.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getData().toString());
    }
}
