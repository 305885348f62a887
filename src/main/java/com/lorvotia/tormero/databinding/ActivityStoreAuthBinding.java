/*
 * Base type for the binding of the activity_store_auth layout. It exposes six views, the act and
 * vm variables, and static factories that inflate or bind that layout. The abstract setters leave
 * dirty-flag handling and rebinding to the implementing class. The getters only return mAct and
 * mVm.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.view.activity.wallet.StoreAuthActivity;
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel;

public abstract class ActivityStoreAuthBinding extends ViewDataBinding {
  /**
   * This and the fields below are final, so they are fixed once at construction from the
   * subclass's bindings array.
   */
  public final TextView btnSmsCode;

  public final CheckBox cb;

  public final LinearLayout rootView;

  public final TextView tvCard;

  public final TextView tvName;

  public final TextView tvProcotol;

  /**
   * Set only through the subclass's setAct; getAct returns null before that.
   */
  @Bindable
  protected StoreAuthActivity mAct;

  @Bindable
  protected WalletViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected ActivityStoreAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSmsCode, CheckBox cb, LinearLayout rootView, TextView tvCard, TextView tvName,
      TextView tvProcotol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSmsCode = btnSmsCode;
    this.cb = cb;
    this.rootView = rootView;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvProcotol = tvProcotol;
  }

  public abstract void setAct(StoreAuthActivity Act);

  public StoreAuthActivity getAct() {
    return mAct;
  }

  public abstract void setVm(WalletViewModel Vm);

  public WalletViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the layout is added to
   * root.
   */
  public static ActivityStoreAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityStoreAuthBinding)ViewDataBinding.<ActivityStoreAuthBinding>inflateInternal(inflater, com.lorvotia.tormero.R.layout.activity_store_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static ActivityStoreAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAuthBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityStoreAuthBinding)ViewDataBinding.<ActivityStoreAuthBinding>inflateInternal(inflater, com.lorvotia.tormero.R.layout.activity_store_auth, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_store_auth instead of creating a new one.
   */
  public static ActivityStoreAuthBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAuthBinding bind(View view, Object component) {
    return (ActivityStoreAuthBinding)bind(component, view, com.lorvotia.tormero.R.layout.activity_store_auth);
  }
}
