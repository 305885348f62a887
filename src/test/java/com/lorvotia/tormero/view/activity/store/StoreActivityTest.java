/*
 * Robolectric tests of the city partner's store list. Each test sets the partner's city in the
 * Store and seeds stores with their owners through addStore, then opens StoreActivity. It waits
 * for the list or the empty page and checks the rows and the count shown.
 */
package com.lorvotia.tormero.view.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** partner.store-list: a city partner's 店铺列表 shows the stores of their city, or the empty page. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    private static void addStore(String bossPhone, String name, String city) {
        Store store = AppTest.server().store();
        // ensureUser gives each store an owner account, and the nickname is set on that user.
        Store.User boss = store.ensureUser(bossPhone);
        // The nickname ends in the last four digits of the phone: 13800000902 gives 老板0902.
        boss.nickName = "老板" + bossPhone.substring(7);
        JsonObject s = new JsonObject();
        s.addProperty("id", store.nextId("stores"));
        s.addProperty("bossId", boss.id);
        s.addProperty("storeName", name);
        s.addProperty("city", city);
        store.table("stores").add(s);
    }

    private static String text(StoreActivity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    @Test
    public void listsTheStoresOfThePartnersCity() {
        AppTest.login("13800000901", 1, 2);
        // The partner's city decides which stores the list shows.
        AppTest.server().store().user("13800000901").city = "杭州市";
        addStore("13800000902", "西湖汽修", "杭州市");
        addStore("13800000903", "江南车行", "宁波市");

        StoreActivity a = Robolectric.buildActivity(StoreActivity.class).setup().get();
        AppTest.waitFor(() -> text(a).contains("西湖汽修"));
        // Each row shows the owner as nickname/phone.
        assertTrue(text(a).contains("老板0902/13800000902"));
        assertTrue(!text(a).contains("江南车行"));
        // Only the Hangzhou store is counted, so the count is 1 and the Ningbo store is left out.
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_sore_number)).getText().toString());
    }

    @Test
    public void noStoreInTheCityShowsTheEmptyPage() {
        AppTest.login("13800000904", 1, 2);
        // A city with no seeded store, so the list is empty.
        AppTest.server().store().user("13800000904").city = "拉萨市";

        StoreActivity a = Robolectric.buildActivity(StoreActivity.class).setup().get();
        AppTest.waitFor(() -> text(a).contains("暂无数据"));
        assertEquals("0", ((TextView) a.findViewById(R.id.tv_sore_number)).getText().toString());
    }
}
