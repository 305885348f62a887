/*
 * Typed holder for R.layout.dialog_withdraw_sms, exposing a tip text, the code input, the
 * send-code button and the cancel and confirm buttons. The overloads without a component forward
 * with DataBindingUtil.getDefaultComponent(). Their deprecated variants pass the layout id to
 * ViewDataBinding, which creates the concrete subclass, and the subclass hands the five views to
 * the protected constructor in slot order.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

/**
 * Holder for R.layout.dialog_withdraw_sms: the SMS code step of a withdrawal.
 */
public abstract class DialogWithdrawSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final TextView btnSms;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The parameter order must match the subclass's slots 1 to 5: tip, input, send button, cancel,
   * confirm.
   */
  protected DialogWithdrawSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip, EditText editSmsCode, TextView btnSms, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.editSmsCode = editSmsCode;
    this.btnSms = btnSms;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogWithdrawSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates, so the generic type here
    // must match it.
    return ViewDataBinding.<DialogWithdrawSmsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_sms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout parameters of the returned root stay unset until it is
    // added to a container.
    return ViewDataBinding.<DialogWithdrawSmsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_sms, null, false, component);
  }

  public static DialogWithdrawSmsBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogWithdrawSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the library's general type; this works because the layout id maps to a subclass of
    // this holder.
    return (DialogWithdrawSmsBinding)bind(component, view, R.layout.dialog_withdraw_sms);
  }
}
