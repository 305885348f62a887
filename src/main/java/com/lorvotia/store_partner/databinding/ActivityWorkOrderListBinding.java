/*
 * Holds the activity_work_order_list layout as a binding whose only view field is the RecyclerView
 * rvWorkOrder. Every static inflate and bind overload resolves R.layout.activity_work_order_list
 * through ViewDataBinding, and the subclass maps the view into the constructor.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;

/**
 * Holder for R.layout.activity_work_order_list: the list of work orders.
 */
public abstract class ActivityWorkOrderListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final RecyclerView rvWorkOrder;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  protected ActivityWorkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWorkOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorkOrder = rvWorkOrder;
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true and a non-null root, the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderListBinding>inflateInternal(inflater, R.layout.activity_work_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderListBinding>inflateInternal(inflater, R.layout.activity_work_order_list, null, false, component);
  }

  public static ActivityWorkOrderListBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_work_order_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWorkOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to this layout id.
    return (ActivityWorkOrderListBinding)bind(component, view, R.layout.activity_work_order_list);
  }
}
