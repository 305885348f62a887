/*
 * Declares the binding for the car insurance layout. It exposes eleven views with ids as public
 * final fields, holds a bindable CarInsuranceViewModel, and offers static inflate and bind
 * factories tied to activity_car_insurance. Binding logic and setVm's body come from a concrete
 * subclass.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.loan.CarInsuranceViewModel;

public abstract class ActivityCarInsuranceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imvCarInsurance;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line6;

  @NonNull
  public final LinearLayout llForm;

  /**
   * Set through the subclass's setVm and returned by getVm, it is null until a view model is
   * supplied.
   */
  @Bindable
  protected CarInsuranceViewModel mVm;

  @NonNull
  public final RecyclerView rvLog;

  /**
   * A tab strip from the XTabLayout library rather than a platform widget.
   */
  @NonNull
  public final XTabLayout tb;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvMoreLog;

  @NonNull
  public final View view2;

  /**
   * The subclass passes the views in this parameter order, so reordering parameters here would
   * mismatch the fields.
   */
  protected ActivityCarInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvCarInsurance, View line3, View line4, View line6,
      LinearLayout llForm, RecyclerView rvLog, XTabLayout tb, TextView tvCarNo,
      TextView tvListTitle, TextView tvMoreLog, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCarInsurance = imvCarInsurance;
    this.line3 = line3;
    this.line4 = line4;
    this.line6 = line6;
    this.llForm = llForm;
    this.rvLog = rvLog;
    this.tb = tb;
    this.tvCarNo = tvCarNo;
    this.tvListTitle = tvListTitle;
    this.tvMoreLog = tvMoreLog;
    this.view2 = view2;
  }

  /**
   * Implementations are expected to store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable CarInsuranceViewModel Vm);

  @Nullable
  public CarInsuranceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<ActivityCarInsuranceBinding>inflateInternal(inflater, R.layout.activity_car_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.<ActivityCarInsuranceBinding>inflateInternal(inflater, R.layout.activity_car_insurance, null, false, component);
  }

  public static ActivityCarInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_car_insurance for the cast to this type to hold.
    return (ActivityCarInsuranceBinding)bind(component, view, R.layout.activity_car_insurance);
  }
}
