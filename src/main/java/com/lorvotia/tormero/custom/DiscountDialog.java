/*
 * Dialog, built on BottomDialog, that lets the user enter a discount for one order and previews
 * the resulting price and margin. The constructor inflates the layout and at once posts the order
 * number to fetch the largest allowed discount. Only when that request returns non-null data does
 * initData fill the labels and attach the confirm and input listeners, so until then the confirm
 * button does nothing. The entered amount is handed back as a string through
 * OnSetDiscountCallback, and showDialog only displays the dialog.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderListBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;

import java.math.BigDecimal;

public class DiscountDialog {
    private OnSetDiscountCallback onSetDiscountCallback;
    private Activity context;
    private OrderListBean.Result.OrderBody orderBean;
    private BottomDialog dialog;
    private TextView tvBrand, tvGuidePrice, tvOriginalPrice, tvNewOriginalPrice,
            tvCommissionMoney;
    private EditText editDiscount;
    private TextView btnConfirm;

    /**
     * Price after subtracting the current discount; it starts at the order's original price and is
     * recomputed on every edit.
     */
    private BigDecimal newOriginalPrice;

    public DiscountDialog(Activity context, OrderListBean.Result.OrderBody orderBean,
                          OnSetDiscountCallback onSetDiscountCallback) {
        this.context = context;
        this.orderBean = orderBean;
        this.onSetDiscountCallback = onSetDiscountCallback;
        initDialog();
    }

    private void getMaxDiscount() {
        HttpUtil.post(context, RequestUrls.GET_ORDER_MAX_DISCOUNT,
                new HttpParams("orderNo", orderBean.getOrderNo()),
                new JsonCallback<LzyResponse<BigDecimal>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<BigDecimal>> response) {
                        if (response.body().data != null) {
                            initData(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<BigDecimal>> response) {
                        super.onError(response);
                        // Errors are only reported as a toast with the exception's message, and
                        // the dialog stays unpopulated.
                        ToastUtil.show(context, response.getException().getMessage());
                    }
                });
    }

    private void initData(BigDecimal maxDiscount) {
        newOriginalPrice = orderBean.getOriginalPrice();
        // The hint shows the cap rounded half-up to two decimals, so 3000 appears as 3000.00.
        editDiscount.setHint("本车最大优惠金" + maxDiscount.setScale(2, BigDecimal.ROUND_HALF_UP));
        tvBrand.setText(orderBean.getBrandName() + orderBean.getSeriesName() +
                orderBean.getYear() + orderBean.getProductName());
        // Amounts are shown in units of ten thousand: divide by 10000, then round half-up to two
        // places, so 215800 shows as 21.58. Dividing by a power of ten always has an exact decimal
        // result, so divide needs no rounding mode here.
        tvGuidePrice.setText("指导价 " + orderBean.getGuidingPrice()
                .divide(new BigDecimal(10000))
                .setScale(2, BigDecimal.ROUND_HALF_UP) + "万");
        // OR-ing in the strike-through flag keeps the paint's other flags while crossing out the
        // guide price.
        tvGuidePrice.getPaint().setFlags(tvGuidePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.setText("盘车全包价 " + orderBean.getOriginalPrice()
                .divide(new BigDecimal(10000))
                .setScale(2, BigDecimal.ROUND_HALF_UP) + "万");
        tvNewOriginalPrice.setText(newOriginalPrice
                .divide(new BigDecimal(10000))
                .setScale(2, BigDecimal.ROUND_HALF_UP) + "万");
        // Margin is the new price minus cost, rounded to two places and then cut to a whole number
        // by toBigInteger, so 5000.456 shows as 5000.
        tvCommissionMoney.setText(newOriginalPrice
                .subtract(orderBean.getCostPrice())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toBigInteger() + "元");
        btnConfirm.setOnClickListener(view -> {
            // Empty input, or any value numerically equal to zero, is rejected with a toast;
            // otherwise the dialog closes before the raw text goes to the callback.
            if (TextUtil.isEmpty(editDiscount) ||
                    Double.valueOf(TextUtil.getString(editDiscount)) == 0) {
                ToastUtil.show(context, "请输入优惠金");
            } else {
                dialog.dismiss();
                onSetDiscountCallback.onCallback(TextUtil.getString(editDiscount));
            }
        });
        editDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text starting with 0 or a decimal point is cleared, so entries like 05 or .5
                // never stay in the field.
                if (TextUtil.getString(editDiscount).startsWith("0")
                        || TextUtil.getString(editDiscount).startsWith(".")) {
                    editDiscount.setText("");
                }
                if (TextUtil.getString(editDiscount).length() > 0) {
                    // Entries above the cap are replaced by the cap itself, so with a cap of 3000
                    // an input of 5000 becomes 3000; setting the text runs this watcher again with
                    // the capped value.
                    if (new BigDecimal(TextUtil.getString(editDiscount))
                            .compareTo(maxDiscount) > 0) {
                        editDiscount.setText(maxDiscount.toString());
                    }
                    // Example: an original price of 200000 minus a discount of 5000 gives 195000,
                    // shown as 19.50; with a cost of 190000 the margin shows as 5000.
                    newOriginalPrice = orderBean.getOriginalPrice()
                            .subtract(new BigDecimal(TextUtil.getString(editDiscount)));
                } else {
                    newOriginalPrice = orderBean.getOriginalPrice();
                }
                tvNewOriginalPrice.setText(newOriginalPrice
                        .divide(new BigDecimal(10000))
                        .setScale(2, BigDecimal.ROUND_HALF_UP) + "万");
                tvCommissionMoney.setText(newOriginalPrice
                        .subtract(orderBean.getCostPrice())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toBigInteger() + "元");
            }
        });
    }

    /**
     * The network request starts last, after every view field is bound, because its callback
     * writes to those views.
     */
    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_discount, null);
        dialog = new BottomDialog(context, view, 1, 0);
        tvBrand = view.findViewById(R.id.tv_brand);
        tvGuidePrice = view.findViewById(R.id.tv_guide_price);
        tvOriginalPrice = view.findViewById(R.id.tv_original_price);
        tvNewOriginalPrice = view.findViewById(R.id.tv_new_original_price);
        tvCommissionMoney = view.findViewById(R.id.tv_commission_money);
        editDiscount = view.findViewById(R.id.edit_discount);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());
        getMaxDiscount();
    }

    public void showDialog() {
        dialog.show();
    }

    public interface OnSetDiscountCallback {
        void onCallback(String discount);
    }
}
