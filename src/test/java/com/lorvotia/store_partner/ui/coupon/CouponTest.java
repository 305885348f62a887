package com.lorvotia.store_partner.ui.coupon;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lorvotia.store_partner.StorePartnerLogin;
import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** coupon.list and coupon.detail: a coupon the store issued is listed, and approving it is stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void listedCouponOpensAndIsApproved() {
        long storeId = StorePartnerLogin.boss("13800001421", "四号店");
        JsonObject c = new JsonObject();
        c.addProperty("id", "14211");
        c.addProperty("couponNo", "C14211");
        c.addProperty("couponStatus", 1);
        c.addProperty("storeId", String.valueOf(storeId));
        c.addProperty("couponName", "洗车立减券");
        c.addProperty("couponMoney", "20");
        c.addProperty("couponType", 3);
        c.addProperty("validDays", 1);
        c.addProperty("takeWay", 1);
        c.addProperty("userType", 2);
        c.addProperty("superpositionEnable", 0);
        AppTest.server().store().table("coupons").add(c);

        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        AppTest.waitFor(() -> AppTest.texts(list.getWindow().getDecorView()).contains("洗车立减券"));

        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class,
                new Intent().putExtra("COUPON_NO", "C14211")).setup().get();
        AppTest.waitFor(() -> AppTest.texts(detail.getWindow().getDecorView()).contains("审核通过"));
        androidx.recyclerview.widget.RecyclerView menu = detail.findViewById(com.lorvotia.store_partner.R.id.rv_menu);
        // status 1 offers 取消, 审核通过
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppTest.waitFor(() -> c.get("couponStatus").getAsInt() == 2);
        assertEquals(2, c.get("couponStatus").getAsInt());
    }
}
