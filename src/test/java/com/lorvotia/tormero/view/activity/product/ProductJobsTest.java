package com.lorvotia.tormero.view.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvotia.common.constant.ARouterPath;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.store.PublishCarActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** New cars: the inland filter, model detail and imported cars. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** car.inland-filter: the body-type filter keeps only SUVs; a price range without cars shows the empty note. */
    @Test
    public void filtersInlandCarsByBodyTypeAndPrice() {
        ProductFilterActivity a = ViewText.route(ARouterPath.INLAND_LIST);   // home 国产车
        AppTest.waitFor(() -> text(a).contains("雅阁"));

        PublishCarActivityTest.clickInPopup(a, a.findViewById(R.id.rl_filter_type), "SUV越野车");
        AppTest.waitFor(() -> !text(a).contains("雅阁"));
        String shown = text(a);
        assertTrue(shown, shown.contains("奥迪Q5L") && shown.contains("星越L") && shown.contains("CS75 PLUS"));
        assertFalse(shown, shown.contains("帕萨特"));

        PublishCarActivityTest.clickInPopup(a, a.findViewById(R.id.rl_filter_price), "8万以下");
        AppTest.waitFor(() -> a.findViewById(R.id.tv_filter_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rv_hot_cars).getVisibility());
    }

    /** car.product-detail: a car of the filter list opens its model detail; another model is picked in the drawer. */
    @Test
    public void opensModelDetailAndSwitchesModel() {
        AppTest.login("13800001021", 5, 2);
        Store store = AppTest.server().store();
        store.user("13800001021").realName = "鑫源汽贸";
        JsonObject src = new JsonObject();   // a supplier's source on sale for the first model
        src.addProperty("id", store.nextId("carSources"));
        src.addProperty("buserId", store.user("13800001021").id);
        src.addProperty("modelId", 10101);
        src.addProperty("regionType", 1);
        src.addProperty("supplyPrice", 27.6);
        src.addProperty("gift", "送贴膜");
        src.addProperty("publishStatus", 1);
        src.addProperty("approvalStatus", 1);
        store.table("carSources").add(src);

        ProductFilterActivity list = ViewText.route(ARouterPath.INLAND_LIST);
        AppTest.waitFor(() -> text(list).contains("奥迪A4L"));
        PublishCarActivityTest.click(PublishCarActivityTest.find(list.findViewById(R.id.rv_hot_cars), "奥迪A4L"));
        ProductDetailActivity a = AppTest.next(list);
        AppTest.waitFor(() -> text(a).contains("厂商指导价:32.18万"));
        AppTest.waitFor(() -> text(a).contains("鑫源汽贸"));   // the 供应商 tab
        String shown = text(a);
        assertTrue(shown, shown.contains("2021款 40 TFSI 时尚动感型") && shown.contains("190马力")
                && shown.contains("售全省") && shown.contains("27.6") && shown.contains("送贴膜"));
        a.findViewById(R.id.tv_selected).performClick();   // the row's video button: this source has none
        AppTest.waitFor(() -> "暂无可用视频".equals(ShadowToast.getTextOfLatestToast()));

        PublishCarActivityTest.clickInPopup(a, a.findViewById(R.id.tv_more_cars), "臻选动感型");
        AppTest.waitFor(() -> text(a).contains("厂商指导价:39.68万"));
        assertTrue(text(a), text(a).contains("2021款 45 TFSI quattro 臻选动感型"));
    }

    /** A series without models: the detail says so and shows its empty view. */
    @Test
    public void seriesWithoutModelsShowsEmptyDetail() {
        ProductDetailActivity a = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("seriesId", "999")).setup().get();
        AppTest.waitFor(() -> a.findViewById(R.id.rl_empty_view).getVisibility() == View.VISIBLE);
        assertEquals("该车系暂无车型", ShadowToast.getTextOfLatestToast());
    }

    /** car.import-list / car.import-detail: an imported car of the list opens with its price and configuration. */
    @Test
    public void opensImportedCarFromList() {
        ImportCarListActivity list = ViewText.route(ARouterPath.IMPORT_LIST);   // home 进口车
        AppTest.waitFor(() -> text(list).contains("奔驰G500"));
        PublishCarActivityTest.click(PublishCarActivityTest.find(list.findViewById(R.id.rv_import_cars), "奔驰G500"));
        ImportCarDetailActivity a = AppTest.next(list);
        AppTest.waitFor(() -> text(a).contains("￥165.0万"));
        assertTrue(text(a), text(a).contains("4.0T V8 / 9AT / 四驱"));
    }
}
