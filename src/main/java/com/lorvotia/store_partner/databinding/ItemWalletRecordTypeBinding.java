/*
 * Binding for the item_wallet_record_type layout that exposes its single TextView, tvName.
 * Instances come from inflating the layout or from wrapping a view already inflated from it. Each
 * overload without a component supplies DataBindingUtil's default component and forwards to the
 * overload that takes one, which calls ViewDataBinding with the layout id.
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

import com.lorvotia.store_partner.R;

public abstract class ItemWalletRecordTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * ItemWalletRecordTypeBindingImpl passes the TextView it located. tvName is assigned here once
   * and is final afterwards.
   */
  protected ItemWalletRecordTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWalletRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated item is added to root as well as
    // returned.
    return ViewDataBinding.<ItemWalletRecordTypeBinding>inflateInternal(inflater, R.layout.item_wallet_record_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the item's root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemWalletRecordTypeBinding>inflateInternal(inflater, R.layout.item_wallet_record_type, null, false, component);
  }

  public static ItemWalletRecordTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletRecordTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wallet_record_type.
    return (ItemWalletRecordTypeBinding)bind(component, view, R.layout.item_wallet_record_type);
  }
}
