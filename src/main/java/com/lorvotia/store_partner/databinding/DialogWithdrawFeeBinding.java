/*
 * Typed holder for R.layout.dialog_withdraw_fee: six views found by id, plus one bindable String
 * variable. The generated subclass implements setRate to store the value in mRate, mark it dirty
 * and schedule a rebind. A later pass reads mRate into a label that this class does not expose.
 * The inflate and bind overloads without a component forward with the default component, and their
 * deprecated twins hand the layout id to ViewDataBinding, which creates the subclass.
 */
package com.lorvotia.store_partner.databinding;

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

import com.lorvotia.store_partner.R;

/**
 * Typed holder for R.layout.dialog_withdraw_fee with one variable, rate: the per-cent withdraw fee rate
 * shown beside the fee.
 */
public abstract class DialogWithdrawFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvWenhao;

  @NonNull
  public final TextView tvAccountAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvWithdrawAmount;

  @Bindable
  protected String mRate;

  /**
   * The six views follow slots 1 to 6 in the subclass's cast order. The label the rate is written
   * into is not among them.
   */
  protected DialogWithdrawFeeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, ImageView imvClose, ImageView imvWenhao, TextView tvAccountAmount, TextView tvFee, TextView tvWithdrawAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imvClose = imvClose;
    this.imvWenhao = imvWenhao;
    this.tvAccountAmount = tvAccountAmount;
    this.tvFee = tvFee;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  /**
   * Changing this value does not update the label immediately; it only schedules a rebind that
   * writes the label.
   */
  public abstract void setRate(@Nullable String rate);

  @Nullable
  public String getRate() {
    // Returns the stored value even while the label still shows an older one, because the pending
    // pass has not run yet.
    return mRate;
  }

  @NonNull
  public static DialogWithdrawFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and is also the parent when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding class inflateInternal creates.
    return ViewDataBinding.<DialogWithdrawFeeBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller attaches it wherever it is shown.
    return ViewDataBinding.<DialogWithdrawFeeBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fee, null, false, component);
  }

  public static DialogWithdrawFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogWithdrawFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library result; the view must come from dialog_withdraw_fee for its
    // concrete binding to be this type.
    return (DialogWithdrawFeeBinding)bind(component, view, R.layout.dialog_withdraw_fee);
  }
}
