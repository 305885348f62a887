/*
 * Abstract binding for the home report layout. It holds final references to the layout's views,
 * which a concrete subclass constructor resolves once, and a bindable StoreHomeViewModel slot. The
 * static inflate and bind methods create instances through ViewDataBinding using
 * R.layout.layout_home_report2, so callers get a typed binding without looking up view ids.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel;

public abstract class LayoutHomeReport2Binding extends ViewDataBinding {

  @NonNull
  public final TextView carOrder;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ImageView ivOilCommission;

  @NonNull
  public final ImageView ivSalesPerformance;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llTodoOrder;

  @NonNull
  public final LinearLayout llTodoWork;

  @NonNull
  public final XTabLayout tb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCarOrderNum;

  @NonNull
  public final TextView tvCustomerNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntoStoreNum;

  @NonNull
  public final TextView tvOilCommission;

  @NonNull
  public final TextView tvSalesPerformance;

  @NonNull
  public final TextView tvWorkOrderNum;

  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected StoreHomeViewModel mVm;

  /**
   * A concrete subclass calls this after locating each view, and _localFieldCount is passed to the
   * base class to size its slots for observed fields.
   */
  protected LayoutHomeReport2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carOrder, ConstraintLayout clReport, ImageView ivOilCommission,
      ImageView ivSalesPerformance, LinearLayout llCommission, LinearLayout llTodoOrder,
      LinearLayout llTodoWork, XTabLayout tb, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tvCarOrderNum, TextView tvCustomerNum, TextView tvHint, TextView tvIntoStoreNum,
      TextView tvOilCommission, TextView tvSalesPerformance, TextView tvWorkOrderNum, View v0,
      View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carOrder = carOrder;
    this.clReport = clReport;
    this.ivOilCommission = ivOilCommission;
    this.ivSalesPerformance = ivSalesPerformance;
    this.llCommission = llCommission;
    this.llTodoOrder = llTodoOrder;
    this.llTodoWork = llTodoWork;
    this.tb = tb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCarOrderNum = tvCarOrderNum;
    this.tvCustomerNum = tvCustomerNum;
    this.tvHint = tvHint;
    this.tvIntoStoreNum = tvIntoStoreNum;
    this.tvOilCommission = tvOilCommission;
    this.tvSalesPerformance = tvSalesPerformance;
    this.tvWorkOrderNum = tvWorkOrderNum;
    this.v0 = v0;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Abstract here, so what setting the model does depends on the concrete subclass, while getVm
   * only returns mVm.
   */
  public abstract void setVm(@Nullable StoreHomeViewModel vm);

  @Nullable
  public StoreHomeViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static LayoutHomeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutHomeReport2Binding>inflateInternal(inflater, R.layout.layout_home_report2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutHomeReport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeReport2Binding>inflateInternal(inflater, R.layout.layout_home_report2, null, false, component);
  }

  /**
   * For a view already inflated from layout_home_report2, which is bound using the default
   * component.
   */
  public static LayoutHomeReport2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeReport2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind resolves the binding for that layout id, and the cast assumes the view
    // came from that layout.
    return (LayoutHomeReport2Binding)bind(component, view, R.layout.layout_home_report2);
  }
}
