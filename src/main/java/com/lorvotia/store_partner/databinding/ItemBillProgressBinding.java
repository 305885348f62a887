/*
 * Creates or attaches the binding for the bill progress row layout. The inflate overloads inflate
 * R.layout.item_bill_progress through the library, and the bind overloads wrap an existing view
 * from that layout. Non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. So every call funnels into inflateInternal or the base bind
 * with this layout's id, and the library returns the matching subclass.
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
 * Holder for R.layout.item_bill_progress. Its adapter fills the row by id, so no fields are declared.
 */
public abstract class ItemBillProgressBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, so nothing here is observed for changes.
   */
  protected ItemBillProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBillProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row whose container adds children itself, pass that parent with attachToRoot false.
    // The row then gets correct layout params without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemBillProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding the library builds, so the result can be
    // returned under this abstract type.
    return ViewDataBinding.<ItemBillProgressBinding>inflateInternal(inflater, R.layout.item_bill_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's own root layout params are dropped until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemBillProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillProgressBinding>inflateInternal(inflater, R.layout.item_bill_progress, null, false, component);
  }

  public static ItemBillProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemBillProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_bill_progress. A view from another layout
    // would give a different binding type.
    return (ItemBillProgressBinding)bind(component, view, R.layout.item_bill_progress);
  }
}
