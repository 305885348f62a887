/*
 * Robolectric tests of PublishCarActivity and the popup helpers that the other store tests also
 * use. The publish test drives the brand, series and model drawers, the sale area popup and the
 * date dialog through clickInPopup, find and click, submits, and then reads the newest carSources
 * row. clickInPopup counts the windows that Robolectric's window manager holds to tell when a new
 * popup has appeared, and find does a depth-first text search inside it.
 */
package com.lorvotia.tormero.view.activity.store;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * car.source-publish: a supplier picks brand, series and model in the drawers, the sale area, price and validity
 * date, and submits the source for review; the server keeps it under review.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCarActivityTest {

    @Test
    public void publishesNewSourceForReview() {
        AppTest.login("13800001001", 5, 2);
        PublishCarActivity a = Robolectric.buildActivity(PublishCarActivity.class).setup().get();

        clickInPopup(a, a.findViewById(R.id.rl_carModel), "奥迪");   // brand drawer opens once the brands loaded
        // A null opener waits for the next drawer, which the previous tap opens, and taps inside
        // it.
        clickInPopup(a, null, "奥迪A4L");
        clickInPopup(a, null, "2021款 40 TFSI 时尚动感型");
        // Waiting for the chosen model in the form ensures the last drawer has closed before the
        // sale area is opened.
        AppTest.waitFor(() -> ((TextView) a.findViewById(R.id.tv_carModel)).getText().toString().contains("时尚动感型"));
        clickInPopup(a, a.findViewById(R.id.rl_saleArea), "全国");
        ((EditText) a.findViewById(R.id.et_supplyPrice)).setText("28.5");
        a.findViewById(R.id.ll_date_select).performClick();
        // Confirms the date dialog with its preset date.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        a.findViewById(R.id.bt_submit_review).performClick();

        AppTest.waitFor(a::isFinishing);
        assertEquals("提交审核成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = AppTest.server().store().table("carSources");
        // The new source is the last row added to the table.
        JsonObject src = rows.get(rows.size() - 1);
        // The model picked above is stored as modelId 10101, and 全国 is stored as regionType 0.
        assertEquals(10101, src.get("modelId").getAsInt());
        assertEquals(0, src.get("regionType").getAsInt());
        assertEquals(28.5, src.get("supplyPrice").getAsDouble(), 0.001);
        // A new source starts under review and not published, with both states at 0.
        assertEquals(0, src.get("approvalStatus").getAsInt());
        assertEquals(0, src.get("publishStatus").getAsInt());
    }

    @Test
    public void emptyFormIsNotSent() {
        AppTest.login("13800001002", 5, 2);
        int before = AppTest.server().store().table("carSources").size();
        PublishCarActivity a = Robolectric.buildActivity(PublishCarActivity.class).setup().get();
        a.findViewById(R.id.bt_submit_review).performClick();
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        // The table size is unchanged, so the refused form made no request.
        assertEquals(before, AppTest.server().store().table("carSources").size());
    }

    /** Taps opener (again, until a new popup shows, when given) and then the first view whose text contains text in the newest popup. */
    public static void clickInPopup(Activity a, View opener, String text) {
        // Robolectric's window manager lists every attached window, so a new popup or drawer shows
        // up as one more view in it.
        ShadowWindowManagerImpl wm = Shadow.extract(a.getSystemService(Context.WINDOW_SERVICE));
        // The window count before the first tap; it is only read, inside the lambda.
        int[] shown = {wm.getViews().size()};
        AppTest.waitFor(() -> {
            // While no new window has appeared, each poll taps the opener again, which covers a
            // popup that can open only after its data has loaded.
            if (opener != null && wm.getViews().size() == shown[0]) opener.performClick();
            List<View> views = wm.getViews();
            // The search looks only in the newest window, so text in the activity or an older
            // popup does not match.
            return find(views.get(views.size() - 1), text) != null;
        });
        List<View> views = wm.getViews();
        // Searches again after the wait and clicks through click(), which climbs to a clickable
        // ancestor.
        click(find(views.get(views.size() - 1), text));
    }

    /**
     * Depth-first, parent before children, returning the first TextView whose text contains the
     * given text (case-sensitive), or null if there is none.
     */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the view or the nearest ancestor that takes clicks. */
    public static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop stops at the root when no view has a listener, so the root itself is clicked.
        v.performClick();
    }
}
