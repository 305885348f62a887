/*
 * Covers the overseas-car screens against the in-process server: publishing through
 * OverseaCarParamsActivity, the seller's tabbed list, the buyer list and the detail. Cars either
 * come through the form or are written straight into the overseasCars table by car(). Tests find
 * views by hint (field) or by shown text (labelled), not by id. Checks read the stored rows back,
 * so they see changes the server makes to the same JsonObject, such as the status set by 下架.
 */
package com.lorvotia.tormero.view.activity.oversea;

import static com.lorvotia.testing.ViewText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import server.Store;

/** Overseas cars: publish, my listings, the buyer-side list and detail. */
@RunWith(RobolectricTestRunner.class)
public class OverseaJobsTest {

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** A car of the user as /overseas/info/add stores it (status 2 on sale, 0 draft). */
    private static JsonObject car(String phone, String name, int status) {
        // Builds a row with a fresh id from nextId and the user's id. The fixed price 88.5 is
        // shown in the lists as ￥88.5万, and files starts empty, so the car has no photos.
        Store store = AppTest.server().store();
        JsonObject car = new JsonObject();
        car.addProperty("id", store.nextId("overseasCars"));
        car.addProperty("userId", store.user(phone).id);
        car.addProperty("name", name);
        car.addProperty("price", "88.5");
        car.addProperty("salesTerritory", "日本");
        car.addProperty("emissionStandard", "国六");
        car.addProperty("color", "黑色");
        car.addProperty("config", "全景天窗 空气悬架");
        car.addProperty("createTime", "2024-03-01 10:00:00");
        // saveType is 0 for a draft and 1 for any other status.
        car.addProperty("saveType", status == 0 ? 0 : 1);
        car.addProperty("status", status);
        car.add("files", new JsonArray());
        store.table("overseasCars").add(car);
        return car;
    }

    /** The text field showing this hint. */
    private static TextView field(View v, String hint) {
        // String.valueOf turns a missing hint into the text null, so a view without a hint never
        // matches a real hint.
        if (v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The search is depth-first in child order, so the first matching view found wins.
                TextView t = field(((ViewGroup) v).getChildAt(i), hint);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View labelled(View root, String label) {
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        // findViewsWithText collects views whose text contains the label, ignoring case; the first
        // one collected is returned, and a missing label fails with its name rather than a null
        // pointer.
        root.findViewsWithText(out, label, View.FIND_VIEWS_WITH_TEXT);
        if (out.isEmpty()) throw new AssertionError("no view shows " + label);
        return out.get(0);
    }


    /** oversea.publish: name, price, a country from the picker and one photo; 提交发布 stores the car on sale. */
    @Test
    public void publishedCarIsStoredOnSale() throws Exception {
        AppTest.login("13800001151", 5, 2);
        OverseaCarParamsActivity a = Robolectric.buildActivity(OverseaCarParamsActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        field(root, "请输入车型名称").setText("奔驰GLS 450");
        field(root, "请输入车辆价格").setText("88.5");
        field(root, "请输入排放标准").setText("国六");
        field(root, "请输入车辆配置").setText("全景天窗");
        // Clicking the territory field opens a dialog with the country list. Idling the main
        // looper for 100 ms lets the list lay out before its second row is tapped.
        field(root, "请选择销售区域").performClick();
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.rv_country);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), countries.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("中国香港", field(root, "请选择销售区域").getText().toString());
        // An 8x8 JPEG written into the cache gives the form a real, decodable image file to
        // upload.
        File photo = new File(a.getCacheDir(), "gls.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        a.onCompressImageUri(1, Collections.singletonList(photo.getPath()));   // what the photo picker hands back
        labelled(root, "提交发布").performClick();

        // A good submit finishes the form, shows 操作成功 and starts OverseaCarListActivity.
        AppTest.waitFor(a::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(OverseaCarListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> rows = AppTest.server().store().table("overseasCars");
        // The newly published car is taken as the last row of the table.
        JsonObject car = rows.get(rows.size() - 1);
        assertEquals("奔驰GLS 450", car.get("name").getAsString());
        assertEquals("中国香港", car.get("salesTerritory").getAsString());
        assertEquals("88.5", car.get("price").getAsString());
        assertEquals("国六", car.get("emissionStandard").getAsString());
        // Status 2 is the on-sale value car() uses, and the one uploaded photo is stored with an
        // absolute http URL.
        assertEquals(2, car.get("status").getAsInt());
        assertEquals(1, car.getAsJsonArray("files").size());
        assertTrue(car.getAsJsonArray("files").get(0).getAsJsonObject().get("url").getAsString().startsWith("http"));
    }

    /** oversea.publish: the form is checked before anything is sent (car name, then at least one photo). */
    @Test
    public void incompleteFormIsNotSent() {
        AppTest.login("13800001152", 5, 2);
        // The table size is recorded first, so the end of the test can prove no car was added.
        int before = AppTest.server().store().table("overseasCars").size();
        OverseaCarParamsActivity a = Robolectric.buildActivity(OverseaCarParamsActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        labelled(root, "提交发布").performClick();
        // With an empty form the first complaint is the missing car name.
        assertEquals("请输入车型", ShadowToast.getTextOfLatestToast());
        field(root, "请输入车型名称").setText("奔驰GLS 450");
        field(root, "请输入车辆价格").setText("88.5");
        // The area is set on the view model directly, leaving out the country picker, so only the
        // photo is still missing.
        a.mViewModel.getArea().set("日本");
        labelled(root, "提交发布").performClick();
        assertEquals("请至少添加一张车辆图片", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppTest.server().store().table("overseasCars").size());
    }

    /** oversea.my-list: the car on sale shows under 销售中; 下架 takes it down on the server; a draft opens for editing. */
    @Test
    public void myListTakesCarDownAndEditsDraft() {
        AppTest.login("13800001153", 5, 2);
        JsonObject onSale = car("13800001153", "路虎揽胜 P400", 2);
        car("13800001153", "丰田埃尔法", 0);
        OverseaCarListActivity a = Robolectric.buildActivity(OverseaCarListActivity.class).setup().get();
        AppTest.waitFor(() -> text(a).contains("路虎揽胜 P400"));
        // The first tab shows only the on-sale car, with its 分享 action and its price; the draft is
        // not on it.
        assertTrue(text(a).contains("分享") && text(a).contains("￥88.5万") && !text(a).contains("丰田埃尔法"));

        labelled(a.getWindow().getDecorView(), "下架").performClick();
        // 下架 sets the stored car's status to 3, and the row then leaves the on-sale tab.
        AppTest.waitFor(() -> onSale.get("status").getAsInt() == 3);
        AppTest.waitFor(() -> !text(a).contains("路虎揽胜 P400"));

        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(2);   // 草稿
        AppTest.waitFor(() -> text(a).contains("丰田埃尔法"));
        // Looking for 编辑 only inside the parent of the draft's name view picks that row's button
        // and no other.
        labelled((View) labelled(a.getWindow().getDecorView(), "丰田埃尔法").getParent(), "编辑").performClick();
        OverseaCarParamsActivity edit = AppTest.next(a);
        // The edit screen loads the draft's name into its view model, and the name field then
        // shows it.
        AppTest.waitFor(() -> "丰田埃尔法".equals(edit.mViewModel.getName().get()));
        assertEquals("丰田埃尔法", field(edit.getWindow().getDecorView(), "请输入车型名称").getText().toString());
    }

    /** oversea.my-list: re-created by the system (a rotation), each tab keeps its own status. */
    @Test
    public void myListKeepsItsTabsWhenRecreated() {
        AppTest.login("13800001155", 5, 2);
        car("13800001155", "路虎卫士 P300", 2);
        car("13800001155", "雷克萨斯LM", 0);
        ActivityController<OverseaCarListActivity> c = Robolectric.buildActivity(OverseaCarListActivity.class).setup();
        AppTest.waitFor(() -> text(c.get()).contains("路虎卫士 P300"));

        // After recreate the first tab still shows the on-sale car and not the draft, so each tab
        // kept its own status.
        c.recreate();
        AppTest.waitFor(() -> text(c.get()).contains("路虎卫士 P300"));
        assertTrue(text(c.get()), !text(c.get()).contains("雷克萨斯LM"));
    }

    /** oversea.show-list: every car on sale shows with its price; a tap opens its detail. */
    @Test
    public void showListOpensDetail() {
        AppTest.login("13800001154", 5, 2);
        JsonObject shown = car("13800001154", "宝马X7 xDrive40i", 2);
        car("13800001154", "草稿车", 0);
        OverseaShowListActivity a = Robolectric.buildActivity(OverseaShowListActivity.class).setup().get();
        AppTest.waitFor(() -> text(a).contains("宝马X7 xDrive40i"));
        // Only the car on sale is listed, with its price; the draft car is left out.
        assertTrue(text(a).contains("￥88.5万") && !text(a).contains("草稿车"));

        // Walks up from the name view to the nearest view with a click listener, which is clicked
        // as the row.
        View row = labelled(a.getWindow().getDecorView(), "宝马X7 xDrive40i");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OverseaProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started intent must be for the detail screen and carry the car's id under the id
        // extra.
        assertEquals(shown.get("id").getAsInt(), next.getIntExtra("id", -1));
    }

    /** oversea.detail: name, territory, price, emission standard and the config tab; no id shows the empty view. */
    @Test
    public void detailShowsCarOnSale() {
        AppTest.login("13800001155", 5, 2);
        JsonObject c = car("13800001155", "奥迪Q8 55TFSI", 2);
        Intent intent = new Intent().putExtra("id", c.get("id").getAsInt()).putExtra("name", "奥迪Q8 55TFSI");
        OverseaProductDetailActivity a = Robolectric.buildActivity(OverseaProductDetailActivity.class, intent).setup().get();
        AppTest.waitFor(() -> text(a).contains("排放标准: 国六"));
        // After the wait, the looper is idled once more so any remaining posted work has run
        // before the screen text is read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = text(a);
        // The name followed by a line break checks that the name is shown as a complete line of
        // its own.
        assertTrue(shown, shown.contains("奥迪Q8 55TFSI\n") && shown.contains("日本") && shown.contains("88.5"));
        assertTrue(shown, shown.contains("基本参数") && shown.contains("全景天窗 空气悬架"));

        // A detail screen started with no id shows 暂无该车型信息 and makes its empty view visible.
        OverseaProductDetailActivity none = Robolectric.buildActivity(OverseaProductDetailActivity.class).setup().get();
        assertEquals("暂无该车型信息", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_empty_view).getVisibility());
    }
}
