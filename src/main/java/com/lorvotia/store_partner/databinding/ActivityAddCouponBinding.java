/*
 * Declares the typed view holder for the add-coupon screen layout: one final field per view in
 * that layout, plus two bindable variables, an AddCouponActivity and an AddCouponViewModel. The
 * static inflate and bind factories all go through ViewDataBinding with
 * R.layout.activity_add_coupon. The concrete subclass for that layout supplies the views through
 * the constructor and implements the two abstract setters. Callers read views through the public
 * fields and hand in the activity and view model through setAct and setVm, after which getAct and
 * getVm return what was set.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.common.custom.NumberDecimalInputView;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.coupon.AddCouponActivity;
import com.lorvotia.store_partner.ui.coupon.viewmodel.AddCouponViewModel;

/**
 * Left abstract: the layout-specific subclass implements setAct, setVm and the expression
 * evaluation, while this type only exposes view references and factories.
 */
public abstract class ActivityAddCouponBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, from the slot the
   * subclass looked up in the inflated layout; none is ever reassigned.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final NumberDecimalInputView etConsumeLimit;

  @NonNull
  public final NumberDecimalInputView etCouponAmount;

  @NonNull
  public final EditText etCouponName;

  @NonNull
  public final NumberDecimalInputView etCouponValue;

  @NonNull
  public final LinearLayout llConsumeLimit;

  @NonNull
  public final LinearLayout llServiceProgram;

  @NonNull
  public final RadioButton rbMultiAllow;

  @NonNull
  public final RadioButton rbMultiForbid;

  @NonNull
  public final RadioButton receiveNoCondition;

  @NonNull
  public final RadioGroup rgCouponType;

  @NonNull
  public final RadioGroup rgCouponValidate;

  @NonNull
  public final RadioGroup rgReceiveWay;

  @NonNull
  public final RadioGroup rgUseMulti;

  @NonNull
  public final RadioGroup rgUserRange;

  @NonNull
  public final RadioButton sendNoCondition;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvServiceProgram;

  @NonNull
  public final RadioButton typeDiscount;

  @NonNull
  public final RadioButton typeFree;

  @NonNull
  public final RadioButton typeMinus;

  @NonNull
  public final RadioButton typeVoucher;

  @NonNull
  public final RadioButton userAll;

  @NonNull
  public final RadioButton userNew;

  @NonNull
  public final RadioButton userOld;

  @NonNull
  public final RadioButton validateFifteen;

  @NonNull
  public final RadioButton validateLong;

  @NonNull
  public final RadioButton validateSeven;

  @NonNull
  public final RadioButton validateThirty;

  /**
   * Bindable variable set through setAct; the subclass stores it but its binding pass never reads
   * it.
   */
  @Bindable
  protected AddCouponActivity mAct;

  /**
   * Bindable view-model variable; the subclass reads it both when copying observable values into
   * views and when writing user edits back, and both paths skip their work while it is null.
   */
  @Bindable
  protected AddCouponViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in, and
   * the concrete subclass passes 7. The view arguments arrive in declaration order and are stored
   * without checks.
   */
  protected ActivityAddCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, NumberDecimalInputView etConsumeLimit,
      NumberDecimalInputView etCouponAmount, EditText etCouponName,
      NumberDecimalInputView etCouponValue, LinearLayout llConsumeLimit,
      LinearLayout llServiceProgram, RadioButton rbMultiAllow, RadioButton rbMultiForbid,
      RadioButton receiveNoCondition, RadioGroup rgCouponType, RadioGroup rgCouponValidate,
      RadioGroup rgReceiveWay, RadioGroup rgUseMulti, RadioGroup rgUserRange,
      RadioButton sendNoCondition, TextView tvCouponValue, TextView tvServiceProgram,
      RadioButton typeDiscount, RadioButton typeFree, RadioButton typeMinus,
      RadioButton typeVoucher, RadioButton userAll, RadioButton userNew, RadioButton userOld,
      RadioButton validateFifteen, RadioButton validateLong, RadioButton validateSeven,
      RadioButton validateThirty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etConsumeLimit = etConsumeLimit;
    this.etCouponAmount = etCouponAmount;
    this.etCouponName = etCouponName;
    this.etCouponValue = etCouponValue;
    this.llConsumeLimit = llConsumeLimit;
    this.llServiceProgram = llServiceProgram;
    this.rbMultiAllow = rbMultiAllow;
    this.rbMultiForbid = rbMultiForbid;
    this.receiveNoCondition = receiveNoCondition;
    this.rgCouponType = rgCouponType;
    this.rgCouponValidate = rgCouponValidate;
    this.rgReceiveWay = rgReceiveWay;
    this.rgUseMulti = rgUseMulti;
    this.rgUserRange = rgUserRange;
    this.sendNoCondition = sendNoCondition;
    this.tvCouponValue = tvCouponValue;
    this.tvServiceProgram = tvServiceProgram;
    this.typeDiscount = typeDiscount;
    this.typeFree = typeFree;
    this.typeMinus = typeMinus;
    this.typeVoucher = typeVoucher;
    this.userAll = userAll;
    this.userNew = userNew;
    this.userOld = userOld;
    this.validateFifteen = validateFifteen;
    this.validateLong = validateLong;
    this.validateSeven = validateSeven;
    this.validateThirty = validateThirty;
  }

  /**
   * Implemented by the subclass; null is accepted and simply clears the variable.
   */
  public abstract void setAct(@Nullable AddCouponActivity act);

  @Nullable
  public AddCouponActivity getAct() {
    return mAct;
  }

  /**
   * Implemented by the subclass, which also marks the view model dirty and schedules a rebind;
   * passing null makes later bind passes give the bound views null texts, a hidden consume-limit
   * row and coupon type 0.
   */
  public abstract void setVm(@Nullable AddCouponViewModel vm);

  @Nullable
  public AddCouponViewModel getVm() {
    return mVm;
  }

  /**
   * Overload that uses the process-wide default DataBindingComponent; root and attachToRoot behave
   * as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_coupon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_coupon and returns the binding created for it, typed
    // by the explicit generic argument.
    return ViewDataBinding.<ActivityAddCouponBinding>inflateInternal(inflater, R.layout.activity_add_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_coupon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCouponBinding>inflateInternal(inflater, R.layout.activity_add_coupon, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityAddCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding for activity_add_coupon, narrowed here by cast.
    return (ActivityAddCouponBinding)bind(component, view, R.layout.activity_add_coupon);
  }
}
