/*
 * Declares the abstract binding type for the coupon list layout and exposes its confirm TextView
 * and coupon RecyclerView as final fields. The static inflate and bind methods build the concrete
 * binding through ViewDataBinding, passing the default DataBindingComponent unless the caller
 * supplies one.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;

public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the two views
   * are fixed at construction and never reassigned.
   */
  protected ActivityCouponListBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView btnConfirm,
      @NonNull RecyclerView rvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvCoupon = rvCoupon;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_coupon_list.
   */
  @NonNull
  @Deprecated
  public static ActivityCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCouponListBinding)bind(component, view, R.layout.activity_coupon_list);
  }
}
