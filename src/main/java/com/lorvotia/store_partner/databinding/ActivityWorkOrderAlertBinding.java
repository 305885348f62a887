/*
 * Holds typed references to the views of the work-order alert layout and offers static factories
 * that either inflate that layout or wrap a view that already holds it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * That counterpart hands R.layout.activity_work_order_alert to ViewDataBinding, which builds the
 * concrete binding. The view fields are final and filled once by the subclass constructor.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.custom.LengthLimitEditText;
import com.lorvotia.store_partner.R;

public abstract class ActivityWorkOrderAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etOrderNo;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final LengthLimitEditText etPrompt;

  @NonNull
  public final LengthLimitEditText etRemark;

  @NonNull
  public final EditText etServiceType;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final RecyclerView rvServiceProgramLevel1;

  @NonNull
  public final RecyclerView rvServiceProgramSelected;

  /**
   * Receives the bound views from the subclass constructor in exactly this parameter order.
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass watches; the
   * alert implementation passes 0 because this layout binds no data.
   */
  protected ActivityWorkOrderAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etOrderNo, EditText etPhoneNumber, EditText etPlateNumber,
      LengthLimitEditText etPrompt, LengthLimitEditText etRemark, EditText etServiceType,
      EditText etUserName, RecyclerView rvServiceProgramLevel1, RecyclerView rvServiceProgramSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etOrderNo = etOrderNo;
    this.etPhoneNumber = etPhoneNumber;
    this.etPlateNumber = etPlateNumber;
    this.etPrompt = etPrompt;
    this.etRemark = etRemark;
    this.etServiceType = etServiceType;
    this.etUserName = etUserName;
    this.rvServiceProgramLevel1 = rvServiceProgramLevel1;
    this.rvServiceProgramSelected = rvServiceProgramSelected;
  }

  /**
   * Inflates a new view tree for the layout. When root is given, it supplies layout parameters for
   * the new view and, if attachToRoot is true, becomes its parent.
   */
  @NonNull
  public static ActivityWorkOrderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityWorkOrderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed.
    return ViewDataBinding.<ActivityWorkOrderAlertBinding>inflateInternal(inflater, R.layout.activity_work_order_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityWorkOrderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityWorkOrderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderAlertBinding>inflateInternal(inflater, R.layout.activity_work_order_alert, null, false, component);
  }

  /**
   * Wraps an existing view that holds this layout instead of inflating a new tree.
   */
  public static ActivityWorkOrderAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWorkOrderAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind method returns a plain ViewDataBinding.
    return (ActivityWorkOrderAlertBinding)bind(component, view, R.layout.activity_work_order_alert);
  }
}
