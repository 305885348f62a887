/*
 * Exposes the add-card view and the bank RecyclerView of activity_select_bank_card, plus the
 * bindable StoreWalletViewModel field. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass's setVm stores the model and schedules the pass that reads its card list.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel;

/**
 * Typed holder for R.layout.activity_select_bank_card with one variable, vm, whose card list decides
 * between the list and the add-card prompt.
 */
public abstract class ActivitySelectBankCardBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View btnAddCard;

  @NonNull
  public final RecyclerView rvBankList;

  /**
   * The last model set through setVm, or null before the first call.
   */
  @Bindable
  protected StoreWalletViewModel mVm;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; it passes 1 for the card
   * list.
   */
  protected ActivitySelectBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnAddCard, RecyclerView rvBankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.rvBankList = rvBankList;
  }

  public abstract void setVm(@Nullable StoreWalletViewModel vm);

  @Nullable
  public StoreWalletViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root, when given, supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBankCardBinding>inflateInternal(inflater, R.layout.activity_select_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBankCardBinding>inflateInternal(inflater, R.layout.activity_select_bank_card, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivitySelectBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySelectBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBankCardBinding)bind(component, view, R.layout.activity_select_bank_card);
  }
}
