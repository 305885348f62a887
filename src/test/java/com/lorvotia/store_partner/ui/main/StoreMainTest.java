package com.lorvotia.store_partner.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.store_partner.ui.main.home.StoreHomeFragment;
import com.lorvotia.store_partner.ui.main.mine.StoreMineFragment;
import com.lorvotia.store_partner.StorePartnerLogin;
import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * store.home and store.mine: a certified store partner's workbench and profile tabs. MainActivity
 * (their host in the app) is another area's screen, so the tabs are hosted as it hosts them: one
 * fragment in an activity's content.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMainTest {

    private static View show(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host.getWindow().getDecorView();
    }

    @Test
    public void storePartnerSeesItsStoreOnHomeAndMine() {
        long storeId = StorePartnerLogin.boss("13800001401", "德胜汽修");
        AppTest.server().store().user("13800001401").nickName = "王老板";
        LoginDataManager.setStoreId(RuntimeEnvironment.getApplication(), "");

        View home = show(new StoreHomeFragment());
        AppTest.waitFor(() -> AppTest.texts(home).contains("德胜汽修"));
        assertTrue(AppTest.texts(home).contains("王老板"));
        // the partner detail is written back to the login data
        AppTest.waitFor(() -> String.valueOf(storeId).equals(LoginDataManager.getStoreId(RuntimeEnvironment.getApplication())));

        // Mine shows the user's name and role from the same detail
        View mine = show(new StoreMineFragment());
        AppTest.waitFor(() -> AppTest.texts(mine).contains("王老板"));
    }

    @Test
    public void storeWithoutCompanyShowsThePlaceholder() {
        AppTest.login("13800001402", 2, 2);
        View home = show(new StoreHomeFragment());
        AppTest.waitFor(() -> AppTest.texts(home).contains("未填写公司名称"));
        assertEquals(1, AppTest.server().store().table("stores").stream()
                .filter(s -> s.get("bossId").getAsLong() == AppTest.server().store().user("13800001402").id).count());
    }
}
