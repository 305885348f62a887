/*
 * Exercises share orders and the comment feed through ARouter routes opened with ViewText.route.
 * The tests write a share with and without an order, go from the success screen to the user's
 * list, withdraw a share from the home feed and like another user's share. Each outcome is checked
 * on screen, through text, which gathers the window's text with AppTest.texts, and in the store
 * rows the server wrote. tapSlowly spaces clicks on the edit screen past its repeat-tap guard so
 * no click is swallowed.
 */
package com.lorvotia.tormero.view.activity.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.OrdersApi;
import server.Store;

/** Share orders and the comment feed, from the 晒单 menu (ARouter /share/order) and /comment/list. */
@RunWith(RobolectricTestRunner.class)
public class ShareOrderJobsTest {

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** Taps a view of the edit screen as a user would, more than the 0.5 s apart its double-tap guard (DoubleClickManager) asks. */
    private static void tapSlowly(Activity a, int id) throws InterruptedException {
        // 600 ms clears the 500 ms guard; idling afterwards runs work posted meanwhile, so the
        // click meets a settled screen.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** comment.share-order-edit, comment.share-order-list: a first share without an order, then the user's list shows it. */
    @Test
    public void firstShareWithoutOrder() throws Exception {
        AppTest.login("13800000141", 1, 2);
        ShareOrderActivity shares = ViewText.route("/share/order");
        // The entry dialog's 去晒单 button opens the editor.
        ViewText.clickInDialog("去晒单");
        EditShareOrderActivity edit = AppTest.next(shares);

        tapSlowly(edit, R.id.btn_confirm);
        // With neither text nor photo, confirming must give this toast and save nothing.
        assertEquals("请输入评价内容或者添加照片", ShadowToast.getTextOfLatestToast());

        ((TextView) edit.findViewById(R.id.edit_content)).setText("提车很顺利，服务周到");
        tapSlowly(edit, R.id.btn_confirm);
        AppTest.waitFor(edit::isFinishing);
        // The editor finishing must have started the success screen.
        ShareOrderSuccessActivity success = AppTest.next(edit);
        JsonObject saved = AppTest.server().store().row("shareOrders", "comment", "提车很顺利，服务周到");
        // A share made without an order is stored with homepage "1".
        assertEquals("1", saved.get("homepage").getAsString());

        // The success screen's button leads to the user's share list, which must now show the new
        // comment.
        success.findViewById(R.id.btn_order).performClick();
        ShareOrderActivity mine = AppTest.next(success);
        AppTest.waitFor(() -> text(mine).contains("提车很顺利，服务周到"));
    }

    /** comment.share-order-edit with an order picked from the list and a photo; comment.share-order-list: withdrawing it from the home feed. */
    @Test
    public void shareAnOrderThenWithdrawIt() throws Exception {
        AppTest.login("13800000142", 1, 2);
        Store store = AppTest.server().store();
        // Adds an order for this user to the store so the order picker has an entry to choose.
        JsonObject order = OrdersApi.addOrder(store, store.user("13800000142"), 40101, 17, false);
        ShareOrderActivity shares = ViewText.route("/share/order");
        shares.findViewById(R.id.tv_action).performClick();
        EditShareOrderActivity edit = AppTest.next(shares);
        tapSlowly(edit, R.id.tab_order);
        // The picker row text is brand, series, year and product joined with no separator: brand
        // A, series B, year 2020 and product C give AB2020C.
        String car = order.get("brandName").getAsString() + order.get("seriesName").getAsString()
                + order.get("year").getAsString() + order.get("productName").getAsString();
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(car));
        ViewText.clickInDialog(car);
        // Picking the order must fill the label with the 订单编号： prefix followed by its order
        // number.
        AppTest.waitFor(() -> ("订单编号：" + order.get("orderNo").getAsString())
                .equals(((TextView) edit.findViewById(R.id.tv_order_no)).getText().toString()));
        ((TextView) edit.findViewById(R.id.edit_content)).setText("汉开起来很安静");
        RecyclerView pics = edit.findViewById(R.id.rv_pic);
        View add = pics.getChildAt(0).findViewById(R.id.imv_add);
        // Brings the add-photo cell into view so the touch that ViewText.tap sends lands on it.
        add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true);   // scrolled to
        ViewText.tap(edit, add);
        // Cancelling closes the photo-source dialog; the photo is then handed straight to
        // onCompressImageUri instead.
        ViewText.clickInDialog(edit.getString(R.string.common_cancel));   // the photo source choice shows
        File photo = new File(edit.getCacheDir(), "han.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Calling the callback with the SHARE_ORDER key plays the picker's hand-back of one path.
        edit.onCompressImageUri(PhotoPickActivity.SHARE_ORDER, List.of(photo.getPath()));   // as the picker hands it back
        tapSlowly(edit, R.id.btn_confirm);
        AppTest.waitFor(edit::isFinishing);
        JsonObject saved = store.row("shareOrders", "orderNo", order.get("orderNo").getAsString());
        assertEquals("汉开起来很安静", saved.get("comment").getAsString());
        // One delivered path must become one image URL on the saved row.
        assertEquals(1, saved.getAsJsonArray("imageUrl").size());
        assertEquals(order.get("brandName").getAsString(), saved.get("brandName").getAsString());

        // Opening the route again loads the list with this share.
        ShareOrderActivity mine = ViewText.route("/share/order");
        ViewText.click(mine, "主页撤回");
        // The wait reads the same saved object again, expecting the server to update it in place
        // to homepage "0" while the row's button reads 编辑.
        AppTest.waitFor(() -> "0".equals(saved.get("homepage").getAsString()) && text(mine).contains("编辑"));
    }

    /** comment.feed: another partner's share shows in the feed, and a like reaches the server. */
    @Test
    public void feedShowsSharesAndLikes() throws Exception {
        Store store = AppTest.server().store();
        String author = AppTest.login("13800000143", 1, 2);
        // Posts a share straight to /comment/add with the author's token, so the feed holds
        // content from someone other than the viewer.
        try (okhttp3.Response posted = new OkHttpClient().newCall(new Request.Builder().header("token", author)
                .url(AppTest.server().baseUrl() + "/comment/add")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"comment\":\"推荐这家店\"}")).build()).execute()) {
            assertTrue(posted.isSuccessful());
        }
        JsonObject share = store.row("shareOrders", "comment", "推荐这家店");

        // Logging in as a second user makes the viewer differ from the author.
        AppTest.login("13800000144", 1, 2);
        CommentListActivity feed = ViewText.route("/comment/list");
        AppTest.waitFor(() -> text(feed).contains("推荐这家店"));
        // findViewById returns the first ll_like in the feed, which is the like button of its only
        // share.
        ViewText.tap(feed, feed.findViewById(R.id.ll_like));
        // The like must add the viewer's id to the share's likes array and the count must then
        // read 1.
        AppTest.waitFor(() -> share.getAsJsonArray("likes").size() == 1);
        assertTrue(share.getAsJsonArray("likes").toString().contains(String.valueOf(store.user("13800000144").id)));
        AppTest.waitFor(() -> "1".equals(((TextView) feed.findViewById(R.id.tv_like_count)).getText().toString()));
    }
}
