/*
 * Drives the order detail screen in Robolectric the way the order list starts it, by converting a
 * server order row with Gson into the list's bean and putting it in the starting Intent. One test
 * waits for the order number and user name on the detail, then follows the track button to the
 * timeline. The other walks the refund form through card-number checking, the required reason and
 * the stored refund row, and then tries to refund again. The order JsonObject returned by
 * OrdersApi.addOrder is read again after the server has acted, so the tests see fields the server
 * set on it, such as returnStatus.
 */
package com.lorvotia.tormero.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.OrdersApi;
import server.Store;

/**
 * Order detail, track and refund, opened as the order list's 查看详情 opens them (the list itself
 * is in OrderJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobsTest {

    /**
     * Joins all text under the decor view into one string, so a check can use contains against the
     * whole screen at once.
     */
    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** The detail screen as the list's 查看详情 starts it: with the list row of the order. */
    private static OrderDetailActivity detail(JsonObject order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        // The extra key must be the one OrderDetailActivity reads; the JSON row becomes an
        // OrderListBean.Result.OrderBody, the same type the list passes when it opens the detail.
        intent.putExtra("OrderListBean.Result.OrderBody", new Gson().fromJson(order, OrderListBean.Result.OrderBody.class));
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test looks at them.
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /** order.detail, order.track: the order's details, then its timeline. */
    @Test
    public void detailThenTrack() {
        AppTest.login("13800000125", 1, 2);
        Store store = AppTest.server().store();
        JsonObject o = OrdersApi.addOrder(store, store.user("13800000125"), 50101, 9, true);
        OrderDetailActivity detail = detail(o);
        // Both the number and the user name must be on screen before going on, because a check on
        // only one could pass on a partly filled screen.
        AppTest.waitFor(() -> text(detail).contains("订单编号：" + o.get("orderNo").getAsString())
                && text(detail).contains(o.get("userName").getAsString()));

        detail.findViewById(R.id.tv_order_track).performClick();
        // The track button must start OrderTrackActivity; next() returns the activity that the
        // detail screen started.
        OrderTrackActivity track = AppTest.next(detail);
        AppTest.waitFor(() -> text(track).contains("买家已下单"));
    }

    /** order.refund: the reason is required; the bank follows the card number; the request reaches the server once. */
    @Test
    public void refundNeedsReasonAndIsAskedOnce() {
        AppTest.login("13800000126", 1, 2);
        Store store = AppTest.server().store();
        JsonObject o = OrdersApi.addOrder(store, store.user("13800000126"), 50101, 2, false);
        OrderDetailActivity detail = detail(o);
        detail.findViewById(R.id.btn_refund).performClick();
        RefundActivity refund = AppTest.next(detail);

        ((EditText) refund.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) refund.findViewById(R.id.edit_amount)).setText("5000");
        ((EditText) refund.findViewById(R.id.edit_account)).setText("6222020200112233445");
        // The bank field reacts as the card number is typed: the first number gets the error text
        // in the bank field itself, and the second, which differs only in its last digit, is
        // recognised as the bank shown.
        assertEquals("输入的银行卡号不正确", ((TextView) refund.findViewById(R.id.edit_bank)).getText().toString());
        ((EditText) refund.findViewById(R.id.edit_account)).setText("6222020200112233446");
        assertEquals("中国工商银行", ((TextView) refund.findViewById(R.id.edit_bank)).getText().toString());

        refund.findViewById(R.id.payment_btn_ensure).performClick();
        // Confirming with no reason picked only shows a toast, and the following check proves no
        // refund row was stored for the order.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertNull(store.row("refunds", "orderNo", o.get("orderNo").getAsString()));

        ((RadioButton) ViewText.find(refund.getWindow().getDecorView(), "不想买了")).setChecked(true);
        refund.findViewById(R.id.payment_btn_ensure).performClick();
        // (one read: the server thread may be writing the order meanwhile)
        AppTest.waitFor(() -> { JsonElement status = o.get("returnStatus"); return status != null && !status.isJsonNull(); });
        // The refund row is read only once returnStatus is set. The reason is checked with
        // startsWith because the stored text may carry more after the picked option.
        JsonObject saved = store.row("refunds", "orderNo", o.get("orderNo").getAsString());
        assertEquals("6222020200112233446", saved.get("cardNo").getAsString());
        assertEquals("中国工商银行", saved.get("bankName").getAsString());
        assertTrue(saved.get("returnReason").getAsString().startsWith("不想买了"));

        // A new detail screen is built from the same order row, which now has a return status, so
        // the refund button answers with a toast instead of opening a second request.
        OrderDetailActivity again = detail(o);
        again.findViewById(R.id.btn_refund).performClick();
        assertEquals("已申请过退款", ShadowToast.getTextOfLatestToast());
    }
}
