/*
 * Abstract binding for R.layout.activity_add_store_bank_card. It exposes the views btnSmsCode, cb,
 * rootView, tvProcotol and tvTip by field, and holds the act and vm variables. The static inflate
 * and bind methods delegate to ViewDataBinding using the default component. The setters are
 * abstract, so an implementation decides how act and vm reach the views, while the getters return
 * what was last stored.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.wallet.AddStoreBankCardActivity;
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel;

/**
 * Typed holder for R.layout.activity_add_store_bank_card with its two variables: act, the screen whose
 * methods the buttons call, and vm, the wallet view model whose fields the inputs edit.
 */
public abstract class ActivityAddStoreBankCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSmsCode;

  @NonNull
  public final CheckBox cb;

  /**
   * A layout view with id rootView. It is separate from getRoot(), which ViewDataBinding supplies.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvProcotol;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected AddStoreBankCardActivity mAct;

  @Bindable
  protected StoreWalletViewModel mVm;

  /**
   * Receives views the implementation has already located. _localFieldCount sizes
   * ViewDataBinding's table of observable slots.
   */
  protected ActivityAddStoreBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSmsCode, CheckBox cb, LinearLayout rootView, TextView tvProcotol, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSmsCode = btnSmsCode;
    this.cb = cb;
    this.rootView = rootView;
    this.tvProcotol = tvProcotol;
    this.tvTip = tvTip;
  }

  /**
   * Abstract so that the implementation can flag the change and request a rebind. getAct returns
   * the stored value.
   */
  public abstract void setAct(@Nullable AddStoreBankCardActivity act);

  @Nullable
  public AddStoreBankCardActivity getAct() {
    return mAct;
  }

  /**
   * Same contract for vm: storing it is left to the implementation, which also schedules the view
   * refresh.
   */
  public abstract void setVm(@Nullable StoreWalletViewModel vm);

  @Nullable
  public StoreWalletViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddStoreBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. This overload and inflate(LayoutInflater) are the ones meant for
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddStoreBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityAddStoreBankCardBinding>inflateInternal(inflater, R.layout.activity_add_store_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStoreBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddStoreBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityAddStoreBankCardBinding>inflateInternal(inflater, R.layout.activity_add_store_bank_card, null, false, component);
  }

  public static ActivityAddStoreBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAddStoreBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast assumes the view was inflated from
    // activity_add_store_bank_card.
    return (ActivityAddStoreBankCardBinding)bind(component, view, R.layout.activity_add_store_bank_card);
  }
}
