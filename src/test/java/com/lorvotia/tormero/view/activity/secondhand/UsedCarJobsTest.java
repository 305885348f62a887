/*
 * Robolectric tests that drive the second-hand car screens against the in-process test server,
 * whose Store tables each test seeds directly. Each test logs in first, then adds rows for that
 * user with car() or by hand. It then builds the activity and uses AppTest.waitFor to wait until
 * the expected text shows. The checks read both the screen and the seeded JsonObject rows; reading
 * the rows relies on the server updating that same object in place. tap finds a view by its label
 * and clicks it, and tapInPopup does the same inside each new popup of a chained picker.
 */
package com.lorvotia.tormero.view.activity.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvotia.common.event.LiveBus;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.customer.SelectCustomerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import server.Store;

/** Second-hand cars: publish and edit a listing, my listings, the market list and detail, the valuation. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarJobsTest {

    /**
     * The model name expected on screen for modelId 10101, which car() stores; the list prefixes
     * it with the brand, as in "奥迪" + MODEL.
     */
    private static final String MODEL = "2021款 40 TFSI 时尚动感型";

    /**
     * Gathers the window's text into one string, so each check is a contains on the whole screen
     * rather than on a single view.
     */
    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** Taps the view showing label (an exact match first), or its nearest clickable parent. */
    private static void tap(View root, String label) {
        // findViewsWithText matches on a case-insensitive substring, so one label can match
        // several TextViews; with no match at all, found.get(0) throws.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        // Prefers an exact match over the first substring hit, so a label such as 上海市 picks its
        // own row and not a longer text that contains it.
        for (View f : found) if (label.contentEquals(((TextView) f).getText())) { v = f; break; }
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Climbs from the label to the first ancestor with a click listener, such as a list row
        // whose own TextView takes no clicks.
        v.performClick();
    }

    /** Waits for a new popup after `old` holding label, then taps label in it. */
    private static PopupWindow tapInPopup(PopupWindow old, String label) {
        // A one-slot array, because the lambda passed to waitFor can only write to an effectively
        // final holder.
        PopupWindow[] pop = new PopupWindow[1];
        AppTest.waitFor(() -> {
            pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Excluding old matters because the previous level's popup stays the latest one until
            // the next level appears; without this check, the same window would be tapped again.
            return pop[0] != null && pop[0] != old && AppTest.texts(pop[0].getContentView()).contains(label);
        });
        tap(pop[0].getContentView(), label);
        // Returns the popup, so the next level can pass it as old; the valuation test chains area,
        // brands, series and model this way.
        return pop[0];
    }

    /** A car of the user, stored as /usedCar/info/add stores one (status 3 listed, 0 draft). */
    private static JsonObject car(String phone, int status) {
        Store store = AppTest.server().store();
        JsonObject car = new JsonObject();
        // nextId keeps ids unique per table, so several tests can seed cars in the same store.
        car.addProperty("id", store.nextId("usedCars"));
        car.addProperty("userId", store.user(phone).id);
        car.addProperty("modelId", "10101");
        car.addProperty("price", "255000");
        car.addProperty("mileage", "3");
        car.addProperty("color", "白色");
        car.addProperty("bargain", "1");
        car.addProperty("plateLocation", "北京市");
        car.addProperty("firstTime", "2021-05-01");
        car.addProperty("createTime", "2024-01-02 10:00:00");
        // saveType follows status: car(phone, 3) gives saveType 1, and car(phone, 0), a draft,
        // gives 0.
        car.addProperty("saveType", status == 3 ? 1 : 0);
        car.addProperty("status", status);
        // Starts with an empty files array, so after an upload the test can read files[0] and know
        // it came from the server.
        car.add("files", new JsonArray());
        store.table("usedCars").add(car);
        return car;
    }

    /** used.my-list: a listed car shows in the partner's list. */
    @Test
    public void listedCarShowsInMyList() {
        AppTest.login("13800001101", 2, 2);
        JsonObject car = car("13800001101", 3);
        Activity mine = Robolectric.buildActivity(SecondHandListActivity.class).setup().get();
        AppTest.waitFor(() -> text(mine).contains("奥迪" + MODEL) && text(mine).contains("已上架"));
        // Opening the list must not change the row, so status is still 3.
        assertEquals(3, car.get("status").getAsInt());
    }

    /** used.market-list, used.market-detail: a listed car is in the market at its price; its row opens the detail. */
    @Test
    public void marketListsListedCarAndOpensItsDetail() {
        AppTest.login("13800001102", 2, 2);
        car("13800001102", 3);
        Activity market = Robolectric.buildActivity(SecondHandCarListActivity.class).setup().get();
        // 255000 yuan in 万, to two decimals
        AppTest.waitFor(() -> text(market).contains(MODEL) && text(market).contains("￥25.50万"));
        RecyclerView rv = market.findViewById(R.id.rv);
        // The row is laid out only once the waitFor above has seen its text, so
        // findViewByPosition(0) is not null here.
        rv.getLayoutManager().findViewByPosition(0).performClick();
        Activity detail = AppTest.next(market);
        // The detail shows the mileage "3" from car() as 3万公里.
        AppTest.waitFor(() -> text(detail).contains(MODEL) && text(detail).contains("3万公里"));

        // opened without a car id, the detail says so and closes
        Activity none = Robolectric.buildActivity(SecondHandCarDetailActivity.class).setup().get();
        assertEquals("未获取到商品详情", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    /** used.publish-params: going on with no model chosen is refused with the first missing field. */
    @Test
    public void publishNeedsAModel() {
        AppTest.login("13800001103", 2, 2);
        Activity params = Robolectric.buildActivity(SecondHandCarParamsActivity.class).setup().get();
        tap(params.getWindow().getDecorView(), "下一步");
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        // A refused step starts no activity.
        assertNull(shadowOf(params).getNextStartedActivity());
    }

    /**
     * used.publish-params, used.publish-media, used.select-customer: a draft edited in step 1 goes on to step 2;
     * submitted with a photo (none is refused) it asks for the owner, found by name, and once one is chosen the car is listed.
     */
    @Test
    public void editedDraftIsSubmittedWithPhotoAndOwner() throws Exception {
        AppTest.login("13800001104", 2, 2);
        JsonObject car = car("13800001104", 0);
        Store store = AppTest.server().store();
        // Two customers of the same owner with different cuserIds (车主张 91104, 车主王 91105), so the
        // filter and the stored choice can each be told apart.
        for (String name : new String[]{"车主张", "车主王"}) {
            JsonObject customer = new JsonObject();
            customer.addProperty("id", store.nextId("customers"));
            customer.addProperty("ownerId", store.user("13800001104").id);
            customer.addProperty("cuserId", name.equals("车主张") ? "91104" : "91105");
            customer.addProperty("realName", name);
            store.table("customers").add(customer);
        }

        // Passing the car id makes step 1 load the draft; waiting for its color 白色 ensures the
        // form is filled before 下一步 is tapped.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), SecondHandCarParamsActivity.class)
                .putExtra("SECONDHAND_CAR_ID", car.get("id").getAsString());
        Activity params = Robolectric.buildActivity(SecondHandCarParamsActivity.class, edit).setup().get();
        AppTest.waitFor(() -> text(params).contains("白色"));
        tap(params.getWindow().getDecorView(), "下一步");
        SecondHandCarPictureActivity pic = AppTest.next(params);

        // The first submit, with no photo yet, must be refused.
        tap(pic.getWindow().getDecorView(), "提交");
        assertEquals("请添加车辆照片", ShadowToast.getTextOfLatestToast());
        // Writes a real 40×30 JPEG into the cache, so the upload has bytes to send.
        File photo = new File(pic.getCacheDir(), "car.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the path back as the image picker would after compressing.
        pic.onCompressImageUri(1, Collections.singletonList(photo.getPath()));
        ((CheckBox) pic.findViewById(R.id.cb)).setChecked(true);
        tap(pic.getWindow().getDecorView(), "提交");

        // Submitting with a photo first asks for the owner, so the next screen is the customer
        // picker.
        Activity select = AppTest.next(pic);
        assertEquals(SelectCustomerActivity.class, select.getClass());
        AppTest.waitFor(() -> text(select).contains("车主王"));
        ((EditText) select.findViewById(R.id.edit_keyword)).setText("张");
        AppTest.waitFor(() -> text(select).contains("车主张") && !text(select).contains("车主王"));
        tap(select.getWindow().getDecorView(), "车主张");
        // Picking 车主张 opens a confirm dialog; confirming it returns to step 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        // back on step 2: confirm the submission
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        AppTest.waitFor(pic::isFinishing);

        // The car is listed (status 3), the owner is 车主张's cuserId 91104, and the photo url points
        // into the server's /files/.
        assertEquals(3, car.get("status").getAsInt());
        assertEquals("91104", car.get("cuserId").getAsString());
        assertTrue(car.getAsJsonArray("files").get(0).getAsJsonObject().get("url").getAsString().contains("/files/"));
    }

    /** used.publish-media: once the owner is chosen, 存入草稿 in the confirm dialog keeps the car a draft. */
    @Test
    public void ownerChosenThenSavedAsDraft() throws Exception {
        AppTest.login("13800001106", 2, 2);
        JsonObject car = car("13800001106", 0);
        // Opens step 2 directly on an existing draft, skipping step 1.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), SecondHandCarPictureActivity.class)
                .putExtra("SECONDHAND_CAR_ID", car.get("id").getAsString());
        SecondHandCarPictureActivity pic = Robolectric.buildActivity(SecondHandCarPictureActivity.class, edit).setup().get();
        File photo = new File(pic.getCacheDir(), "draft.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        pic.onCompressImageUri(1, Collections.singletonList(photo.getPath()));
        ((CheckBox) pic.findViewById(R.id.cb)).setChecked(true);
        tap(pic.getWindow().getDecorView(), "提交");
        // Only checks that the customer picker was asked for, without running it; the pick is
        // simulated just below.
        assertEquals(SelectCustomerActivity.class.getName(), shadowOf(pic).getNextStartedActivity().getComponent().getClassName());

        LiveBus.getDefault().postEvent("CUSER_ID", "91106");   // what the customer pick hands back
        // Idling the main looper delivers the posted event, which shows the confirm dialog used on
        // the next line.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_cancel).performClick();   // 存入草稿
        AppTest.waitFor(pic::isFinishing);

        // 存入草稿 keeps status 0 but still stores the chosen owner 91106.
        assertEquals(0, car.get("status").getAsInt());
        assertEquals("91106", car.get("cuserId").getAsString());
    }

    /** used.valuation: plate, city, model, date and mileage give a price range, stored and shown on the result page. */
    @Test
    public void valuationShowsAndStoresThePriceRange() {
        AppTest.login("13800001105", 2, 2);
        SecondHandValuationActivity a = Robolectric.buildActivity(SecondHandValuationActivity.class).setup().get();
        // Valuating with nothing filled in is refused, starting with the plate.
        a.findViewById(R.id.bt_valuate).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        a.onResult("京A11105"); // what the plate keyboard hands back
        ((EditText) a.findViewById(R.id.et_valuation_carIdentity)).setText("LFV2A21K6M4011105");
        // The area and brand popups need these lists, which load asynchronously, so the test reads
        // the private fields by reflection until both are set.
        AppTest.waitFor(() -> ReflectionHelpers.getField(a, "mProvinceList") != null
                && ReflectionHelpers.getField(a, "mBrandList") != null);
        a.findViewById(R.id.et_valuation_city).performClick();
        // The first tap picks the province; the same popup then shows its city list, and the
        // second tap on 上海市 picks the city.
        PopupWindow area = tapInPopup(null, "上海市");
        AppTest.waitFor(() -> area.getContentView().findViewById(R.id.recyclerView_city).getVisibility() == View.VISIBLE);
        tap(area.getContentView(), "上海市");
        a.findViewById(R.id.et_valuation_modelName).performClick();
        // Each level opens a new popup, and passing the previous one as old makes the wait skip
        // it.
        PopupWindow brands = tapInPopup(area, "奥迪");
        PopupWindow series = tapInPopup(brands, "奥迪A4L");
        tapInPopup(series, MODEL);
        ((EditText) a.findViewById(R.id.et_valuation_registerDate)).setText("2021-05-01");
        ((EditText) a.findViewById(R.id.et_valuation_driveMileage)).setText("3");
        a.findViewById(R.id.bt_valuate).performClick();

        // The valuation request is asynchronous, so this waits until the result page has been
        // started.
        AppTest.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity result = AppTest.next(a);
        JsonObject saved = AppTest.server().store().row("valuations", "plateNumber", "京A11105");
        // The stored city is the province name followed by the city name, here 上海市上海市.
        assertEquals("上海市上海市", saved.get("city").getAsString());
        // Builds the expected range from the stored price and priceMax, so the check does not
        // depend on how the server computes them.
        String range = "￥" + saved.get("price").getAsString() + "～" + saved.get("priceMax").getAsString() + "万";
        assertTrue(text(result), text(result).contains("奥迪" + MODEL) && text(result).contains(range));
        // 去发布 on the result page leads on to step 1 of publishing.
        tap(result.getWindow().getDecorView(), "去发布");
        assertEquals(SecondHandCarParamsActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
