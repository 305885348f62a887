/*
 * Drives the store partner's home and mine tabs, the store H5 page inside WebViewActivity and the
 * home menu editor under Robolectric, against the test server that AppTest.server() exposes. Each
 * tab is attached through show, which builds a bare FragmentActivity and commits the fragment into
 * its content view at once, so the returned decor view already holds the tab's views. Tests seed
 * the server first, with a boss login or a user's nickname, and only then build the screen. They
 * poll with AppTest.waitFor because the screens fill in their data later. The H5 test calls the
 * page's JavaScript interface by reflection and feeds it an address through LiveEventBus.
 */
package com.lorvotia.store_partner.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorvotia.common.bean.StoreAuthAddressBean;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.store_partner.StoreTesting;
import com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity;
import com.lorvotia.store_partner.ui.main.home.MenuSettingActivity;
import com.lorvotia.store_partner.ui.other.WebViewActivity;
import com.lorvotia.store_partner.ui.main.home.StoreHomeFragment;
import com.lorvotia.store_partner.ui.main.mine.StoreMineFragment;
import com.lorvotia.store_partner.StorePartnerLogin;
import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * store.home and store.mine: a certified store partner's workbench and profile tabs; store.h5-modules: the store's
 * H5 pages and what they call in the app; store.menu-setting: the (demo) home menu editor. MainActivity
 * (their host in the app) is another area's screen, so the tabs are hosted as it hosts them: one
 * fragment in an activity's content.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMainTest {

    /**
     * commitNow, unlike commit, leaves the fragment's view in place when show returns. setup() has
     * already taken the host to resumed, so the added fragment is brought up to resumed too.
     */
    private static View show(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host.getWindow().getDecorView();
    }

    @Test
    public void storePartnerSeesItsStoreOnHomeAndMine() {
        // Logs in as a store boss with a named store and keeps the store id, which the home tab
        // must later write back into the login data.
        long storeId = StorePartnerLogin.boss("13800001401", "德胜汽修");
        AppTest.server().store().user("13800001401").nickName = "王老板";
        // Blanking the saved store id first means the later wait on getStoreId can only pass once
        // the home tab has written the id from the partner detail it fetched.
        LoginDataManager.setStoreId(RuntimeEnvironment.getApplication(), "");

        View home = show(new StoreHomeFragment());
        // The store's name appears only after the partner detail arrives, so the test waits for it
        // before asserting the nickname set on the server user just above.
        AppTest.waitFor(() -> AppTest.texts(home).contains("德胜汽修"));
        assertTrue(AppTest.texts(home).contains("王老板"));
        AppTest.waitFor(() -> AppTest.texts(home).contains("广东省深圳市南山区科技园南路1号"));   // a sample comment's address
        // the partner detail is written back to the login data
        AppTest.waitFor(() -> String.valueOf(storeId).equals(LoginDataManager.getStoreId(RuntimeEnvironment.getApplication())));

        // Mine shows the user's name and role from the same detail
        View mine = show(new StoreMineFragment());
        // A second host activity is built for the mine tab, and it must show the nickname set on
        // the server user.
        AppTest.waitFor(() -> AppTest.texts(mine).contains("王老板"));
    }

    @Test
    public void storeWithoutCompanyShowsThePlaceholder() {
        // A plain AppTest.login is used instead of StorePartnerLogin.boss, so no company name is
        // set up and the home tab has to show the placeholder.
        AppTest.login("13800001402", 2, 2);
        View home = show(new StoreHomeFragment());
        AppTest.waitFor(() -> AppTest.texts(home).contains("未填写公司名称"));
        // The test requires exactly one stores row whose bossId is this user's id after the home
        // tab has loaded, neither none nor a duplicate.
        assertEquals(1, AppTest.server().store().table("stores").stream()
                .filter(s -> s.get("bossId").getAsLong() == AppTest.server().store().user("13800001402").id).count());
    }

    @Test
    public void storeH5PageLoadsAndReachesTheApp() throws Exception {
        long storeId = StorePartnerLogin.boss("13800001403", "德胜汽修");
        // The page URL is the store H5 base URL plus the microShop route, with this store's id in
        // the query.
        String url = com.lorvotia.store_partner.http.StoreUrls.getStoreFunBaseUrl() + "/#/microShop?storeId=" + storeId;
        // HIDE_TITLE set to true must hide the native title bar, which is checked below through
        // title_bar's visibility.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("web_url", url).putExtra("web_title", "微店").putExtra("HIDE_TITLE", true)).setup().get();
        WebView web = page.findViewById(com.lorvotia.store_partner.R.id.web);
        // The WebView shadow's last loaded URL shows that the activity loaded the web_url extra
        // unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(com.lorvotia.store_partner.R.id.title_bar).getVisibility());

        // the page's "app" object: certification, and the map's pick handed back to the page (MapActivity posts it)
        Object app = shadowOf(web).getJavascriptInterface("app");
        // The test cannot see the interface object's class, so its methods are called by
        // reflection. toAuth must start StorePartnerAuthActivity from the page.
        app.getClass().getMethod("toAuth").invoke(app);
        assertEquals(StorePartnerAuthActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // (goMap opens /auth/map through ARouter, whose context is the first test's application)
        LiveEventBus.get("STORE_AUTH_ADDRESS").post(new StoreAuthAddressBean("北京市", "北京市", "东城区", "东四大街1号", 39.93, 116.42));
        // String.valueOf keeps the poll from failing on a null last-loaded URL while the posted
        // address is still pending.
        AppTest.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:saveMapData("));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("东四大街1号"));
        // goBack called from the page must finish the hosting activity.
        app.getClass().getMethod("goBack").invoke(app);
        AppTest.waitFor(page::isFinishing);
    }

    @Test
    public void homeMenuKeepsAtLeastTwoItems() {
        MenuSettingActivity menu = Robolectric.buildActivity(MenuSettingActivity.class).setup().get();
        RecyclerView shown = menu.findViewById(com.lorvotia.store_partner.R.id.rv_show_menu);
        View root = menu.getWindow().getDecorView();
        // After 采购订单 is tapped, the shown menu must hold 8 items, and that is where the deletion
        // loop starts.
        AppTest.waitFor(() -> AppTest.texts(root).contains("采购订单"));
        StoreTesting.tap(root, "采购订单");
        AppTest.waitFor(() -> shown.getAdapter().getItemCount() == 8);
        // Deletes the first shown item one at a time until two are left. Each pass records the
        // count and waits for it to drop by exactly one, so a click that removed nothing or
        // several items would stall the wait. From 8 this takes six passes: 8→7→…→2.
        while (shown.getAdapter().getItemCount() > 2) {
            int before = shown.getAdapter().getItemCount();
            // Position 0's view holder may not exist until the RecyclerView lays out after the
            // last change, so the test waits for it before clicking.
            AppTest.waitFor(() -> shown.findViewHolderForAdapterPosition(0) != null);
            shown.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lorvotia.store_partner.R.id.imv_delete).performClick();
            AppTest.waitFor(() -> shown.getAdapter().getItemCount() == before - 1);
        }
        AppTest.waitFor(() -> shown.findViewHolderForAdapterPosition(0) != null);
        // One more delete at two items must be refused: the toast says the menu keeps at least
        // two, the count stays 2, and 工单2 is still shown.
        shown.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lorvotia.store_partner.R.id.imv_delete).performClick();
        assertEquals("我的菜单最少为2个", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shown.getAdapter().getItemCount());
        assertTrue(AppTest.texts(root).contains("工单2"));
    }
}
