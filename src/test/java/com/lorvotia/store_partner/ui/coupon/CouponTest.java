/*
 * Exercises the store's coupon screens against coupon and customer rows in the server's tables. A
 * pending coupon on the list is approved from its detail menu. A new discount coupon is checked,
 * saved as pending, and its detail shows a QR picture. An SMS goes to the customer picked in a
 * separate screen, and the store's count of sent messages goes up by one. A last test binds
 * SelectCustomerAdapter rows directly, without a screen.
 */
package com.lorvotia.store_partner.ui.coupon;

import static org.junit.Assert.assertEquals;

import static com.lorvotia.store_partner.StoreTesting.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.StorePartnerLogin;
import com.lorvotia.store_partner.adapter.SelectCustomerAdapter;
import com.lorvotia.store_partner.bean.CouponCustomerBean;
import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * coupon.list, coupon.detail, coupon.add, coupon.select-customer: a coupon the store issued is listed, approving it is
 * stored on the server; a new coupon is checked and stored, and its detail shows its QR picture; its SMS goes to the
 * customers chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /** A 20-yuan coupon of the store on the server, numbered C + id. */
    private static JsonObject coupon(long storeId, String id, int status, String name, int takeWay) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        // The number is C plus the id, which is the COUPON_NO the detail screen is opened with.
        // For example, id 14211 gives C14211.
        c.addProperty("couponNo", "C" + id);
        // couponStatus is what the tests read back: the approval test starts at 1 and expects 2.
        c.addProperty("couponStatus", status);
        c.addProperty("storeId", String.valueOf(storeId));
        c.addProperty("couponName", name);
        c.addProperty("couponMoney", "20");
        c.addProperty("couponType", 3);
        c.addProperty("validDays", 1);
        c.addProperty("takeWay", takeWay);
        c.addProperty("userType", 2);
        c.addProperty("superpositionEnable", 0);
        // The same object is added to the table and returned, so the approval test can read the
        // status the server sets on it.
        AppTest.server().store().table("coupons").add(c);
        return c;
    }

    @Test
    public void listedCouponOpensAndIsApproved() {
        long storeId = StorePartnerLogin.boss("13800001421", "四号店");
        JsonObject c = coupon(storeId, "14211", 1, "洗车立减券", 1);

        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        AppTest.waitFor(() -> AppTest.texts(list.getWindow().getDecorView()).contains("洗车立减券"));

        // The detail screen is opened directly by coupon number rather than by tapping the list.
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class,
                new Intent().putExtra("COUPON_NO", "C14211")).setup().get();
        AppTest.waitFor(() -> AppTest.texts(detail.getWindow().getDecorView()).contains("审核通过"));
        androidx.recyclerview.widget.RecyclerView menu = detail.findViewById(com.lorvotia.store_partner.R.id.rv_menu);
        // status 1 offers 取消, 审核通过
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the reloaded detail offers what an approved coupon can do
        AppTest.waitFor(() -> AppTest.texts(detail.getWindow().getDecorView()).contains("停用"));
        // The status is read from the object that coupon() returned, which the server updated when
        // the coupon was approved.
        assertEquals(2, c.get("couponStatus").getAsInt());
    }

    @Test
    public void issuedCouponIsStoredPendingForTheStore() {
        long storeId = StorePartnerLogin.boss("13800001422", "七号店");
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        // On the list screen, this button opens the add-coupon form.
        list.findViewById(R.id.btn_confirm).performClick();
        AddCouponActivity add = AppTest.next(list);
        ((EditText) add.findViewById(R.id.et_coupon_name)).setText("八折保养券");
        ((EditText) add.findViewById(R.id.et_coupon_amount)).setText("50");
        // Choosing the discount type caps the value at 100, so the 120 typed next is rejected when
        // committing.
        add.findViewById(R.id.type_discount).performClick();
        ((EditText) add.findViewById(R.id.et_coupon_value)).setText("120");
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("折扣券最多可输入100", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_coupon_value)).setText("85.5");
        add.findViewById(R.id.btn_commit).performClick();
        AppTest.waitFor(add::isFinishing);
        JsonObject c = AppTest.server().store().row("coupons", "couponName", "八折保养券");
        assertEquals(String.valueOf(storeId), c.get("storeId").getAsString());
        // The discount type is saved as couponType 1, and the new coupon starts at status 1, the
        // status the approval test starts from.
        assertEquals(1, c.get("couponType").getAsInt());
        assertEquals("85.5", c.get("couponMoney").getAsString());
        assertEquals(1, c.get("couponStatus").getAsInt());
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class,
                new Intent().putExtra("COUPON_NO", c.get("couponNo").getAsString())).setup().get();
        // The detail loads its QR picture into imv_mini_code; a non-null drawable means it
        // arrived.
        AppTest.waitFor(() -> ((ImageView) detail.findViewById(R.id.imv_mini_code)).getDrawable() != null);
    }

    @Test
    public void smsGoesToTheCustomersChosen() {
        long storeId = StorePartnerLogin.boss("13800001423", "八号店");
        JsonObject customer = new JsonObject();
        customer.addProperty("id", 14231);
        // The customer belongs to this store, so the picker for this store's coupon can list it.
        customer.addProperty("storeId", String.valueOf(storeId));
        customer.addProperty("realName", "陈先生");
        customer.addProperty("mobilePhone", "13900001423");
        customer.addProperty("carNumber", "京A12345");
        customer.addProperty("createTime", "2024-01-01 10:00:00");
        AppTest.server().store().table("customers").add(customer);
        // A coupon at status 2, the status reached after approval, whose detail offers 短信发送.
        coupon(storeId, "14232", 2, "洗车券", 4);

        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class,
                new Intent().putExtra("COUPON_NO", "C14232")).setup().get();
        AppTest.waitFor(() -> AppTest.texts(detail.getWindow().getDecorView()).contains("短信发送"));
        tap(detail.getWindow().getDecorView(), "短信发送");
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sms = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sms, "确定");
        // Confirming the SMS dialog before any customer is chosen is refused.
        assertEquals("请选择要发送的车主", ShadowToast.getTextOfLatestToast());

        tap(sms, "选择车主");
        // The picker is started from the detail activity, which owns the dialog.
        SelectCustomerActivity pick = AppTest.next(detail);
        View rows = pick.getWindow().getDecorView();
        AppTest.waitFor(() -> AppTest.texts(rows).contains("陈先生"));
        tap(rows, "陈先生");
        tap(rows, "完成");
        // The dialog stays open and now counts the one chosen customer.
        AppTest.waitFor(() -> AppTest.texts(sms).contains("全部发送：1位车主"));
        tap(sms, "确定");
        AppTest.waitFor(() -> AppTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("成功发送1位车主，失败0位"));
        // The store's smsUsedNum goes from nothing to 1 for the one customer sent to.
        assertEquals(1, AppTest.server().store().row("stores", "id", storeId).get("smsUsedNum").getAsInt());
    }

    /** A row reused for a customer not chosen drops the tick of the chosen one it showed before. */
    @Test
    public void reusedCustomerRowShowsItsOwnTick() {
        CouponCustomerBean chosen = new CouponCustomerBean();
        chosen.setId(1);
        chosen.setSelect(true);
        CouponCustomerBean other = new CouponCustomerBean();
        other.setId(2);
        // The chosen list holds the same bean as the first row in its own mutable list.
        SelectCustomerAdapter adapter = new SelectCustomerAdapter(Arrays.asList(chosen, other),
                new ArrayList<>(Collections.singletonList(chosen)));
        // A single holder is created and then bound to two positions in turn, the way a
        // RecyclerView reuses a row.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        ImageView tick = row.getView(R.id.imv_cb);

        adapter.onBindViewHolder(row, 0);
        assertEquals(R.drawable.icon_rb_check, shadowOf(tick.getDrawable()).getCreatedFromResId());
        adapter.onBindViewHolder(row, 1);
        // Binding the unchosen second row must replace the tick left from the first binding with
        // the empty circle.
        assertEquals(R.drawable.shape_round_stroke66px, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }
}
