/*
 * Abstract binding for the company bank-card list layout. It holds the add-card and confirm rows,
 * a ConstraintLayout stored as rootView, the card RecyclerView and a StoreWalletViewModel
 * variable. A generated subclass finds the views, passes them to the constructor and implements
 * setVm; getVm returns the stored model or null. Inflation and binding go through the deprecated
 * overloads into ViewDataBinding with R.layout.activity_company_bank_card_list, and the other
 * overloads supply DataBindingUtil's default component.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel;

/**
 * Typed holder for R.layout.activity_company_bank_card_list with one variable, vm, whose card list
 * decides between the list and the add-card prompt.
 */
public abstract class ActivityCompanyBankCardListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddCard;

  @NonNull
  public final LinearLayout btnConfirm;

  /**
   * Named rootView but held like any other mapped view; getRoot() on the base class is what
   * returns the inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCard;

  /**
   * Stored only through the subclass's setVm, and null until then.
   */
  @Bindable
  protected StoreWalletViewModel mVm;

  /**
   * The views must arrive in this order; the subclass casts each one from its mapped array before
   * calling.
   */
  protected ActivityCompanyBankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnAddCard, LinearLayout btnConfirm, ConstraintLayout rootView, RecyclerView rvCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.btnConfirm = btnConfirm;
    this.rootView = rootView;
    this.rvCard = rvCard;
  }

  public abstract void setVm(@Nullable StoreWalletViewModel vm);

  @Nullable
  public StoreWalletViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCompanyBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityCompanyBankCardListBinding>inflateInternal(inflater, R.layout.activity_company_bank_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCompanyBankCardListBinding>inflateInternal(inflater, R.layout.activity_company_bank_card_list, null, false, component);
  }

  public static ActivityCompanyBankCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCompanyBankCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyBankCardListBinding)bind(component, view, R.layout.activity_company_bank_card_list);
  }
}
