/*
 * Wires OrderDetailActivity's annotated fields and click handlers to views found under a source
 * view. Each field's view is found by id and cast to its declared type. Views with a handler are
 * also kept in one of the view fields and get a debounced listener that calls orderTrack,
 * discount, refund or feeDetail. tv_status, tv_order_date and tv_order_track all lead to
 * orderTrack. unbind nulls every field, removes the six listeners and may run only once.
 */
package com.lorvotia.tormero.view.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.CircleImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Each of the six view fields keeps one clicked view so that unbind can remove its listener.
   * This one holds tv_status.
   */
  private View view2131297980;

  /**
   * Holds tv_order_date, which also triggers orderTrack.
   */
  private View view2131297975;

  /**
   * Holds tv_order_track. The activity has no field for this view, so this is the only reference
   * to it here.
   */
  private View view2131298100;

  /**
   * Holds btn_discount, wired to discount.
   */
  private View view2131296448;

  /**
   * Holds btn_refund, wired to refund.
   */
  private View view2131296483;

  /**
   * Holds btn_fee_detail, which also has no field in the activity.
   */
  private View view2131296451;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the window's decor view, so every id must be found somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // tv_status is both a field and a click target. It is looked up once, cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'orderTrack'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view2131297980 = view;
    // The debouncing listener ignores clicks that follow quickly after one it has handled, so a
    // double tap opens tracking once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderTrack();
      }
    });
    // tv_order_date follows the same pattern and calls the same orderTrack handler as tv_status.
    view = Utils.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate' and method 'orderTrack'");
    target.tvOrderDate = Utils.castView(view, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderTrack();
      }
    });
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.imvPhoto = Utils.findRequiredViewAsType(source, R.id.imv_photo, "field 'imvPhoto'", CircleImageView.class);
    target.imvGender = Utils.findRequiredViewAsType(source, R.id.imv_gender, "field 'imvGender'", ImageView.class);
    target.imvStatus = Utils.findRequiredViewAsType(source, R.id.imv_status, "field 'imvStatus'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // The discount button is kept as a field as well, so the activity can reach it directly.
    view = Utils.findRequiredView(source, R.id.btn_discount, "field 'btnDiscount' and method 'discount'");
    target.btnDiscount = Utils.castView(view, R.id.btn_discount, "field 'btnDiscount'", TextView.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'refund'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", TextView.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    target.clDetail = Utils.findRequiredViewAsType(source, R.id.cl_detail, "field 'clDetail'", ConstraintLayout.class);
    // This is only a click target with no field, so findRequiredView is not followed by castView.
    view = Utils.findRequiredView(source, R.id.tv_order_track, "method 'orderTrack'");
    view2131298100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderTrack();
      }
    });
    // Like tv_order_track, btn_fee_detail is bound only for its click and is kept solely in
    // view2131296451.
    view = Utils.findRequiredView(source, R.id.btn_fee_detail, "method 'feeDetail'");
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feeDetail();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity holds no more references to views from the bound
    // layout.
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvOrderDate = null;
    target.tvCustomerName = null;
    target.imvPhoto = null;
    target.imvGender = null;
    target.imvStatus = null;
    target.tvPhone = null;
    target.tvIdCard = null;
    target.tvBrand = null;
    target.tvColor = null;
    target.tvPay = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvPayMoney = null;
    target.tvPreferential = null;
    target.tvCoupon = null;
    target.btnDiscount = null;
    target.btnRefund = null;
    target.clDetail = null;

    // The constructor always fills all six view fields, so none of these is null on the first
    // unbind.
    view2131297980.setOnClickListener(null);
    view2131297980 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
  }
}
