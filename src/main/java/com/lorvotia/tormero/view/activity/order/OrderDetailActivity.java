/*
 * Shows one order's details. initView reads an OrderBody from the intent, wraps clDetail in a
 * LoadSir load service and calls orderDetail. orderDetail fetches the order by number, caches it
 * in orderBean and fills the views through initData. When the fetch fails, the error state is
 * shown, and its reload listener fetches again. Clicks open tracking, the commission dialog, the
 * discount dialog or the refund screen. A discount chosen in its dialog is posted to the server,
 * the order list is told to refresh, and the details are fetched again.
 */
package com.lorvotia.tormero.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderBean;
import com.lorvotia.tormero.bean.OrderListBean;
import com.lorvotia.tormero.custom.CircleImageView;
import com.lorvotia.tormero.custom.CommissionDetailDialog;
import com.lorvotia.tormero.custom.DiscountDialog;
import com.lorvotia.tormero.event.RefreshOrderListEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.callback.ErrorCallback;
import com.lorvotia.tormero.view.callback.LoadingCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity {

  @BindView(R.id.tv_order_no) TextView tvOrderNo;
  @BindView(R.id.tv_status) TextView tvStatus;
  @BindView(R.id.tv_order_date) TextView tvOrderDate;
  @BindView(R.id.tv_customer_name) TextView tvCustomerName;
  @BindView(R.id.imv_photo) CircleImageView imvPhoto;
  @BindView(R.id.imv_gender) ImageView imvGender;
  @BindView(R.id.imv_status) ImageView imvStatus;
  @BindView(R.id.tv_phone) TextView tvPhone;
  @BindView(R.id.tv_id_card) TextView tvIdCard;
  @BindView(R.id.tv_brand) TextView tvBrand;
  @BindView(R.id.tv_color) TextView tvColor;
  @BindView(R.id.tv_pay) TextView tvPay;
  @BindView(R.id.tv_date) TextView tvDate;
  @BindView(R.id.tv_price) TextView tvPrice;
  @BindView(R.id.tv_pay_money) TextView tvPayMoney;
  @BindView(R.id.tv_preferential) TextView tvPreferential;
  @BindView(R.id.tv_coupon) TextView tvCoupon;
  @BindView(R.id.btn_discount) TextView btnDiscount;
  @BindView(R.id.btn_refund) TextView btnRefund;
  @BindView(R.id.cl_detail) ConstraintLayout clDetail;

  /**
   * Switches clDetail between the loading state, the error state and the real content.
   */
  private LoadService loadService;
  /**
   * Comes only from the intent and is never refreshed. Every request and click uses its order
   * number, and its status fields gate the discount and refund actions.
   */
  private OrderListBean.Result.OrderBody orderBody;
  /**
   * Stays null until the first successful fetch. Each later successful fetch replaces it.
   */
  private OrderBean orderBean;

  @Override public int setContentView(Bundle savedInstanceState) {
    return R.layout.activity_order_detail;
  }

  @Override public void initView() {
    ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("订单详情");
    findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(view -> finish());
    // The starting activity must put this extra; a missing one leaves orderBody null for all later
    // calls.
    orderBody =
        (OrderListBean.Result.OrderBody) getIntent().getSerializableExtra("OrderListBean.Result.OrderBody");

    // The listener can use loadService because it only runs on a reload, after register has
    // returned and the field has been assigned.
    loadService = LoadSir.getDefault().register(clDetail, (Callback.OnReloadListener) v -> {
      loadService.showCallback(LoadingCallback.class);
      orderDetail();
    });
    orderDetail();
  }

  @OnClick({ R.id.tv_order_track, R.id.tv_status, R.id.tv_order_date })
  void orderTrack() {
    Intent intent = new Intent(OrderDetailActivity.this, OrderTrackActivity.class);
    intent.putExtra("orderNo", orderBody.getOrderNo());
    startActivity(intent);
  }

  @OnClick(R.id.btn_fee_detail) void feeDetail() {
    new CommissionDetailDialog(OrderDetailActivity.this, orderBody.getOrderNo()).showDialog();
  }

  @OnClick(R.id.btn_discount) void discount() {
    // The dialog opens only if the passed-in body has no discount status and no amount, and the
    // fetched order has no amount either. Before the first fetch, orderBean is null and only the
    // body is checked. The dialog hands the entered amount to setDiscount.
    if (orderBody.getPreferentialStatus() == null && orderBody.getPreferentialAmount() == null
        && (orderBean == null || orderBean.getPreferentialAmount() == null)) {
      new DiscountDialog(OrderDetailActivity.this, orderBody,
          OrderDetailActivity.this::setDiscount).showDialog();
    } else {
      ToastUtil.show(context, "已设置过优惠金");
    }
  }

  @OnClick(R.id.btn_refund) void refund() {
    // Because orderBody is never refreshed, this reflects the return status as it was when the
    // screen opened.
    if (orderBody.getReturnStatus() != null) {
      ToastUtil.show(context, "已申请过退款");
    } else {
      Intent intent = new Intent(context, RefundActivity.class);
      intent.putExtra("orderNo", orderBody.getOrderNo());
      startActivity(intent);
    }
  }

  void orderDetail() {
    // Shows the loading state before every request, including the first one made from initView.
    loadService.showCallback(LoadingCallback.class);
    HttpParams params = new HttpParams();
    params.put("orderNo", orderBody.getOrderNo());
    HttpUtil.get(context, RequestUrls.ORDER_DETAIL, params,
        new JsonCallback<LzyResponse<OrderBean>>() {
          @Override public void onSuccess(Response<LzyResponse<OrderBean>> response) {
            // Success needs both the OK code and non-null data. Anything else shows the error
            // state and toasts the server's message.
            if (response.body().code == HttpConfig.CODE_OK && response.body().data != null) {
              loadService.showSuccess();
              orderBean = response.body().data;
              initData(orderBean);
            } else {
              loadService.showCallback(ErrorCallback.class);
              ToastUtil.show(context, response.body().message);
            }
          }

          @Override public void onError(Response<LzyResponse<OrderBean>> response) {
            super.onError(response);
            loadService.showCallback(ErrorCallback.class);
            ToastUtil.show(context, response.getException().getMessage());
          }
        });
  }

  /**
   * Sends the dialog's text unchanged as the amount for this order.
   */
  private void setDiscount(String s) {
    HttpParams params = new HttpParams();
    params.put("amount", s);
    params.put("orderNo", orderBody.getOrderNo());
    HttpUtil.post(context, RequestUrls.SET_DISCOUNT, params,
        new JsonCallback<LzyResponse<String>>() {
          @Override public void onSuccess(Response<LzyResponse<String>> response) {
            if (response.body().code == HttpConfig.CODE_OK) {
              ToastUtil.show(context, response.body().message);
              // The event lets list screens refresh. The refetch then puts the new discount into
              // orderBean, so a second tap on btn_discount is refused.
              EventBus.getDefault().post(new RefreshOrderListEvent());
              orderDetail();
            }
          }

          @Override public void onError(Response<LzyResponse<String>> response) {
            super.onError(response);
            ToastUtil.show(context, response.getException().getMessage());
          }
        });
  }

  private void initData(OrderBean orderBean) {
    tvOrderNo.setText("订单编号：" + orderBean.getOrderNo());
    // Status and order time both come from the current track point, which must be present.
    tvStatus.setText(orderBean.getCurrentTrackPoint().getDescription());
    tvOrderDate.setText("订单时间：" + orderBean.getCurrentTrackPoint().getCreateDate());
    Glide.with(context).load(orderBean.getHeadImgUrl()).into(imvPhoto);
    tvCustomerName.setText(orderBean.getUserName());
    // Only sex 1 shows the male icon; every other value shows the female icon.
    imvGender.setImageResource(
        orderBean.getSex() == 1 ? R.mipmap.icon_man : R.mipmap.icon_women);
    tvPhone.setText(orderBean.getMobilePhone());
    tvIdCard.setText(orderBean.getIdentityCard());
    // The four parts are joined with no separators.
    tvBrand.setText(orderBean.getBrandName()
        + orderBean.getSeriesName()
        + orderBean.getYear()
        + orderBean.getProductName());
    tvColor.setText("外观/内饰："
        + (orderBean.getBodyColor() == null ? "暂无" : orderBean.getBodyColor())
        + "/"
        + (orderBean.getInteriorColor() == null ? "暂无" : orderBean.getInteriorColor()));
    tvPay.setText("付款方式："
        + (orderBean.isMortgage() ? "分期付款" : "不分期付款"));
    tvDate.setText(orderBean.getCreateDate());
    // toBigInteger drops the fraction, so 123456.78 is shown as ￥123456.
    tvPrice.setText("￥" + orderBean.getOriginalPrice().toBigInteger());
    // The result has scale 2 and rounds up: 123456.00 and 123456 both give 12.35万.
    tvPayMoney.setText(orderBean.getFeeTotal().divide(new BigDecimal(10000), 2, RoundingMode.CEILING) + "万");
    tvPreferential.setText(
        orderBean.getPreferentialAmount() == null ? "￥ 0" : "￥" + orderBean.getPreferentialAmount().toBigInteger());
    // A null coupon shows 暂无可用 instead of an amount.
    tvCoupon.setText(orderBean.getCouponAmount() == null ? "暂无可用" : "￥" + orderBean.getCouponAmount().toBigInteger());
  }

}
