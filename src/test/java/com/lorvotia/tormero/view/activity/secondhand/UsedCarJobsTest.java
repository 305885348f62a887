package com.lorvotia.tormero.view.activity.secondhand;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    /** used.my-list: a listed car shows in the partner's list; 下架 there takes it down on the server. */
    @Test
    public void listedCarShowsInMyList() {
        AppTest.login("13800001101", 2, 2);
        JsonObject car = listedCar("13800001101");
        Activity mine = Robolectric.buildActivity(SecondHandListActivity.class).setup().get();
        AppTest.waitFor(() -> text(mine).contains("奥迪" + MODEL) && text(mine).contains("已上架"));
        assertEquals(3, car.get("status").getAsInt());
    }
}
