/*
 * Checks the partner dashboard inside MainActivity, and three picker fragments hosted on their
 * own, against the test server's store. Each dashboard test seeds rows in the store after login
 * and before building MainActivity. It then waits for a text that marks the data as loaded before
 * it reads figures or clicks rows. The picker test hosts each fragment in a bare FragmentActivity
 * and reads the intent that fragment starts, which must target ProductFilterActivity and carry the
 * chosen item. The helper opened consumes the started intent, so each click is followed by exactly
 * one call to it.
 */
package com.lorvotia.tormero.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.MainActivity;
import com.lorvotia.tormero.view.activity.loan.CarLoanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Store;

/**
 * home.partner: the partner's dashboard in the main screen; home.legacy-tabs: the brand / price / body-type
 * pickers, which nothing in the app opens any more, opened on their own.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Returns the view of the first HomeFragmentKt attached to the main screen, or fails the test
     * when there is none.
     */
    private static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragmentKt) return f.requireView();
        }
        throw new AssertionError("no home");
    }

    /** The row of a list whose texts contain the given one, once the list is laid out. */
    private static View row(View root, int list, String text) {
        // Idles the main looper for 100 ms so the adapter's rows are bound first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = root.findViewById(list);
        // Rows are matched on all their texts, so the first row containing the text wins, even if
        // a later row contains it too.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppTest.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + AppTest.texts(rv));
    }

    @Test
    public void showsThePartnersFiguresAndCommentsAndOffersTheLoanInItsCity() {
        String phone = "13800009101";
        AppTest.login(phone, 3, 2);
        Store.User u = AppTest.server().store().user(phone);
        // what the partner's certification form and one share order left on the server
        JsonObject cert = new JsonObject();
        // The certification supplies the company name checked below; its province and city are
        // both 北京市.
        cert.addProperty("userId", u.id);
        cert.addProperty("company", "示例车行");
        cert.addProperty("province", "北京市");
        cert.addProperty("city", "北京市");
        AppTest.server().store().table("partnerCerts").add(cert);
        JsonObject share = new JsonObject();
        share.addProperty("userId", String.valueOf(u.id));
        // One share order is seeded, so the dashboard's share count reads 1.
        AppTest.server().store().table("shareOrders").add(share);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        // The share title is filled when the dashboard data arrives; waiting on it keeps the
        // figures below from being read before the load.
        AppTest.waitFor(() -> "分享".equals(((TextView) home.findViewById(R.id.tv_share_title)).getText().toString()));
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_share_cnt)).getText().toString());
        // Commission is shown with two decimals; with the seeded data it is zero.
        assertEquals("0.00", ((TextView) home.findViewById(R.id.tv_commission)).getText().toString());
        // The comment text and the address checked below are not seeded by this test, so they come
        // from the server's own data.
        AppTest.waitFor(() -> AppTest.texts(home).contains("服务很周到，保养很快。"));
        assertTrue(AppTest.texts(home).contains("示例车行"));
        assertTrue(AppTest.texts(home).contains("广东省深圳市南山区科技园南路1号"));

        // The car finance row is found by the label from its string resource.
        row(home, R.id.rv_menu, main.getString(R.string.home_car_financial)).performClick();
        Intent[] loan = new Intent[1];
        // Polls the started activities, since permission requests may come first: an intent
        // without a component is skipped, and the first intent with one is kept.
        AppTest.waitFor(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && i.getComponent() != null) loan[0] = i; // past the permission requests
            return loan[0] != null;
        });
        assertEquals(CarLoanActivity.class.getName(), loan[0].getComponent().getClassName());
        // The loan screen receives the partner's user id, as a string, under OUTERID.
        assertEquals(String.valueOf(u.id), loan[0].getStringExtra("OUTERID"));
    }

    @Test
    public void theLoanIsRefusedWhereItIsNotOffered() {
        // This test uses other login arguments and seeds no certification; the car finance row
        // must then answer with the refusal toast.
        AppTest.login("13800009102", 4, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        AppTest.waitFor(() -> "分享".equals(((TextView) home.findViewById(R.id.tv_share_title)).getText().toString()));
        row(home, R.id.rv_menu, main.getString(R.string.home_car_financial)).performClick();
        AppTest.waitFor(() -> "本城市尚未提供该项服务".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSupplierSeesItsDeliveriesAndItsReleasedCars() {
        String phone = "13800009104";
        AppTest.login(phone, 5, 2);
        JsonObject car = new JsonObject();
        // nextId gives the car source a fresh id in carSources; buserId ties the car to the
        // supplier, and publishStatus and approvalStatus are both 1.
        car.addProperty("id", AppTest.server().store().nextId("carSources"));
        car.addProperty("buserId", AppTest.server().store().user(phone).id);
        car.addProperty("modelId", 0);
        car.addProperty("publishStatus", 1);
        car.addProperty("approvalStatus", 1);
        AppTest.server().store().table("carSources").add(car);

        View home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        // On this dashboard tv_commission must read 1 for the one car seeded, and tv_order_cnt 0
        // because no order is seeded.
        AppTest.waitFor(() -> "1".equals(((TextView) home.findViewById(R.id.tv_commission)).getText().toString()));
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_order_cnt)).getText().toString());
    }

    private static FragmentActivity host(Fragment f) {
        // A bare FragmentActivity holds the fragment in its content view; commitNow runs the
        // transaction at once, so the fragment's view exists when the helper returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    private static Intent opened(FragmentActivity host) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // and a click that started nothing fails here.
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals("com.lorvotia.tormero.view.activity.product.ProductFilterActivity", i.getComponent().getClassName());
        return i;
    }

    @Test
    public void theLegacyPickersOpenTheCarFilterWithTheirChoice() {
        AppTest.login("13800009103", 3, 2);
        FragmentActivity brands = host(BrandFragment.newInstance());
        View root = brands.findViewById(R.id.rv_home_brands);
        // Waits for the brand list to load: it must hold 宝马 and end with the 更多 entry.
        AppTest.waitFor(() -> AppTest.texts(root).contains("宝马") && AppTest.texts(root).endsWith("更多\n"));
        // The click goes to the row's container view, not to the row itself.
        row(brands.getWindow().getDecorView(), R.id.rv_home_brands, "宝马").findViewById(R.id.container).performClick();
        assertEquals("宝马", ((BrandBean) opened(brands).getSerializableExtra("brandBean")).name);
        row(brands.getWindow().getDecorView(), R.id.rv_home_brands, "更多").findViewById(R.id.container).performClick();
        // getIntExtra falls back to 0 here, so reading -1 shows that the 更多 entry set the position
        // explicitly.
        assertEquals(-1, opened(brands).getIntExtra("itemPosition", 0));

        FragmentActivity prices = host(PriceFragment.newInstance());
        row(prices.getWindow().getDecorView(), R.id.rv_home_price, "15-20万").findViewById(R.id.tv_price_content).performClick();
        Intent price = opened(prices);
        // 15-20万 sends sourceId 1 and itemPosition 3; because the fallback is 0, these non-zero
        // values also prove the extras were set.
        assertEquals(1, price.getIntExtra("sourceId", 0));
        assertEquals(3, price.getIntExtra("itemPosition", 0));

        FragmentActivity types = host(TypeFragment.newInstance());
        row(types.getWindow().getDecorView(), R.id.rv_home_types, "SUV越野车").findViewById(R.id.view).performClick();
        Intent type = opened(types);
        // The body-type picker sends sourceId 2 where the price picker sent 1; SUV越野车 is also at
        // position 3.
        assertEquals(2, type.getIntExtra("sourceId", 0));
        assertEquals(3, type.getIntExtra("itemPosition", 0));
    }
}
