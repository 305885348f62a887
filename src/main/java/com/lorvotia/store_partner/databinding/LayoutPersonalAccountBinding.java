/*
 * Declares the typed binding for the personal account layout. It holds public final references to
 * the layout's views and two bindable variables: the wallet activity and its view model. Its
 * static factories either inflate the layout or attach to a view that is already inflated. Every
 * factory ends in the data binding library (inflateInternal or bind), which builds the concrete
 * subclass. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * subclass implements the two setters, which store the variable and schedule a rebind; the getters
 * here only return the stored fields.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.wallet.StoreWalletActivity;
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel;

public abstract class LayoutPersonalAccountBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the array the subclass maps
   * out of the inflated layout, so it refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvSale;

  @NonNull
  public final ImageView imvStoreInfo;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardNumTitle;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveNumTitle;

  @NonNull
  public final TextView tvReceiveTitle;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleNumTitle;

  @NonNull
  public final TextView tvSaleTitle;

  @NonNull
  public final TextView tvUseful;

  @NonNull
  public final TextView tvUsefulTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawTitle;

  /**
   * The click callbacks in the subclass read this at click time rather than at bind time, so a
   * click that arrives while it is null does nothing.
   */
  @Bindable
  protected StoreWalletActivity mAct;

  /**
   * Every displayed value comes from this view model; the subclass reads it again on each rebind
   * instead of caching its observable fields.
   */
  @Bindable
  protected StoreWalletViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observer slots; the subclass passes 8, one
   * slot for each observable it watches.
   */
  protected LayoutPersonalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfo, ConstraintLayout cl, ImageView imvBg, ImageView imvSale,
      ImageView imvStoreInfo, View line1, View line2, TextView tvCardNum, TextView tvCardNumTitle,
      TextView tvCharge, TextView tvName, TextView tvReceive, TextView tvReceiveNumTitle,
      TextView tvReceiveTitle, TextView tvSale, TextView tvSaleNumTitle, TextView tvSaleTitle,
      TextView tvUseful, TextView tvUsefulTitle, TextView tvWithdraw, TextView tvWithdrawAmount,
      TextView tvWithdrawTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.cl = cl;
    this.imvBg = imvBg;
    this.imvSale = imvSale;
    this.imvStoreInfo = imvStoreInfo;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCardNum = tvCardNum;
    this.tvCardNumTitle = tvCardNumTitle;
    this.tvCharge = tvCharge;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvReceiveNumTitle = tvReceiveNumTitle;
    this.tvReceiveTitle = tvReceiveTitle;
    this.tvSale = tvSale;
    this.tvSaleNumTitle = tvSaleNumTitle;
    this.tvSaleTitle = tvSaleTitle;
    this.tvUseful = tvUseful;
    this.tvUsefulTitle = tvUsefulTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  /**
   * Abstract because only the subclass knows which dirty bit to set; the getter below only returns
   * the field and never triggers a rebind.
   */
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
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static LayoutPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to data binding library in Base classes.
   */
  @NonNull
  @Deprecated
  public static LayoutPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_personal_account and returns the binding created for that
    // layout, typed here through the generic argument.
    return ViewDataBinding.<LayoutPersonalAccountBinding>inflateInternal(inflater, R.layout.layout_personal_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutPersonalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to data binding library in Base classes.
   */
  @NonNull
  @Deprecated
  public static LayoutPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonalAccountBinding>inflateInternal(inflater, R.layout.layout_personal_account, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_personal_account; the overload casts the looked-up
   * binding to this type without a check.
   */
  public static LayoutPersonalAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to data binding library in Base classes.
   */
  @Deprecated
  public static LayoutPersonalAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPersonalAccountBinding)bind(component, view, R.layout.layout_personal_account);
  }
}
