/*
 * Follows the e-sign flow through three launches of FaDaDaAuthActivity, each of which decides what
 * to show from server state. The first launch loads the verification page, the second loads the
 * signing page once verification is done, and the third loads the contract PDF once the contract
 * is marked signed. loaded waits for the WebView to record a load and returns that URL, so each
 * stage is judged by its URL alone.
 */
package com.lorvotia.tormero.view.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;

/** auth.fadada-esign: verification page, then the signing page, then the signed contract with 下载. */
@RunWith(RobolectricTestRunner.class)
public class FaDaDaAuthActivityTest {

    private static String loaded(FaDaDaAuthActivity a) {
        // Before the first load the shadow WebView reports null, hence the wait.
        AppTest.waitFor(() -> shadowOf(a.webView).getLastLoadedUrl() != null);
        return shadowOf(a.webView).getLastLoadedUrl();
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void verifiesThenSignsThenShowsTheContract() throws Exception {
        // The returned token must appear verbatim in the signing URL.
        String token = AppTest.login("13800008001", 2, 2);

        // the certification form's 《合伙人协议》 opens the signing screen
        AuthActivity form = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // File slots appearing means the form, with its 《合伙人协议》 link, is rendered and can be
        // clicked by text.
        AppTest.waitFor(() -> ((RecyclerView) form.findViewById(R.id.rv_file)).getAdapter().getItemCount() > 0);
        ViewText.click(form, "《合伙人协议》");
        FaDaDaAuthActivity a = AppTest.next(form);
        String verify = loaded(a);
        assertTrue(verify, verify.startsWith(AppTest.server().baseUrl() + "/sign/page/verify/FDD"));
        // Fetching the verify URL plays the user finishing the provider page, after which a new
        // launch must show the signing URL.
        try (InputStream in = new URL(verify).openStream()) {   // the user completes the provider's page
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("认证完成"));
        }

        a = Robolectric.buildActivity(FaDaDaAuthActivity.class).setup().get();
        String sign = loaded(a);
        // The customer id is the last path segment of the verify URL, so …/verify/FDD/abc gives
        // abc.
        String customerId = verify.substring(verify.lastIndexOf('/') + 1);
        assertEquals("https://s.carsales.example/visa/#/?customerId=" + customerId + "&token=" + token, sign);

        JsonObject c = AppTest.server().store().row("fddCustomers", "customerId", customerId);
        // Changing the stored row directly marks the contract signed without going through the
        // provider page.
        c.addProperty("contractStatus", 1);   // signed on the provider's page
        a = Robolectric.buildActivity(FaDaDaAuthActivity.class).setup().get();
        String contract = loaded(a);
        assertTrue(contract, contract.contains("/files/") && contract.endsWith(".pdf"));
        // With a signed contract the action label must read 下载.
        assertEquals("下载", a.tvAction.getText().toString());
    }
}
