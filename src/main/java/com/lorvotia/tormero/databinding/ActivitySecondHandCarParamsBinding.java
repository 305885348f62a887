/*
 * Holds the views of the activity_second_hand_car_params layout as final fields, together with the
 * act and vm variables that the layout's expressions read. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete subclass and fills these fields
 * through the protected constructor. The overloads without a component argument use
 * DataBindingUtil's default component. The subclass supplies setAct and setVm; mAct and mVm are
 * protected so it can write them, and the getters return whatever is stored there, which is null
 * before any assignment.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity;
import com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel;

public abstract class ActivitySecondHandCarParamsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editColor;

  @NonNull
  public final EditText editInside;

  @NonNull
  public final TextView editModel;

  @NonNull
  public final ImageView imvArrow1;

  @NonNull
  public final ImageView imvArrow2;

  @NonNull
  public final ImageView imvArrow3;

  @NonNull
  public final ImageView imvStep1;

  @NonNull
  public final ImageView imvStep2;

  @NonNull
  public final ImageView imvStep3;

  @NonNull
  public final RadioButton rb4sNo;

  @NonNull
  public final RadioButton rb4sYes;

  @NonNull
  public final RadioButton rbBadNo;

  @NonNull
  public final RadioButton rbBadYes;

  @NonNull
  public final RadioButton rbPriceNo;

  @NonNull
  public final RadioButton rbPriceYes;

  @NonNull
  public final RadioButton rbRefitNo;

  @NonNull
  public final RadioButton rbRefitYes;

  @NonNull
  public final RadioButton rbWaterNo;

  @NonNull
  public final RadioButton rbWaterYes;

  @NonNull
  public final RadioGroup rg4s;

  @NonNull
  public final RadioGroup rgBad;

  @NonNull
  public final RadioGroup rgPrice;

  @NonNull
  public final RadioGroup rgRefit;

  @NonNull
  public final RadioGroup rgWater;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvPublishStep;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v1;

  /**
   * Stays null until a subclass setter assigns it; getAct returns it as stored.
   */
  @Bindable
  protected SecondHandCarParamsActivity mAct;

  @Bindable
  protected SecondHandCarParamsViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding; the views are stored as given.
   */
  protected ActivitySecondHandCarParamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editColor, EditText editInside, TextView editModel,
      ImageView imvArrow1, ImageView imvArrow2, ImageView imvArrow3, ImageView imvStep1,
      ImageView imvStep2, ImageView imvStep3, RadioButton rb4sNo, RadioButton rb4sYes,
      RadioButton rbBadNo, RadioButton rbBadYes, RadioButton rbPriceNo, RadioButton rbPriceYes,
      RadioButton rbRefitNo, RadioButton rbRefitYes, RadioButton rbWaterNo, RadioButton rbWaterYes,
      RadioGroup rg4s, RadioGroup rgBad, RadioGroup rgPrice, RadioGroup rgRefit, RadioGroup rgWater,
      NestedScrollView sv, TextView tvEstimate, TextView tvPublishStep, TextView tvStep1,
      TextView tvTime, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editColor = editColor;
    this.editInside = editInside;
    this.editModel = editModel;
    this.imvArrow1 = imvArrow1;
    this.imvArrow2 = imvArrow2;
    this.imvArrow3 = imvArrow3;
    this.imvStep1 = imvStep1;
    this.imvStep2 = imvStep2;
    this.imvStep3 = imvStep3;
    this.rb4sNo = rb4sNo;
    this.rb4sYes = rb4sYes;
    this.rbBadNo = rbBadNo;
    this.rbBadYes = rbBadYes;
    this.rbPriceNo = rbPriceNo;
    this.rbPriceYes = rbPriceYes;
    this.rbRefitNo = rbRefitNo;
    this.rbRefitYes = rbRefitYes;
    this.rbWaterNo = rbWaterNo;
    this.rbWaterYes = rbWaterYes;
    this.rg4s = rg4s;
    this.rgBad = rgBad;
    this.rgPrice = rgPrice;
    this.rgRefit = rgRefit;
    this.rgWater = rgWater;
    this.sv = sv;
    this.tvEstimate = tvEstimate;
    this.tvPublishStep = tvPublishStep;
    this.tvStep1 = tvStep1;
    this.tvTime = tvTime;
    this.v1 = v1;
  }

  @Nullable
  public SecondHandCarParamsActivity getAct() {
    return mAct;
  }

  @Nullable
  public SecondHandCarParamsViewModel getVm() {
    return mVm;
  }

  @NonNull
  @Deprecated
  public static ActivitySecondHandCarParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the views are added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivitySecondHandCarParamsBinding>inflateInternal(inflater, R.layout.activity_second_hand_car_params, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySecondHandCarParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the views are not attached and get no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySecondHandCarParamsBinding>inflateInternal(inflater, R.layout.activity_second_hand_car_params, null, false, component);
  }

  @NonNull
  public static ActivitySecondHandCarParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, like calling the deprecated overload with that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondHandCarParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondHandCarParamsBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondHandCarParamsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding looks up the binding by the layout id passed here, and the result is cast to
    // this type.
    return (ActivitySecondHandCarParamsBinding)bind(component, view, R.layout.activity_second_hand_car_params);
  }

  /**
   * Implemented by the concrete binding, which decides how a new activity is stored and which
   * views are refreshed.
   */
  public abstract void setAct(@Nullable SecondHandCarParamsActivity act);

  public abstract void setVm(@Nullable SecondHandCarParamsViewModel vm);
}
