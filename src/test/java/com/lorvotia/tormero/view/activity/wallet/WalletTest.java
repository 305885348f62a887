/*
 * Walks the wallet screens against per-user rows in the server's Store. It covers the summary,
 * merchant-info capture, the card list, binding a card, the detail screen with default and unbind,
 * and a top-up confirmed by a payment notification. setUp logs in and writes the user's real name
 * and ID number to both the server record and LoginDataManager. It then deletes this user's cards
 * and wallets, so each test seeds exactly what it needs through wallet and card. Several screens
 * use data binding, so the tests run main-looper frames after typing or picking, and find fields
 * without ids by type order or by label.
 */
package com.lorvotia.tormero.view.activity.wallet;

import static com.lorvotia.testing.ViewText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.store_partner.ui.wallet.PayResultActivity;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Store;

/** wallet.personal, merchant-info, bank-cards, bank-card-add, bank-card-detail, charge, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The same number serves the login, the server user lookup and each seeded card's mobile.
     */
    private static final String PHONE = "13900000135";
    private Store store;
    private Store.User me;

    @Before
    public void setUp() {
        AppTest.login(PHONE, 3, 2);
        store = AppTest.server().store();
        me = store.user(PHONE);
        me.realName = "张小三";
        me.identityCard = "110101199001011234";
        Context app = RuntimeEnvironment.getApplication();
        // The name and ID are also put in local login data, because the merchant-info screen shows
        // masked forms of those values.
        LoginDataManager.setUserName(app, me.realName);
        LoginDataManager.setIDCard(app, me.identityCard);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Only this user's rows are removed, so other users' data in the shared tables is left
        // alone.
        store.table("bankCards").removeIf(c -> c.get("userId").getAsLong() == me.id);
        store.table("wallets").removeIf(w -> w.get("userId").getAsLong() == me.id);
    }

    /**
     * The balance is a two-decimal string, and withdrawable mirrors it, so both amounts on the
     * wallet screen show the same value. A false authenticated flag sends the wallet screen to
     * merchant info first.
     */
    private JsonObject wallet(String balance, boolean authenticated) {
        JsonObject w = new JsonObject();
        w.addProperty("userId", me.id);
        w.addProperty("balance", balance);
        w.addProperty("withdrawable", balance);
        w.addProperty("frozen", "0.00");
        w.addProperty("authenticated", authenticated);
        store.table("wallets").add(w);
        return w;
    }

    /**
     * isDefault is stored exactly as given, and each test sets at most one default card.
     */
    private void card(String bankId, String bankName, String number, boolean isDefault) {
        JsonObject c = new JsonObject();
        // The card id is stored as a string, and the detail screen carries it as the BANK_CARD_ID
        // extra.
        c.addProperty("id", String.valueOf(store.nextId("bankCards")));
        c.addProperty("userId", me.id);
        c.addProperty("bankId", bankId);
        c.addProperty("bankName", bankName);
        c.addProperty("bankNumber", number);
        c.addProperty("icon", "");
        c.addProperty("backgroundColor", "#0066B3");
        c.addProperty("isDefault", isDefault);
        c.addProperty("jzbAcctId", "JZB" + me.id);
        c.addProperty("storeId", 0);
        c.addProperty("tradeType", "1");
        c.addProperty("mobile", PHONE);
        store.table("bankCards").add(c);
    }

    private List<JsonObject> myCards() {
        // Only this user's cards are kept, so cards belonging to others never count. Stream.toList
        // needs Java 16 or later.
        return store.table("bankCards").stream().filter(c -> c.get("userId").getAsLong() == me.id).toList();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets the next frames run: data binding writes views and reads typed text on a frame. */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view showing this label. */
    private static View labelled(Activity a, String label) {
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case, so the
        // first match is returned. The labels used here must be unique on their screen.
        a.getWindow().getDecorView().findViewsWithText(out, label, View.FIND_VIEWS_WITH_TEXT);
        if (out.isEmpty()) throw new AssertionError("no view shows " + label);
        return out.get(0);
    }

    /** The views of a type on the screen, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        java.util.ArrayList<T> out = new java.util.ArrayList<>();
        // The walk is depth-first, with each parent added before its children. That gives layout
        // order, and hidden or gone views are included as well.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(views(g.getChildAt(i), type));
        }
        return out;
    }


    @Test
    public void walletShowsBalancesAndCardCountAndOpensTheCards() {
        wallet("120.50", true);
        card("2", "中国建设银行", "6217000000001236", true);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The card count arrives after the wallet fetch, so it is awaited first. Both amount
        // fields show the balance with a currency prefix.
        AppTest.waitFor(() -> "1".equals(text(wallet, R.id.tv_card_num)));
        assertEquals("￥120.50", text(wallet, R.id.tv_useful));
        assertEquals("￥120.50", text(wallet, R.id.tv_withdraw));

        wallet.findViewById(R.id.tv_card_num_title).performClick();
        BankCardListActivity cards = AppTest.next(wallet);
        RecyclerView rv = cards.findViewById(R.id.rv_list);
        AppTest.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The card number appears masked, with only its last four digits visible.
        assertTrue(AppTest.texts(rv), AppTest.texts(rv).contains("**** **** **** 1236"));
    }

    @Test
    public void aWalletWithoutMerchantInfoAsksForItFirst() {
        wallet("0.00", false);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // An unauthenticated wallet finishes at once, shows a toast and starts the merchant-info
        // screen.
        AppTest.waitFor(wallet::isFinishing);
        assertEquals("请先补录商户信息", ShadowToast.getTextOfLatestToast());
        StoreAuthActivity auth = AppTest.next(wallet);
        // The name is shown with its first character starred. The 18-character ID keeps only its
        // first two and last two characters, with 14 stars between them.
        assertEquals("*小三", text(auth, R.id.tv_name));
        assertEquals("11**************34", text(auth, R.id.tv_card));

        View submit = labelled(auth, "提交");
        // The first submit, made before the agreement box is ticked, is refused.
        submit.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先阅读并同意"));

        auth.findViewById(R.id.btn_sms_code).performClick();
        AppTest.waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The code field has no id here, so it is taken as the first EditText. Its value is the
        // last SMS code the server issued for this phone.
        views(auth.getWindow().getDecorView(), EditText.class).get(0).setText(store.lastSmsCode(PHONE));
        ((CheckBox) auth.findViewById(R.id.cb)).setChecked(true);
        submit.performClick();
        AppTest.waitFor(auth::isFinishing);
        assertEquals("添加商户信息成功！", ShadowToast.getTextOfLatestToast());
        // A successful submit marks the wallet row as authenticated.
        assertTrue(store.row("wallets", "userId", me.id).get("authenticated").getAsBoolean());
    }

    @Test
    public void aCardIsBoundWithTheBanksSmsCode() {
        BankCardListActivity cards = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        // The add button turns visible only after the card list has loaded.
        AppTest.waitFor(() -> cards.findViewById(R.id.btn_add_card).getVisibility() == View.VISIBLE);
        cards.findViewById(R.id.btn_add_card).performClick();
        AddBankCardActivity add = AppTest.next(cards);
        // The bank list and the card list must both be present in the view model before the form
        // is used.
        AppTest.waitFor(() -> add.mViewModel.getBankList().get() != null && add.mViewModel.getCardListData().getValue() != null);

        views(add.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> "请选择银行".contentEquals(v.getHint() == null ? "" : v.getHint())).findFirst().get().performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView banks = picker.findViewById(R.id.rv_country);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Child 1 is the second bank in the picker, which is expected to be the bank asserted
        // next.
        tap(picker.getWindow().getDecorView(), banks.getChildAt(1));
        // Frames run here so data binding can push the picked bank name into the views.
        frames();
        assertEquals("中国建设银行", add.mViewModel.getBankName().get());
        assertTrue(AppTest.texts(add.getWindow().getDecorView()).contains("中国建设银行"));

        // In layout order the fields are the card number, the phone and the SMS code.
        List<EditText> fields = views(add.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("62258801");
        fields.get(1).setText("13900000136");
        add.findViewById(R.id.btn_sms_code).performClick();
        // An 8-digit card number is refused with a toast straight after the click, with no wait.
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        fields.get(0).setText("6225880137705895");
        add.findViewById(R.id.btn_sms_code).performClick();
        // The server refuses this full-length number, which shows the validation toast. The number
        // that differs only in its last digit is accepted next.
        AppTest.waitFor(() -> "银行卡号校验失败".equals(ShadowToast.getTextOfLatestToast()));

        fields.get(0).setText("6225880137705894");
        add.findViewById(R.id.btn_sms_code).performClick();
        AppTest.waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read for the phone typed into the form, which differs from the login phone.
        fields.get(2).setText(store.lastSmsCode("13900000136"));
        ((CheckBox) add.findViewById(R.id.cb)).setChecked(true);
        labelled(add, "确认添加").performClick();
        AppTest.waitFor(() -> myCards().size() == 1);
        // The success dialog is a new dialog, so the test waits until the latest dialog is no
        // longer the bank picker and is showing.
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("绑定成功"));
        JsonObject bound = myCards().get(0);
        assertEquals("中国建设银行", bound.get("bankName").getAsString());
        // The first card bound for the user is made the default.
        assertTrue(bound.get("isDefault").getAsBoolean());
    }

    @Test
    public void aCardIsMadeDefaultOrUnbound() {
        card("1", "中国工商银行", "6222020200112345675", true);
        card("2", "中国建设银行", "6217000000001236", false);
        BankCardListActivity cards = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        RecyclerView rv = cards.findViewById(R.id.rv_list);
        AppTest.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Child 1 is the card that is not the default.
        rv.getChildAt(1).performClick();
        BankCardDetailActivity detail = AppTest.next(cards);
        assertEquals("**** **** **** 1236", views(detail.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.getText().toString().startsWith("****")).findFirst().get().getText().toString());

        labelled(detail, "设为默认卡").performClick();
        // Setting the default card closes the detail screen.
        AppTest.waitFor(detail::isFinishing);
        assertTrue(myCards().stream().filter(c -> c.get("bankNumber").getAsString().endsWith("1236")).findFirst().get()
                .get("isDefault").getAsBoolean());

        // A fresh detail activity is built for the same card from the first activity's extra, so
        // the unbind starts from a new screen.
        BankCardDetailActivity again = Robolectric.buildActivity(BankCardDetailActivity.class,
                new Intent().putExtra("BANK_CARD_ID", detail.getIntent().getSerializableExtra("BANK_CARD_ID"))).setup().get();
        labelled(again, "解除绑定").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        AppTest.waitFor(() -> myCards().size() == 1);
        AppTest.waitFor(() -> AppTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("解绑成功"));
        // The card just unbound was the default, and the remaining card is now expected to be the
        // default.
        assertTrue(myCards().get(0).get("isDefault").getAsBoolean());
    }

    @Test
    public void aTopUpPaidInWechatShowsOnTheResultAndTheBalance() throws Exception {
        wallet("10.00", true);
        // The controller is kept so the lifecycle can be driven again after the payment.
        ActivityController<ChargeActivity> controller = Robolectric.buildActivity(ChargeActivity.class).setup();
        ChargeActivity charge = controller.get();
        frames();
        charge.findViewById(R.id.btn_charge).performClick();
        // An empty amount is refused before any order is made.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        views(charge.getWindow().getDecorView(), EditText.class).get(0).setText("88.8");
        frames();
        charge.findViewById(R.id.btn_charge).performClick();
        // canQuery turns true once the order exists. reduce keeps the last of this user's orders,
        // which is the newest one added.
        AppTest.waitFor(() -> charge.mViewModel.getCanQuery());
        JsonObject order = store.table("payOrders").stream().filter(o -> o.get("userId").getAsLong() == me.id)
                .reduce((a, b) -> b).get();
        // The typed 88.8 is stored as 88.80.
        assertEquals("88.80", order.get("amount").getAsString());

        // The WeChat pay mini-program takes the money and WeChat Pay tells the backend.
        try (okhttp3.Response paid = new OkHttpClient().newCall(new Request.Builder()
                .url(AppTest.server().baseUrl() + "/pay/notify/wechat")
                .post(new FormBody.Builder().add("orderNo", order.get("orderNo").getAsString()).build()).build()).execute()) {
            // The payment notification goes straight to the server over HTTP, outside the app.
            assertTrue(paid.isSuccessful());
        }
        // Pausing and then resuming the charge screen is what makes it open the result screen and
        // finish.
        controller.pause().stop().restart().start().resume();
        PayResultActivity result = AppTest.next(charge);
        assertTrue(charge.isFinishing());
        // Three seconds of looper time let the result screen's delayed status check run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppTest.waitFor(() -> "交易成功".equals(text(result, com.lorvotia.store_partner.R.id.tv)));
        // The starting 10.00 plus the 88.80 top-up gives 98.80.
        assertEquals("98.80", store.row("wallets", "userId", me.id).get("balance").getAsString());
    }
}
