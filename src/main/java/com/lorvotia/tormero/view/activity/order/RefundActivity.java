/*
 * Collects a refund request for one order whose number arrives as the "orderNo" intent extra.
 * Every change to the card field re-validates the number; a valid one fills the bank label and the
 * shared fields bankName and cardNo, and an invalid one clears them. The name, card, bank and
 * amount views are registered with a ButtonUtil that owns the confirm button and reports taps
 * through onBtnConfirmClick. That calls refund(), which requires a reason picked from the radio
 * group and posts the form as a JSON object. On success it shows a non-cancelable bottom dialog
 * whose dismissal finishes the activity.
 */
package com.lorvotia.tormero.view.activity.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.BottomDialog;
import com.lorvotia.tormero.custom.SpaceEditText;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.BankInfoUtil;
import com.lorvotia.tormero.utils.ButtonUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款申请
 */

public class RefundActivity extends BaseActivity implements ButtonUtil.OnBtnClickListener{
    @BindView(R.id.edit_bank)
    TextView tvBank;
    @BindView(R.id.payment_btn_ensure)
    TextView btnConfirm;
    @BindView(R.id.edit_account)
    SpaceEditText editCardNo;
    @BindView(R.id.edit_amount)
    EditText editAmount;
    @BindView(R.id.edit_reason)
    EditText editReason;
    @BindView(R.id.edit_name)
    EditText editName;
    /**
     * Starts as "" but initView overwrites it with the intent extra, which becomes null if the
     * caller did not supply "orderNo".
     */
    private String orderNo = "";
    /**
     * bankName and cardNo hold the last valid card's bank and digits, or null; refund() sends them
     * as they are, so either map entry may be null.
     */
    private String bankName;
    private String cardNo;
    /**
     * Stays "" until a radio button is checked; refund() rejects the request while it is empty.
     */
    private String reason = "";
    /**
     * Built lazily on the first successful submit and reused after that.
     */
    private BottomDialog dialog;
    private ButtonUtil buttonUtil;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_refund;
    }

    @Override
    public void initView() {
        ((TextView)findViewById(com.lorvotia.common.R.id.tv_title)).setText("退款申请");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(view -> finish());
        orderNo = getIntent().getStringExtra("orderNo");

        // The four views added below are handed to ButtonUtil together with the confirm button,
        // and clicks come back through onBtnConfirmClick.
        buttonUtil = new ButtonUtil(btnConfirm);
        buttonUtil.add(editName);
        buttonUtil.add(editCardNo);
        buttonUtil.add(tvBank);
        buttonUtil.add(editAmount);
        buttonUtil.setOnBtnClickListener(this);

        RadioGroup rg_main = (RadioGroup) findViewById(R.id.rg_reason);
        // The listener receives the checked button's id, and the text of that RadioButton becomes
        // the reason sent to the server.
        rg_main.setOnCheckedChangeListener((radioGroup, i) -> {
            reason = TextUtil.getString((RadioButton) findViewById(i));
        });
    }

    /**
     * Bound by the generated binding's TextWatcher, so it runs on every character change,
     * including the spaces SpaceEditText inserts.
     */
    @OnTextChanged(value = {R.id.edit_account}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(){
        // Blanks are stripped before validating, so numbers typed with grouping spaces still
        // match. bankName and cardNo are assigned only on a valid number and cleared otherwise.
        if(TextUtil.isBankCard(TextUtil.replaceBlank(editCardNo))){
            // BankInfoUtil looks up the bank name from the blank-stripped number, and the same
            // stripped digits are stored as cardNo.
            BankInfoUtil bankInfoUtil = new BankInfoUtil(TextUtil.replaceBlank(editCardNo));
            bankName = bankInfoUtil.getBankName();
            cardNo = TextUtil.replaceBlank(editCardNo);
            tvBank.setText(bankName);
        }else {
            bankName = null;
            cardNo = null;
            tvBank.setText("输入的银行卡号不正确");
        }
    }


    private void showCheckDialog() {
        // The dismiss lambdas read the field dialog, which is assigned below before the dialog can
        // be shown or clicked.
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_refund, null);
            TextView tv_order_no = view.findViewById(R.id.tv_order_no);
            tv_order_no.setText(String.format("订单编号：%s", orderNo));
            view.findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(view1 -> dialog.dismiss());
            view.findViewById(R.id.btn_close).setOnClickListener(view12 -> dialog.dismiss());
            dialog = new BottomDialog(RefundActivity.this, view, 1.0f, 0);
            // With cancel disabled, only the two buttons can dismiss the dialog, and the dismiss
            // listener then finishes the activity, so every successful submit ends this screen.
            dialog.setCancelable(false);
            dialog.setOnDismissListener(() -> {
                finish();
            });
        }
        dialog.show();
    }

    /**
     * 退款
     */
    void refund() {
        // Only the reason is checked here; name, amount and card are sent as whatever the fields
        // hold.
        if (TextUtil.isEmpty(reason)){
            ToastUtil.show(context, "请选择退款原因");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // The chosen reason and the free-text description are joined by a fixed separator; for
        // example, reason "A" and description "B" become "A。描述：B", and the separator is still
        // added when the description is empty.
        map.put("returnReason", reason + "。描述："+ TextUtil.getString(editReason));
        map.put("returnAmount", TextUtil.getString(editAmount));
        map.put("bankName", bankName);
        map.put("cardNo", cardNo);
        map.put("realName", TextUtil.getString(editName));
        // The response body is ignored; any success only opens the confirmation dialog.
        HttpUtil.postJsonObject(context, RequestUrls.ORDER_REFUND, map, new JsonCallback<LzyResponse<String>>(){
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                showCheckDialog();
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                // The base handling runs first, then the exception's message is shown as a toast.
                super.onError(response);
                ToastUtil.show(RefundActivity.this.context, response.getException().getMessage());
            }
        });
    }

    @Override
    public void onBtnConfirmClick() {
        refund();
    }
}
