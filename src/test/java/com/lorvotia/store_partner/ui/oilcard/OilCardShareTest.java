/*
 * Exercises OilCardShareActivity against the test server. A yearly fee above the 100-yuan limit is
 * refused with a toast, and a fee inside the limit saves an offer row in oilCards whose start time
 * and URL match the screen. A fresh screen then reports the count of cards the saved offer gives.
 * The test reads the view model's fields directly through mViewModel and polls them, because
 * loading and saving finish later.
 */
package com.lorvotia.store_partner.ui.oilcard;

import static com.lorvotia.store_partner.StoreTesting.storeBoss;
import static com.lorvotia.store_partner.StoreTesting.type;
import static com.lorvotia.testing.AppTest.server;
import static com.lorvotia.testing.AppTest.texts;
import static com.lorvotia.testing.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.lorvotia.store_partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The oil card share offer: the yearly fee's limits, the saved offer and the cards it gives. */
@RunWith(RobolectricTestRunner.class)
public class OilCardShareTest {

    @Test
    public void shareSavesTheOfferWithinTheFeeLimitsAndCountsItsCards() {
        long storeId = storeBoss("13815000021", "加油一号店");
        OilCardShareActivity a = Robolectric.buildActivity(OilCardShareActivity.class).setup().get();
        // The form is filled only once the view model holds its traded time, which marks the
        // screen's first load as done.
        waitFor(() -> a.mViewModel.getTradedTime().get() != null);
        View root = a.getWindow().getDecorView();

        // Enters 101 in the field that type finds by the text 100, and the save button must then
        // reject a fee over 100 yuan a year.
        type(root, "100", "101");
        a.findViewById(R.id.menu_img).performClick();
        assertEquals("年费不能大于100元/年", ShadowToast.getTextOfLatestToast());

        // The field found by 101 now gets 50, which is inside the limit, so the save goes through
        // and the share URL is set.
        type(root, "101", "50");
        a.findViewById(R.id.menu_img).performClick();
        waitFor(() -> a.mViewModel.getShareUrl().getValue() != null);
        // The saved offer is found by this store's id. storeId is compared as a string, hence
        // String.valueOf.
        JsonObject saved = server().store().table("oilCards").stream()
                .filter(c -> c.get("storeId").getAsString().equals(String.valueOf(storeId))).findFirst().get();
        assertEquals(50, saved.get("cardPrice").getAsInt());
        // The saved start time must equal the screen's start date, and the share URL shown must be
        // the one the server stored.
        assertEquals(a.mViewModel.getStartDate().get(), saved.get("startTime").getAsString());
        assertEquals(saved.get("url").getAsString(), a.mViewModel.getShareUrl().getValue());

        // the next visit counts the cards the saved offer gives
        OilCardShareActivity again = Robolectric.buildActivity(OilCardShareActivity.class).setup().get();
        // A second activity counts the saved offer's cards, and the test expects 10, shown in
        // tv_channel_price as well.
        waitFor(() -> "10".equals(again.mViewModel.getTotalCnt().get()));
        assertTrue(texts(again.findViewById(R.id.tv_channel_price)).contains("10"));
    }
}
