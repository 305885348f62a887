/*
 * Gives callers ItemBillRecordBinding objects for the bill record row. inflate builds the row from
 * R.layout.item_bill_record, and bind attaches to a row view that is already inflated. Every
 * overload without a component argument inserts DataBindingUtil.getDefaultComponent() and calls
 * the deprecated overload. That overload hands the layout id to the library, which returns the
 * concrete subclass.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

/**
 * Holder for R.layout.item_bill_record. Its adapter fills the row by id, so no fields are declared.
 */
public abstract class ItemBillRecordBinding extends ViewDataBinding {
  protected ItemBillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the row joins root depends only on attachToRoot. When it is false and root is
    // non-null, root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and constructs its binding in one step, so the returned
    // object already owns the new view.
    return ViewDataBinding.<ItemBillRecordBinding>inflateInternal(inflater, R.layout.item_bill_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created detached, and its root layout params are
    // not applied until it is added somewhere.
    return ViewDataBinding.<ItemBillRecordBinding>inflateInternal(inflater, R.layout.item_bill_record, null, false, component);
  }

  /**
   * Use this on a view that was inflated from item_bill_record without going through this class.
   */
  public static ItemBillRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemBillRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the binding to the layout id given here, which is what makes the
    // downcast valid.
    return (ItemBillRecordBinding)bind(component, view, R.layout.item_bill_record);
  }
}
