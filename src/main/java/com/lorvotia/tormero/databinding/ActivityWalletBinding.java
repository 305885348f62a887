/*
 * Declares the view handles and two bindable variables for the activity_wallet layout: a view
 * model supplying card and balance text, and an activity that receives clicks. The six view fields
 * are filled once in the constructor and never reassigned. The vm and act setters stay abstract,
 * so a concrete subclass decides how a new value triggers a rebind. Every static inflate and bind
 * method ends in ViewDataBinding with R.layout.activity_wallet, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.wallet.WalletActivity;
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardNumTitle;

  @NonNull
  public final TextView tvUseful;

  @NonNull
  public final TextView tvUsefulTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTitle;

  /**
   * Holds the value getVm returns; the concrete setVm writes it before scheduling a rebind.
   */
  @Bindable
  protected WalletViewModel mVm;

  @Bindable
  protected WalletActivity mAct;

  /**
   * The component is passed to the superclass unchanged, and _localFieldCount is how many
   * observable fields the subclass may register for change tracking.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCardNum, TextView tvCardNumTitle, TextView tvUseful, TextView tvUsefulTitle,
      TextView tvWithdraw, TextView tvWithdrawTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardNum = tvCardNum;
    this.tvCardNumTitle = tvCardNumTitle;
    this.tvUseful = tvUseful;
    this.tvUsefulTitle = tvUsefulTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  public abstract void setVm(@Nullable WalletViewModel vm);

  @Nullable
  public WalletViewModel getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable WalletActivity act);

  @Nullable
  public WalletActivity getAct() {
    return mAct;
  }

  /**
   * With attachToRoot true the new views are added to root; otherwise root only supplies layout
   * parameters for the inflated root view.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the two-argument form casts the base result, so the
   * view must come from activity_wallet.
   */
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
