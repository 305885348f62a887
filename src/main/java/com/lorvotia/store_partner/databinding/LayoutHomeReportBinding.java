/*
 * Holds typed references to the views of layout_home_report plus a view model slot, and offers
 * static inflate and bind factories that return a binding for that layout. A concrete subclass
 * casts the views, passes them to the constructor and implements setVm. All view references are
 * final and are set once in the constructor.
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

public abstract class LayoutHomeReportBinding extends ViewDataBinding {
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
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected StoreHomeViewModel mVm;

  /**
   * _localFieldCount tells the parent how many observable slots to reserve;
   * LayoutHomeReportBindingImpl passes 6. Every view argument must already be cast to its declared
   * type.
   */
  protected LayoutHomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReport, ImageView ivOilCommission, ImageView ivSalesPerformance,
      LinearLayout llCommission, LinearLayout llTodoOrder, LinearLayout llTodoWork,
      XTabLayout tb, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tvCarOrderNum, TextView tvCustomerNum, TextView tvHint, TextView tvIntoStoreNum,
      TextView tvOilCommission, TextView tvSalesPerformance, TextView tvWorkOrderNum, View v1,
      View v2) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, as
   * LayoutHomeReportBindingImpl shows.
   */
  public abstract void setVm(@Nullable StoreHomeViewModel Vm);

  @Nullable
  public StoreHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_home_report and wraps the result, so the cast
    // relies on that layout producing a binding of this type.
    return ViewDataBinding.<LayoutHomeReportBinding>inflateInternal(inflater, R.layout.layout_home_report, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeReportBinding>inflateInternal(inflater, R.layout.layout_home_report, null, false, component);
  }

  public static LayoutHomeReportBinding bind(@NonNull View view) {
    // For a view tree already inflated from layout_home_report; builds the binding over the
    // existing views instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from layout_home_report.
    return (LayoutHomeReportBinding)bind(component, view, R.layout.layout_home_report);
  }
}
