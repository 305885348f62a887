/*
 * Declares the view fields and bindable variables for the car loan layout, plus static factories
 * that inflate or bind it. The views are fixed at construction from references that a concrete
 * subclass passes in. The vm and act variables are stored here but set only through the abstract
 * setters. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the work against activity_car_loan.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.loan.CarLoanActivity;
import com.lorvotia.tormero.view.activity.loan.CarLoanViewModel;

public abstract class ActivityCarLoanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final ImageView imvDesc;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoreLog;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * mVm and mAct are written by the subclass's setters and read by its executeBindings and click
   * handlers.
   */
  @Bindable
  protected CarLoanViewModel mVm;

  @Bindable
  protected CarLoanActivity mAct;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already cast and are stored once, so these fields never change afterwards.
   */
  protected ActivityCarLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView dot1, TextView dot2, TextView dot3, ImageView imvDesc,
      View line1, View line2, View line3, View line4, RecyclerView rvLog, TextView tv3,
      TextView tvDesc, TextView tvHint, TextView tvMoreLog, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.imvDesc = imvDesc;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rvLog = rvLog;
    this.tv3 = tv3;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvMoreLog = tvMoreLog;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * ActivityCarLoanBindingImpl implements this by storing mVm, marking a dirty bit and asking for
   * a rebind. getVm returns the last value stored, which is null until set.
   */
  public abstract void setVm(@Nullable CarLoanViewModel vm);

  @Nullable
  public CarLoanViewModel getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable CarLoanActivity act);

  @Nullable
  public CarLoanActivity getAct() {
    return mAct;
  }

  /**
   * Inflates activity_car_loan with root as the parent, attaching to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityCarLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarLoanBinding>inflateInternal(inflater, R.layout.activity_car_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarLoanBinding>inflateInternal(inflater, R.layout.activity_car_loan, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from activity_car_loan, using the default
   * component.
   */
  public static ActivityCarLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarLoanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarLoanBinding)bind(component, view, R.layout.activity_car_loan);
  }
}
