/*
 * Holds typed references to the views of the activity_store_wallet layout, plus three bindable
 * variables (isBoss, act, vm) that the concrete subclass fills in. The constructor receives views
 * that were already located and stores them in final fields. Code that uses the binding gets an
 * instance from one of the static inflate or bind methods. It then assigns the variables through
 * the abstract setters. The getters only return what those setters last stored, and they return
 * null before any set.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.wallet.StoreWalletActivity;
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel;

public abstract class ActivityStoreWalletBinding extends ViewDataBinding {
  @NonNull
  public final View coverView;

  /**
   * Typed as a nested binding object rather than a plain view, so the views of the included
   * personal-account layout are reached through its own fields.
   */
  @NonNull
  public final LayoutPersonalAccountBinding personal;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioGroup rgAccount;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagFilter;

  /**
   * Boxed Boolean, so three states are possible: true, false, and null when nothing has been set.
   */
  @Bindable
  protected Boolean mIsBoss;

  @Bindable
  protected StoreWalletActivity mAct;

  @Bindable
  protected StoreWalletViewModel mVm;

  /**
   * _localFieldCount goes straight to the superclass and fixes how many observable slots the
   * subclass may register. The view arguments must already be found in the inflated tree.
   */
  protected ActivityStoreWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coverView, LayoutPersonalAccountBinding personal, RadioButton rbCompany,
      RadioButton rbPersonal, RadioGroup rgAccount, RecyclerView rvCompany, TextView tvTag,
      TextView tvTagFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.personal = personal;
    this.rbCompany = rbCompany;
    this.rbPersonal = rbPersonal;
    this.rgAccount = rgAccount;
    this.rvCompany = rvCompany;
    this.tvTag = tvTag;
    this.tvTagFilter = tvTagFilter;
  }

  /**
   * Abstract so the subclass can mark its own dirty state and request a rebind when the value
   * changes. The matching getter only reads mIsBoss.
   */
  public abstract void setIsBoss(@Nullable Boolean isBoss);

  @Nullable
  public Boolean getIsBoss() {
    return mIsBoss;
  }

  public abstract void setAct(@Nullable StoreWalletActivity act);

  @Nullable
  public StoreWalletActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable StoreWalletViewModel vm);

  @Nullable
  public StoreWalletViewModel getVm() {
    return mVm;
  }

  /**
   * The parent and attach flag mean the same as for LayoutInflater.inflate. The default component
   * comes from DataBindingUtil.
   */
  @NonNull
  public static ActivityStoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreWalletBinding>inflateInternal(inflater, R.layout.activity_store_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached (null parent, attach false), so the caller
    // must add it to a hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreWalletBinding>inflateInternal(inflater, R.layout.activity_store_wallet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_store_wallet. The cast assumes the layout
   * id matches this binding type.
   */
  public static ActivityStoreWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreWalletBinding)bind(component, view, R.layout.activity_store_wallet);
  }
}
