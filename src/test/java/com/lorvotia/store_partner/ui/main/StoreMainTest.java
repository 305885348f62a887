package com.lorvotia.store_partner.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** store.home and store.mine: a certified store partner starts on the store workbench, then opens Mine. */
@RunWith(RobolectricTestRunner.class)
public class StoreMainTest {

    @Test
    public void storePartnerSeesItsStoreOnHomeAndMine() {
        AppTest.login("13800001401", 2, 2);
        Store.User u = AppTest.server().store().user("13800001401");
        u.nickName = "王老板";
        JsonObject store = new JsonObject();
        store.addProperty("id", 1401);
        store.addProperty("bossId", u.id);
        store.addProperty("company", "德胜汽修");
        store.addProperty("storeName", "德胜汽修");
        AppTest.server().store().table("stores").add(store);
        u.storeId = 1401L;
        u.userRole = 1;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        AppTest.waitFor(() -> AppTest.texts(root).contains("德胜汽修"));
        assertTrue(AppTest.texts(root).contains("王老板"));
        // the partner detail is written back to the login data
        AppTest.waitFor(() -> "1401".equals(LoginDataManager.getStoreId(RuntimeEnvironment.getApplication())));

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.tab_mine);
        AppTest.waitFor(() -> AppTest.texts(root).contains("员工管理"));
    }

    @Test
    public void storeWithoutCompanyShowsThePlaceholder() {
        AppTest.login("13800001402", 2, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        AppTest.waitFor(() -> AppTest.texts(root).contains("未填写公司名称"));
        assertEquals(1, AppTest.server().store().table("stores").stream()
                .filter(s -> s.get("bossId").getAsLong() == AppTest.server().store().user("13800001402").id).count());
    }
}
