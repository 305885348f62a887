/*
 * Robolectric tests of the supplier's car source list and photo manager, run against the test
 * server's carSources and carSourceImages tables. source() seeds a row in a given publish and
 * review state; the tests open CarSourceListActivity, act through its popups or its picture
 * screen, and then read the same JsonObject rows back. Popups are driven through
 * PublishCarActivityTest.clickInPopup, which reopens the popup as needed.
 */
package com.lorvotia.tormero.view.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import server.Store;

/** The supplier's own car sources: the list by state, taking one off sale, its photo slots. */
@RunWith(RobolectricTestRunner.class)
public class CarSourceJobsTest {

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** A source of the user as /car/source/edit stores it, in the given publish / review state. */
    private static JsonObject source(String phone, int modelId, String series, String model, int publish, int approval) {
        Store store = AppTest.server().store();
        JsonObject src = new JsonObject();
        src.addProperty("id", store.nextId("carSources"));
        src.addProperty("buserId", store.user(phone).id);
        src.addProperty("modelId", modelId);
        src.addProperty("brandName", "");
        src.addProperty("seriesName", series);
        src.addProperty("modelName", model);
        src.addProperty("regionType", 0);
        src.addProperty("supplyPrice", 30.5);
        src.addProperty("validTime", "2030-01-01");
        src.addProperty("updateTime", "2026-01-02 10:00:00");
        src.addProperty("publishStatus", publish);
        src.addProperty("approvalStatus", approval);
        store.table("carSources").add(src);
        return src;
    }

    /** car.source-list: the 销售中 tab lists the source on sale, not the draft; 下架 needs a reason, then takes it off sale. */
    @Test
    public void takesSourceOnSaleOffWithReason() {
        AppTest.login("13800001011", 5, 2);
        // publishStatus 1 with approvalStatus 1 is the source on sale; the second source, with 0
        // and 3, must stay out of the 销售中 tab.
        JsonObject onSale = source("13800001011", 20101, "宝马3系", "2021款 325Li M运动套装", 1, 1);
        source("13800001011", 30101, "雅阁", "2021款 260TURBO 精英版", 0, 3);
        CarSourceListActivity a = Robolectric.buildActivity(CarSourceListActivity.class).setup().get();
        // The list row puts two spaces between the series and the model.
        AppTest.waitFor(() -> text(a).contains("宝马3系  2021款 325Li M运动套装"));
        String shown = text(a);
        assertTrue(shown, shown.contains("销售中") && shown.contains("销售区域: 全国") && shown.contains("￥30.5万"));
        assertFalse(shown, shown.contains("雅阁"));

        // Taps 下架 until its popup opens, then 确定 with no reason chosen; this is refused, and the
        // row stays on sale.
        PublishCarActivityTest.clickInPopup(a, a.findViewById(R.id.tv_option_off), "确定");
        assertEquals("请填写下架原因", ShadowToast.getTextOfLatestToast());
        assertEquals(1, onSale.get("publishStatus").getAsInt());

        // A null opener reuses the popup that is still open and taps the reason in it.
        PublishCarActivityTest.clickInPopup(a, null, "车辆已售出");
        // The off-sale request is asynchronous, so this waits for the success toast before reading
        // the row.
        AppTest.waitFor(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        // Taking the source off sale moves publishStatus from 1 to 2 and stores the chosen reason.
        assertEquals(2, onSale.get("publishStatus").getAsInt());
        assertEquals("车辆已售出", onSale.get("lowerReason").getAsString());
    }

    /** car.source-pictures: from the list's 图片, the stored front photo is removed, a back photo added, and saved. */
    @Test
    public void replacesSourcePhotos() throws Exception {
        AppTest.login("13800001012", 5, 2);
        JsonObject src = source("13800001012", 50101, "帕萨特", "2021款 330TSI 精英版", 1, 1);
        // Seeds one image row holding only a front photo for the source, which is the photo the
        // test then removes.
        JsonObject row = new JsonObject();
        row.addProperty("id", AppTest.server().store().nextId("carSourceImages"));
        row.addProperty("carSourceId", src.get("id").getAsString());
        row.addProperty("imageFront", "front.jpg");
        AppTest.server().store().table("carSourceImages").add(row);

        CarSourceListActivity list = Robolectric.buildActivity(CarSourceListActivity.class).setup().get();
        AppTest.waitFor(() -> text(list).contains("帕萨特"));
        list.findViewById(R.id.tv_option_picture).performClick();
        CarSourcePictureManageActivity a = AppTest.next(list);
        // 细节 shows once the photo slots have loaded, so the grid children exist from here on.
        AppTest.waitFor(() -> text(a).contains("细节"));
        ViewGroup grid = a.findViewById(R.id.rv_info);

        // Slot 0 is the front photo and slot 1 the back photo.
        ViewText.tap(a, grid.getChildAt(0).findViewById(R.id.imv_close));   // 前
        ViewText.tap(a, grid.getChildAt(1).findViewById(R.id.imv_add));     // 后: the photo picker opens
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        File photo = new File(a.getCacheDir(), "back.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the compressed file back under the slot key 后, as the picker would.
        a.onCompressImageUri("后", Collections.singletonList(photo.getPath()));   // what the picker hands back
        View confirm = a.findViewById(R.id.btn_confirm);
        // Confirm is enabled only after the change; waiting also lets the upload finish.
        AppTest.waitFor(confirm::isEnabled);
        confirm.performClick();

        AppTest.waitFor(a::isFinishing);
        // The removed front photo is saved as an empty string, the new back photo as a server
        // /files/ url, and the untouched detail slot as empty.
        assertEquals("", row.get("imageFront").getAsString());
        assertTrue(row.toString(), row.get("imageBack").getAsString().contains("/files/"));
        assertEquals("", row.get("imageDetail").getAsString());
    }
}
