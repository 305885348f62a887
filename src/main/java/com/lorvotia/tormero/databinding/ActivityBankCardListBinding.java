/*
 * Declares the binding for the bank card list layout. It exposes its four id-bearing views as
 * public final fields and holds a bindable WalletViewModel that the generated subclass sets.
 * Static factories inflate the layout or bind an existing view through DataBindingUtil.
 */
package com.lorvotia.tormero.databinding;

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

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel;

public abstract class ActivityBankCardListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnAddCard;

  @NonNull
  public final LinearLayout btnConfirm;

  /**
   * Written by the subclass's setVm and read back through getVm, so it stays null until a view
   * model is supplied.
   */
  @Bindable
  protected WalletViewModel mVm;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is passed straight to the base class and sets how many observable slots the
   * subclass may register.
   */
  protected ActivityBankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddCard, LinearLayout btnConfirm, ConstraintLayout rootView,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.btnConfirm = btnConfirm;
    this.rootView = rootView;
    this.rvList = rvList;
  }

  public abstract void setVm(@Nullable WalletViewModel Vm);

  @Nullable
  public WalletViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityBankCardListBinding>inflateInternal(inflater, R.layout.activity_bank_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityBankCardListBinding>inflateInternal(inflater, R.layout.activity_bank_card_list, null, false, component);
  }

  public static ActivityBankCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_bank_card_list.
    return (ActivityBankCardListBinding)bind(component, view, R.layout.activity_bank_card_list);
  }
}
