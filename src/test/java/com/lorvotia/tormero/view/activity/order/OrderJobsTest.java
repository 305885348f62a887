/*
 * Exercises the order list opened through its route, using orders written straight into the server
 * Store by order(). Each test logs in, adds one order at a starting step, works the row's buttons
 * or dialogs, and then checks both the screen text and the order's JsonObject. The server changes
 * that JsonObject's processStatus in place. The list test ends by opening the detail. The upload
 * test hands a photo path to the upload screen's callback, and the loan test checks that the
 * amount dialog turns down zero.
 */
package com.lorvotia.tormero.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.OrdersApi;
import server.Store;

/** Orders: the list and its step actions, upload, from the 订单 menu (ARouter /order/list); detail, track and refund are in OrderDetailJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * status becomes the order's starting step, which the tests later read back as processStatus.
     */
    private static JsonObject order(String phone, int status, boolean mortgage) {
        Store store = AppTest.server().store();
        return OrdersApi.addOrder(store, store.user(phone), 50101, status, mortgage);
    }

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** order.list: the to-do tab's count, a confirmed step action, the row's new state, then 查看详情 opens the order. */
    @Test
    public void listConfirmsStepThenOpensDetail() {
        AppTest.login("13800000121", 1, 2);
        JsonObject o = order("13800000121", 8, true);
        String orderNo = o.get("orderNo").getAsString();

        OrderListActivity list = ViewText.route("/order/list");
        // The single order is counted in the to-do tab, and its row shows the label of its current
        // step.
        AppTest.waitFor(() -> text(list).contains("待办(1)") && text(list).contains("待确认车到店"));
        ViewText.click(list, "车已到店");
        ViewText.clickInDialog("确认");
        // Confirming 车已到店 moves the order from step 8 to step 9 on the server, and the row's label
        // changes with it.
        AppTest.waitFor(() -> o.get("processStatus").getAsInt() == 9 && text(list).contains("待确认放款"));

        ViewText.click(list, "查看详情");
        OrderDetailActivity detail = AppTest.next(list);
        AppTest.waitFor(() -> text(detail).contains("订单编号：" + orderNo));
    }

    /** order.upload: the step's voucher photo is uploaded and confirmed; the order moves to finance review. */
    @Test
    public void uploadSendsStepDocuments() throws Exception {
        AppTest.login("13800000122", 1, 2);
        JsonObject o = order("13800000122", 6, false);
        OrderListActivity list = ViewText.route("/order/list");
        ViewText.click(list, "上传");
        OrderUploadInfoActivity upload = AppTest.next(list);
        AppTest.waitFor(() -> text(upload).contains("补缴凭证"));

        // The photo is a temporary file of three bytes; the upload screen receives its path
        // through onCompressImageUri, keyed by the section title shown on screen.
        File photo = File.createTempFile("voucher", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        upload.onCompressImageUri("补缴凭证", List.of(photo.getPath()));
        // Confirm becomes enabled only after the photo has been handled, so the click waits for
        // that.
        AppTest.waitFor(() -> upload.findViewById(R.id.btn_confirm).isEnabled());
        upload.findViewById(R.id.btn_confirm).performClick();
        AppTest.waitFor(upload::isFinishing);
        // The upload moved the order from step 6 to step 7. Its files entry now lists the voucher
        // under a server path containing /files/.
        assertEquals(7, o.get("processStatus").getAsInt());
        assertTrue(o.getAsJsonObject("files").get("partnerSupplyVouchers").toString().contains("/files/"));
    }

    /** The supplier's 已放贷 asks for the amount and refuses zero before anything is sent. */
    @Test
    public void loanAmountMustBeAboveZero() {
        AppTest.login("13800000124", 5, 2);
        JsonObject o = order("13800000124", 9, true);
        // Gives the order a supplierId equal to its own buserId before the list is opened, for the
        // supplier-side 已放贷 action below.
        o.addProperty("supplierId", o.get("buserId").getAsString());
        OrderListActivity list = ViewText.route("/order/list");
        ViewText.click(list, "已放贷");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_amount)).setText("0");
        ViewText.clickInDialog("确定");
        // Zero is refused with a toast, and processStatus stays at 9, showing the order did not
        // advance.
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertEquals(9, o.get("processStatus").getAsInt());
    }
}
