package com.lorvotia.tormero.view.activity.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Second-hand cars (notes/jobs.md §5). */
@RunWith(RobolectricTestRunner.class)
public class UsedCarJobsTest {

    private static final String MODEL = "2021款 40 TFSI 时尚动感型";

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** A listed car of the user, as /usedCar/info/add stores a submitted one. */
    private static JsonObject listedCar(String phone) {
        Store store = AppTest.server().store();
        JsonObject car = new JsonObject();
        car.addProperty("id", store.nextId("usedCars"));
        car.addProperty("userId", store.user(phone).id);
        car.addProperty("modelId", "10101");
        car.addProperty("price", "25.5");
        car.addProperty("mileage", "3");
        car.addProperty("color", "白色");
        car.addProperty("plateLocation", "北京市");
        car.addProperty("firstTime", "2021-05-01");
        car.addProperty("createTime", "2024-01-02 10:00:00");
        car.addProperty("saveType", 1);
        car.addProperty("status", 3);
        car.add("files", new JsonArray());
        store.table("usedCars").add(car);
        return car;
    }

    /** used.my-list, used.market-list, used.market-detail: a listed car shows in the partner's list and the market. */
    @Test
    public void listedCarShowsInMyListMarketAndDetail() {
        AppTest.login("13800001101", 2, 2);
        listedCar("13800001101");
        Activity mine = Robolectric.buildActivity(SecondHandListActivity.class).setup().get();
        AppTest.waitFor(() -> text(mine).contains("奥迪" + MODEL));

        Activity market = Robolectric.buildActivity(SecondHandCarListActivity.class).setup().get();
        RecyclerView rv = market.findViewById(R.id.rv);
        AppTest.waitFor(() -> text(market).contains(MODEL));
        View row = rv.getLayoutManager().findViewByPosition(0);
        row.performClick();
        Activity detail = AppTest.next(market);
        AppTest.waitFor(() -> text(detail).contains(MODEL));
    }

    /** used.publish-params: going on with no model chosen is refused with the first missing field. */
    @Test
    public void publishNeedsAModel() {
        AppTest.login("13800001102", 2, 2);
        Activity params = Robolectric.buildActivity(SecondHandCarParamsActivity.class).setup().get();
        clickText(params, "下一步");
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(params).getNextStartedActivity());
    }

    static void clickText(Activity a, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
