/*
 * Declares typed view references for the activity_withdraw layout, along with three bindable
 * variables: the WithdrawActivity, a BankCardBean and a ChargeWithdrawViewMode. The subclass
 * implements the setters and decides which views each variable change updates. The getters return
 * the last value set, or null before any set. The static inflate and bind overloads produce an
 * instance for that layout id, either by inflating with an optional parent or by wrapping an
 * existing view. The overloads without a component delegate with DataBindingUtil's default
 * component.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.common.custom.NumberDecimalInputView;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.BankCardBean;
import com.lorvotia.store_partner.ui.wallet.WithdrawActivity;
import com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBankCard;

  /**
   * The subclass reads and writes this view's text through TextViewBindingAdapter, so it must be a
   * TextView subtype.
   */
  @NonNull
  public final NumberDecimalInputView editAmount;

  @NonNull
  public final ImageView imvBank;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlInput;

  /**
   * The outer container of the layout. It is distinct from the Activity's own root and from the
   * clBankCard row.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected WithdrawActivity mAct;

  /**
   * A plain reference here. The subclass registers the card as an observable so that changes to
   * its properties refresh the views.
   */
  @Bindable
  protected BankCardBean mBankCard;

  @Bindable
  protected ChargeWithdrawViewMode mVm;

  /**
   * Views arrive already located and cast. _localFieldCount is the number of observable slots the
   * subclass will track, which is 4 in this layout's implementation.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBankCard, NumberDecimalInputView editAmount, ImageView imvBank, View line1,
      View line2, RelativeLayout rlInput, ConstraintLayout rootView, TextView textView2,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBankCard = clBankCard;
    this.editAmount = editAmount;
    this.imvBank = imvBank;
    this.line1 = line1;
    this.line2 = line2;
    this.rlInput = rlInput;
    this.rootView = rootView;
    this.textView2 = textView2;
    this.tv1 = tv1;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind. The field is only read
   * back by the getter.
   */
  public abstract void setAct(@Nullable WithdrawActivity act);

  @Nullable
  public WithdrawActivity getAct() {
    return mAct;
  }

  /**
   * The implementation also moves the observable registration from the previous card to this one.
   */
  public abstract void setBankCard(@Nullable BankCardBean bankCard);

  @Nullable
  public BankCardBean getBankCard() {
    return mBankCard;
  }

  public abstract void setVm(@Nullable ChargeWithdrawViewMode vm);

  @Nullable
  public ChargeWithdrawViewMode getVm() {
    return mVm;
  }

  /**
   * Inflates activity_withdraw. Pass attachToRoot as false when the caller adds the root itself.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, with no parent. The root comes back detached, and parent layout params are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * Wraps an existing activity_withdraw view. The cast depends on that layout id.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
