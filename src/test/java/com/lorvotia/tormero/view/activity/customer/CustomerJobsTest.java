/*
 * Walks the customer screens reached from the /customer/list route: the list's counters and pager
 * tabs, editing a buyer's base details, uploading the two ID-card photos for a mortgage, and
 * adding and then reopening a customer. buyer seeds a customer by placing an order and returns its
 * customers row, and the tests read that same object later to see what the app saved. Each test
 * checks both screen text and store rows.
 */
package com.lorvotia.tormero.view.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lorvotia.store_partner.ui.customer.AddCustomerActivity;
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

/** Customers, from the 客户 menu (ARouter /customer/list). */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** A paying buyer (from an order) and the partner's own unlinked customer. */
    private static JsonObject buyer(String phone) {
        Store store = AppTest.server().store();
        // The order yields a customers row carrying the order's cuserId, which is how the row is
        // found.
        JsonObject order = OrdersApi.addOrder(store, store.user(phone), 60101, 16, false);
        return store.row("customers", "cuserId", order.get("cuserId").getAsString());
    }

    /** cust.list, cust.info-tabs, cust.base-info: the list's counts and tabs, then editing a buyer's details. */
    @Test
    public void listTabsAndBaseInfoEdit() {
        AppTest.login("13800000131", 1, 2);
        JsonObject buyer = buyer("13800000131");
        CustomerActivity list = ViewText.route("/customer/list");
        // tv_all reading 1 and the buyer's name being listed mark the list as loaded for the
        // single order.
        AppTest.waitFor(() -> "1".equals(((TextView) list.findViewById(R.id.tv_all)).getText().toString())
                && text(list).contains(buyer.get("realName").getAsString()));
        ((ViewPager) list.findViewById(R.id.vp_customer)).setCurrentItem(2, false);
        // Page 2 of the pager must show 暂无数据 for this user; fragmentList.get(2) gives that page's
        // fragment.
        AppTest.waitFor(() -> AppTest.texts(list.fragmentList.get(2).getView()).contains("暂无数据"));
        ((ViewPager) list.findViewById(R.id.vp_customer)).setCurrentItem(1, false);

        // The pager is back on page 1, where the buyer is listed, when the name is clicked.
        ViewText.click(list, buyer.get("realName").getAsString());
        CustomerInfoTabActivity tabs = AppTest.next(list);
        tabs.findViewById(R.id.tab_base).performClick();
        CustomerBaseInfoActivity base = AppTest.next(tabs);
        EditText phone = base.findViewById(R.id.edit_phone);
        // The phone field matching the stored mobilePhone shows the details have loaded, so the
        // edits below are not overwritten by the load.
        AppTest.waitFor(() -> buyer.get("mobilePhone").getAsString().equals(phone.getText().toString()));
        ((EditText) base.findViewById(R.id.edit_real_name)).setText("李四");
        ((EditText) base.findViewById(R.id.edit_id_card)).setText("11010519491231002X");
        base.findViewById(R.id.btn_confirm).performClick();
        AppTest.waitFor(base::isFinishing);
        // The buyer row itself must now hold the new name and ID number.
        assertEquals("李四", buyer.get("realName").getAsString());
        assertEquals("11010519491231002X", buyer.get("identityCard").getAsString());
    }

    /** cust.mortgage: the two ID-card photos are required; the uploaded photos are saved for the buyer. */
    @Test
    public void mortgagePhotosNeedBothIdCardSides() throws Exception {
        AppTest.login("13800000132", 1, 2);
        JsonObject buyer = buyer("13800000132");
        CustomerActivity list = ViewText.route("/customer/list");
        ViewText.click(list, buyer.get("realName").getAsString());
        CustomerInfoTabActivity tabs = AppTest.next(list);
        tabs.findViewById(R.id.tab_mortgage).performClick();
        CustomerMortgageInfoActivity mortgage = AppTest.next(tabs);
        AppTest.waitFor(() -> text(mortgage).contains("身份证"));

        mortgage.findViewById(R.id.btn_confirm).performClick();
        // With no photos, confirming must toast instead of saving.
        assertEquals("请选择身份证照片", ShadowToast.getTextOfLatestToast());

        // Two passes each deliver one photo through onCompressImageUri with key "1".
        for (String side : new String[]{"front", "back"}) {
            File photo = File.createTempFile(side, ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            mortgage.onCompressImageUri("1", List.of(photo.getPath()));
            // The enabled button is awaited after each delivery, so the second photo is not handed
            // over before the first is handled.
            AppTest.waitFor(() -> mortgage.findViewById(R.id.btn_confirm).isEnabled());
        }
        mortgage.findViewById(R.id.btn_confirm).performClick();
        AppTest.waitFor(mortgage::isFinishing);
        List<JsonObject> saved = AppTest.server().store().table("mortgageImages");
        // Exactly two mortgageImages rows with photoType 1 must be stored for this buyer, one per
        // photo.
        assertEquals(2, saved.stream().filter(m -> buyer.get("cuserId").getAsString().equals(m.get("cuserId").getAsString())
                && "1".equals(m.get("photoType").getAsString())).count());
    }

    /** cust.add-edit: the list's add button; a wrong phone is refused on the screen; the saved customer reopens for edit. */
    @Test
    public void addCustomerThenEditFromList() {
        AppTest.login("13800000133", 2, 2);
        CustomerActivity list = ViewText.route("/customer/list");
        list.findViewById(R.id.btn_add_customer).performClick();
        AddCustomerActivity add = AppTest.next(list);
        ((EditText) add.findViewById(com.lorvotia.store_partner.R.id.edit_name)).setText("王五");
        ((EditText) add.findViewById(com.lorvotia.store_partner.R.id.edit_phone)).setText("12345");
        add.findViewById(com.lorvotia.store_partner.R.id.edit_gender).performClick();
        // Choosing rb_man in the gender dialog must be stored as sex 1.
        ShadowDialog.getLatestDialog().findViewById(com.lorvotia.common.R.id.rb_man).performClick();
        // getName().set fills the car model directly, and onResult delivers the plate as the plate
        // keyboard would.
        add.getName().set("大众速腾");
        add.onResult("粤A67890");
        add.findViewById(com.lorvotia.store_partner.R.id.btn_confirm).performClick();
        // The 5-digit phone 12345 is refused with a toast and the screen stays open.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(com.lorvotia.store_partner.R.id.edit_phone)).setText("13912345678");
        add.findViewById(com.lorvotia.store_partner.R.id.btn_confirm).performClick();
        AppTest.waitFor(add::isFinishing);
        // Looked up by the corrected phone, the saved customer must carry the name as nickName,
        // the plate as carNumber and sex 1.
        JsonObject saved = AppTest.server().store().row("customers", "mobilePhone", "13912345678");
        assertEquals("王五", saved.get("nickName").getAsString());
        assertEquals("粤A67890", saved.get("carNumber").getAsString());
        assertEquals(1, saved.get("sex").getAsInt());

        ((ViewPager) list.findViewById(R.id.vp_customer)).setCurrentItem(2, false);
        // The new customer is looked for on pager page 2; clicking it reopens AddCustomerActivity,
        // which must load the saved model and phone.
        ViewText.click(list, "王五");
        AddCustomerActivity edit = AppTest.next(list);
        AppTest.waitFor(() -> "大众速腾".equals(((TextView) edit.findViewById(com.lorvotia.store_partner.R.id.edit_model)).getText().toString()));
        assertTrue(text(edit).contains("13912345678"));
    }
}
