/*
 * Covers the store wallet screens under Robolectric with the test server: the wallet's personal
 * and company accounts, adding a corporate card through the bank's small-amount check, the card
 * list, withdrawal and the records list. Helpers build server state by calling the API through
 * StoreTesting.call. paidOrder pushes a work order through to payment so the store earns 30 yuan.
 * bindCard replays the two binding requests the add-card screen sends. card gives each store its
 * own card number, so rows in cardAuths and bankCards can be looked up by number. READ_PHONE_STATE
 * is granted before every test.
 */
package com.lorvotia.store_partner.ui.wallet;

import static com.lorvotia.store_partner.StoreTesting.call;
import static com.lorvotia.store_partner.StoreTesting.createOrder;
import static com.lorvotia.store_partner.StoreTesting.storeBoss;
import static com.lorvotia.store_partner.StoreTesting.tap;
import static com.lorvotia.store_partner.StoreTesting.touch;
import static com.lorvotia.store_partner.StoreTesting.type;
import static com.lorvotia.testing.AppTest.server;
import static com.lorvotia.testing.AppTest.texts;
import static com.lorvotia.testing.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.DateUtil;
import com.lorvotia.store_partner.R;
import com.lorvotia.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** The store wallet: accounts, corporate cards and their binding, withdrawal, records. */
@RunWith(RobolectricTestRunner.class)
public class StoreWalletTest {

    /** Each test's store banks with its own card number, so rows found by number are that store's. */
    private static String card(long storeId) {
        // Appends 10000 plus the store id. A store id of 7 gives a number ending 10007, so
        // different ids give different numbers of the same length as long as ids stay below 90000.
        return "62220202001122" + (10000 + storeId);
    }

    /** A 30-yuan work order taken through to payment, which credits the store's wallet. */
    private static void paidOrder(long storeId, String plate) {
        String no = createOrder(storeId, plate);
        // The calls follow the order's states in turn: accept, confirm, completion, then payment,
        // the last being what credits the wallet.
        for (String step : new String[]{"accept", "confirm", "confirmCompletion", "payment"}) {
            call("POST", "/workOrder/" + step + "?orderNo=" + no, null);
        }
    }

    /** Binds the store's corporate card through the bank's small-amount check, as the add-card screen does. */
    private static void bindCard(long storeId, String mobile) {
        // Both requests send the same JSON fields. The confirm request adds the amount the server
        // recorded for this card, plus the last SMS code sent to the mobile, as orderNo.
        String fields = "\"bankAcctName\":\"测试公司\",\"bankId\":\"1\",\"bankNumber\":\"" + card(storeId) + "\",\"mobile\":\""
                + mobile + "\",\"storeId\":\"" + storeId + "\"";
        call("POST", "/wallet/bindCard/amountAuth", "{" + fields + "}");
        // The small amount is read from the cardAuths row that the first request created for this
        // card number.
        String amount = server().store().row("cardAuths", "bankNumber", card(storeId)).get("authAmt").getAsString();
        call("POST", "/wallet/bindCard/confirm", "{" + fields + ",\"authAmt\":\"" + amount + "\",\"orderNo\":\""
                + server().store().lastSmsCode(mobile) + "\"}");
    }

    /**
     * The card, list and records screens read the store from the STORE_ID extra, given as a
     * string, and the STORE_NAME extra.
     */
    private static Intent forStore(Class<?> screen, long storeId, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("STORE_ID", String.valueOf(storeId)).putExtra("STORE_NAME", name);
    }

    private static JsonObject storeWallet(long storeId) {
        // A store's wallet row is keyed by an owner string of the form store:<id>, such as
        // store:5.
        return server().store().row("storeWallets", "owner", "store:" + storeId);
    }

    private static View dialog() {
        // Gives the decor view of the most recently shown dialog so that its texts can be searched
        // and tapped.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The user has let the app read the phone state (the add-card screen asks for it to send the device's addresses). */
    @Before
    public void phoneStateAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void walletShowsThePersonalAccountAndTheStoresIncome() {
        long storeId = storeBoss("13815000011", "钱包一号店");
        LoginDataManager.setIsBoss(RuntimeEnvironment.getApplication(), true);
        paidOrder(storeId, "粤C10001");
        StoreWalletActivity w = Robolectric.buildActivity(StoreWalletActivity.class).setup().get();
        View root = w.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("门店收入"));
        // The 30 yuan from paidOrder shows as the store's income.
        assertTrue(texts(root).contains("￥30.00"));

        // Under 企业账户 the company list must name this store with the same 30.00.
        tap(root, "企业账户");
        waitFor(() -> texts(w.findViewById(R.id.rv_company)).contains("钱包一号店"));
        assertTrue(texts(w.findViewById(R.id.rv_company)).contains("30.00"));
    }

    @Test
    public void cardAddChecksTheFormAndBindsAfterTheBanksSmallAmount() {
        long storeId = storeBoss("13815000012", "钱包二号店");
        String number = card(storeId);
        AddStoreBankCardActivity a = Robolectric.buildActivity(AddStoreBankCardActivity.class,
                forStore(AddStoreBankCardActivity.class, storeId, "钱包二号店")).setup().get();
        View root = a.getWindow().getDecorView();
        // Both the bank list and the store's card list must be loaded before anything is tapped,
        // because the checks below depend on them.
        waitFor(() -> a.mViewModel.getBankList().get() != null && a.mViewModel.getCardListData().getValue() != null);
        assertTrue(texts(root).contains("请填写钱包二号店的对公账户银行卡信息"));

        // a store's first card needs the agreement, then the form is checked in order
        tap(root, "确认添加");
        // Before the agreement is ticked, that is the first error reported. After cb is ticked,
        // the next one is the missing bank.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先阅读并同意"));
        a.findViewById(R.id.cb).performClick();
        tap(root, "确认添加");
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());

        tap(root, "请选择银行");
        waitFor(() -> texts(dialog()).contains("中国工商银行"));
        // The bank is picked from the dialog that the bank field opens.
        touch(dialog(), "中国工商银行");
        type(root, "请输入账户户名", "测试公司");
        type(root, "请输入银行卡号", number);
        type(root, "请输入银行预留手机号", "13900150012");
        // Requesting the verification amount must create the cardAuths row and send an SMS to the
        // reserved mobile, and the test waits for both.
        tap(root, "获取验证金额");
        waitFor(() -> server().store().row("cardAuths", "bankNumber", number) != null);
        waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));

        // The amount and the SMS instruction number are read back from the server: authAmt from
        // this card's cardAuths row, and the last code sent to the reserved mobile.
        type(root, "请输入到账金额", server().store().row("cardAuths", "bankNumber", number).get("authAmt").getAsString());
        type(root, "请输入短信指令号", server().store().lastSmsCode("13900150012"));
        tap(root, "确认添加");
        // Confirming binds the card. The bankCards row must name this store and the chosen bank,
        // and a success dialog must follow.
        waitFor(() -> server().store().row("bankCards", "bankNumber", number) != null);
        JsonObject card = server().store().row("bankCards", "bankNumber", number);
        assertEquals(String.valueOf(storeId), card.get("storeId").getAsString());
        assertEquals("中国工商银行", card.get("bankName").getAsString());
        waitFor(() -> texts(dialog()).contains("绑定成功"));
    }

    @Test
    public void cardListShowsTheStoresCardsAndOpensTheAddForm() {
        long storeId = storeBoss("13815000013", "钱包三号店");
        // bindCard gives the store a bound card without going through the form.
        bindCard(storeId, "13900150013");
        CompanyBankCardListActivity l = Robolectric.buildActivity(CompanyBankCardListActivity.class,
                forStore(CompanyBankCardListActivity.class, storeId, "钱包三号店")).setup().get();
        waitFor(() -> texts(l.findViewById(R.id.rv_card)).contains("中国工商银行"));

        // btn_action must open the add form for the same store, passing STORE_ID on.
        l.findViewById(R.id.btn_action).performClick();
        AddStoreBankCardActivity add = AppTest.next(l);
        assertEquals(String.valueOf(storeId), add.getIntent().getStringExtra("STORE_ID"));
    }

    @Test
    public void withdrawRefusesMoreThanTheBalanceThenPaysOutToTheCard() {
        long storeId = storeBoss("13815000014", "钱包四号店");
        LoginDataManager.setIsBoss(RuntimeEnvironment.getApplication(), true);
        // The store has 30 yuan from one paid order and a bound card to withdraw to.
        paidOrder(storeId, "粤C10004");
        bindCard(storeId, "13900150014");
        StoreWalletActivity w = Robolectric.buildActivity(StoreWalletActivity.class).setup().get();
        tap(w.getWindow().getDecorView(), "企业账户");
        View accounts = w.findViewById(R.id.rv_company);
        waitFor(() -> texts(accounts).contains("钱包四号店"));
        // 提现 on the store's row opens WithdrawActivity, which AppTest.next picks up.
        tap(accounts, "提现");

        WithdrawActivity d = AppTest.next(w);
        View root = d.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("中国工商银行"));
        // The amount is checked in order: first an empty amount, then 50 against the 30-yuan
        // balance.
        tap(root, "确认提现");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((TextView) d.findViewById(R.id.edit_amount)).setText("50");
        tap(root, "确认提现");
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());

        ((TextView) d.findViewById(R.id.edit_amount)).setText("20");
        // 20 is within the balance, so a confirmation dialog shows ￥20, and the dialog's own 确认提现
        // sends the request.
        tap(root, "确认提现");
        waitFor(() -> texts(dialog()).contains("￥20"));
        tap(dialog(), "确认提现");
        // amountFree drops from 30 to 10 once the 20 has been withdrawn.
        waitFor(() -> storeWallet(storeId).get("amountFree").getAsBigDecimal().intValue() == 10);
        waitFor(() -> texts(dialog()).contains("申请提现成功！"));
    }

    @Test
    public void recordsListTheBillsAndOpenAWithdrawalsDetail() {
        long storeId = storeBoss("13815000015", "钱包五号店");
        paidOrder(storeId, "粤C10005");
        bindCard(storeId, "13900150015");
        String cardId = server().store().row("bankCards", "bankNumber", card(storeId)).get("id").getAsString();
        // A 12-yuan withdrawal to the bound card is sent straight to the API with an empty smsCode
        // and tradeType 2, the same trade type the records screen is given below.
        call("POST", "/packet/withdraw?amount=12&bindId=" + cardId + "&smsCode=&storeId=" + storeId + "&tradeType=2", null);

        RecordActivity r = Robolectric.buildActivity(RecordActivity.class,
                forStore(RecordActivity.class, storeId, "钱包五号店").putExtra("TRADE_TYPE", "2")).setup().get();
        View list = r.findViewById(R.id.rv_record);
        // The records list must show the 30-yuan income and the 12-yuan payout as separate bills.
        waitFor(() -> texts(r.getWindow().getDecorView()).contains("收入￥30.00"));
        assertTrue(texts(list).contains("-￥12.00"));

        // the date range: the last month up to today still holds both bills
        r.findViewById(R.id.btn_action).performClick();
        // Confirming the date dialog unchanged sets the range. The end date, with dots turned into
        // dashes, must equal today's date as DateUtil formats it.
        tap(dialog(), "确定");
        waitFor(() -> r.mViewModel.getStartDate().get() != null);
        assertEquals(r.mViewModel.getEndDate().get().replace(".", "-"), DateUtil.dateToString(new Date()));
        waitFor(() -> texts(list).contains("-￥12.00"));

        // The withdrawal row is labelled with the bank and the card's last four digits. A store id
        // of 5 gives a number ending 10005, shown as (0005). Tapping the row opens its detail,
        // which must report success.
        tap(list, "提现至中国工商银行(" + card(storeId).substring(card(storeId).length() - 4) + ")");
        RecordDetailActivity detail = AppTest.next(r);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("交易成功"));
    }
}
