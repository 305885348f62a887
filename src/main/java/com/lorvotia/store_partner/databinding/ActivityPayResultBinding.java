/*
 * Holds the ImageView and TextView of the activity_pay_result layout, together with the static
 * ways to create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_pay_result, and bind ends in ViewDataBinding.bind with the same layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imv;

  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is the number of observable slots the concrete binding will track; the two
   * views come from its bindings array.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imv = imv;
    this.tv = tv;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both inflate paths share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated with no parent and attached
    // nowhere.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes the view was inflated from
    // activity_pay_result.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
