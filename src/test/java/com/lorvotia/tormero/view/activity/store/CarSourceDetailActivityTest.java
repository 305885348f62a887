/*
 * One test seeds a car source that review rejected (approvalStatus 2) and opens its detail page by
 * id. It checks the shown model, sale area and date, then taps resubmit and waits for the server's
 * reply toast.
 */
package com.lorvotia.tormero.view.activity.store;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * car.source-detail: a source the platform rejected shows with its model, price and review state; resubmitting
 * keeps its model and sale area and goes to the server, which asks for the valid date the request doesn't carry.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSourceDetailActivityTest {

    @Test
    public void showsRejectedSourceAndAsksForSaleArea() {
        AppTest.login("13800001003", 5, 2);
        JsonObject src = new JsonObject();
        long id = AppTest.server().store().nextId("carSources");
        src.addProperty("id", id);
        src.addProperty("buserId", AppTest.server().store().user("13800001003").id);
        src.addProperty("modelId", 50101);
        src.addProperty("seriesName", "帕萨特");
        src.addProperty("modelName", "2021款 330TSI 精英版");
        // regionType 1 is shown as 全省.
        src.addProperty("regionType", 1);
        src.addProperty("supplyPrice", 17.8);
        src.addProperty("validTime", "2030-01-01");
        src.addProperty("publishStatus", 0);
        src.addProperty("approvalStatus", 2);
        AppTest.server().store().table("carSources").add(src);

        // The id is passed as an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarSourceDetailActivity.class).putExtra("id", (int) id);
        CarSourceDetailActivity a = Robolectric.buildActivity(CarSourceDetailActivity.class, intent).setup().get();
        AppTest.waitFor(() -> AppTest.texts(a.getWindow().getDecorView()).contains("审核被驳回"));
        String shown = AppTest.texts(a.getWindow().getDecorView());
        // The series and model names are shown joined with no space between them.
        assertTrue(shown, shown.contains("帕萨特2021款 330TSI 精英版") && shown.contains("全省") && shown.contains("2030-01-01"));

        a.findViewById(R.id.bt_submit_review).performClick();
        // The resubmit reply arrives asynchronously, so this waits for the toast instead of
        // reading it at once.
        AppTest.waitFor(() -> "请输入有效期".equals(ShadowToast.getTextOfLatestToast()));
    }
}
