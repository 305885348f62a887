/*
 * Base type for the binding of the activity_select_customer layout. It holds the three views
 * exposed to callers, the act and vm variables, and static factories that inflate or bind that
 * layout and cast the result from ViewDataBinding. The setters are abstract so the implementing
 * class can mark its dirty flags and request a rebind; the getters only return the stored fields.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.view.activity.customer.SelectCustomerActivity;
import com.lorvotia.tormero.view.activity.customer.SelectCustomerViewModel;

public abstract class ActivitySelectCustomerBinding extends ViewDataBinding {
  public final EditText editKeyword;

  public final RecyclerView rvCustomer;

  public final LinearLayout viewMain;

  /**
   * Written by the subclass's setAct. getAct returns it as is, which is null until it is set.
   */
  @Bindable
  protected SelectCustomerActivity mAct;

  @Bindable
  protected SelectCustomerViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass may register. The views come from the
   * subclass's bindings array.
   */
  protected ActivitySelectCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editKeyword, RecyclerView rvCustomer, LinearLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editKeyword = editKeyword;
    this.rvCustomer = rvCustomer;
    this.viewMain = viewMain;
  }

  public abstract void setAct(SelectCustomerActivity Act);

  public SelectCustomerActivity getAct() {
    return mAct;
  }

  public abstract void setVm(SelectCustomerViewModel Vm);

  public SelectCustomerViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  public static ActivitySelectCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySelectCustomerBinding)ViewDataBinding.<ActivitySelectCustomerBinding>inflateInternal(inflater, com.lorvotia.tormero.R.layout.activity_select_customer, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout is inflated with a null root and is not attached.
   */
  public static ActivitySelectCustomerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCustomerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySelectCustomerBinding)ViewDataBinding.<ActivitySelectCustomerBinding>inflateInternal(inflater, com.lorvotia.tormero.R.layout.activity_select_customer, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_select_customer instead of inflating a
   * new one.
   */
  public static ActivitySelectCustomerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCustomerBinding bind(View view, Object component) {
    return (ActivitySelectCustomerBinding)bind(component, view, com.lorvotia.tormero.R.layout.activity_select_customer);
  }
}
