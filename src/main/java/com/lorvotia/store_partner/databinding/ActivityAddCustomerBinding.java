/*
 * The ActivityAddCustomerBindingImpl subclass fills the eight view fields from the inflated layout
 * and implements setAct and setVm, which write mAct and mVm and schedule a rebind. Every inflate
 * and bind entry ends in ViewDataBinding.inflateInternal or bind for activity_add_customer, using
 * DataBindingUtil's default component when the caller passes none, and casts the result to this
 * type.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.customer.AddCustomerActivity;
import com.lorvotia.store_partner.ui.customer.AddCustomerViewModel;

/**
 * Typed access to activity_add_customer, holding the AddCustomerActivity (act) and its
 * AddCustomerViewModel (vm).
 */
public abstract class ActivityAddCustomerBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor. editGender, editModel and editCarNo are
   * TextViews: editGender and editCarNo pass their clicks to act.getGender and act.showKeyboard,
   * and editModel only shows vm.serise.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView editCarNo;

  @NonNull
  public final TextView editGender;

  @NonNull
  public final TextView editModel;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ScrollView sv;

  /**
   * Only the subclass setters write these fields. The getters return whatever was set last, and
   * null before any set.
   */
  @Bindable
  protected AddCustomerActivity mAct;

  @Bindable
  protected AddCustomerViewModel mVm;

  protected ActivityAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView editCarNo, TextView editGender, TextView editModel,
      EditText editName, EditText editPhone, EditText editRemark, ScrollView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editCarNo = editCarNo;
    this.editGender = editGender;
    this.editModel = editModel;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRemark = editRemark;
    this.sv = sv;
  }

  public abstract void setAct(@Nullable AddCustomerActivity act);

  @Nullable
  public AddCustomerActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable AddCustomerViewModel vm);

  @Nullable
  public AddCustomerViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddCustomerBinding)ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddCustomerBinding)ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_add_customer instead of inflating a new one.
   */
  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCustomerBinding)bind(component, view, R.layout.activity_add_customer);
  }
}
