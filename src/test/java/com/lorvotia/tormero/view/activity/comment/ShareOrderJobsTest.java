package com.lorvotia.tormero.view.activity.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.OrdersApi12;
import server.Store;

/** Share orders and the comment feed (notes/jobs.md §9), from the 晒单 menu (ARouter /share/order) and /comment/list. */
@RunWith(RobolectricTestRunner.class)
public class ShareOrderJobsTest {

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** comment.share-order-edit, comment.share-order-list: a first share without an order, then taking it off the feed. */
    @Test
    public void firstShareWithoutOrderThenWithdraw() {
        AppTest.login("13800000141", 1, 2);
        ShareOrderActivity shares = ViewText.route("/share/order");
        ViewText.clickInDialog("去晒单");
        EditShareOrderActivity edit = AppTest.next(shares);

        edit.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入评价内容或者添加照片", ShadowToast.getTextOfLatestToast());

        ((TextView) edit.findViewById(R.id.edit_content)).setText("提车很顺利，服务周到");
        edit.findViewById(R.id.btn_confirm).performClick();
        AppTest.waitFor(edit::isFinishing);
        ShareOrderSuccessActivity success = AppTest.next(edit);
        JsonObject saved = AppTest.server().store().row("shareOrders", "comment", "提车很顺利，服务周到");
        assertEquals("1", saved.get("homepage").getAsString());

        success.findViewById(R.id.btn_order).performClick();
        ShareOrderActivity mine = AppTest.next(success);
        AppTest.waitFor(() -> text(mine).contains("主页撤回"));
        ViewText.click(mine, "主页撤回");
        AppTest.waitFor(() -> "0".equals(saved.get("homepage").getAsString()) && text(mine).contains("编辑"));
    }

    /** comment.share-order-edit with an order: the picker lists the partner's order and the share carries it. */
    @Test
    public void shareAnOrderPickedFromTheList() {
        AppTest.login("13800000142", 1, 2);
        Store store = AppTest.server().store();
        JsonObject order = OrdersApi12.addOrder(store, store.user("13800000142"), 40101, 17, false);
        ShareOrderActivity shares = ViewText.route("/share/order");
        shares.findViewById(R.id.tv_action).performClick();
        EditShareOrderActivity edit = AppTest.next(shares);
        edit.findViewById(R.id.tab_order).performClick();
        String car = order.get("brandName").getAsString() + order.get("seriesName").getAsString()
                + order.get("year").getAsString() + order.get("productName").getAsString();
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(car));
        ViewText.clickInDialog(car);
        AppTest.waitFor(() -> ("订单编号：" + order.get("orderNo").getAsString())
                .equals(((TextView) edit.findViewById(R.id.tv_order_no)).getText().toString()));
        ((TextView) edit.findViewById(R.id.edit_content)).setText("汉开起来很安静");
        edit.findViewById(R.id.btn_confirm).performClick();
        AppTest.waitFor(edit::isFinishing);
        JsonObject saved = store.row("shareOrders", "orderNo", order.get("orderNo").getAsString());
        assertEquals("汉开起来很安静", saved.get("comment").getAsString());
        assertEquals("比亚迪", saved.get("brandName").getAsString());
    }

    /** comment.feed: another partner's share shows in the feed, and a like reaches the server. */
    @Test
    public void feedShowsSharesAndLikes() {
        Store store = AppTest.server().store();
        AppTest.login("13800000143", 1, 2);
        ShareOrderActivity first = ViewText.route("/share/order");
        ViewText.clickInDialog("去晒单");
        EditShareOrderActivity edit = AppTest.next(first);
        ((TextView) edit.findViewById(R.id.edit_content)).setText("推荐这家店");
        edit.findViewById(R.id.btn_confirm).performClick();
        AppTest.waitFor(edit::isFinishing);
        JsonObject share = store.row("shareOrders", "comment", "推荐这家店");

        AppTest.login("13800000144", 1, 2);
        CommentListActivity feed = ViewText.route("/comment/list");
        AppTest.waitFor(() -> text(feed).contains("推荐这家店"));
        assertFalse(share.getAsJsonArray("likes").toString().contains(String.valueOf(store.user("13800000144").id)));
        ViewText.tap(feed, feed.findViewById(R.id.ll_like));
        AppTest.waitFor(() -> share.getAsJsonArray("likes").size() == 1);
        assertTrue(share.getAsJsonArray("likes").toString().contains(String.valueOf(store.user("13800000144").id)));
    }
}
