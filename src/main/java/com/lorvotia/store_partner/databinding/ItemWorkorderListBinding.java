/*
 * Holds typed references to the nineteen views of the item_workorder_list layout: the root
 * container, two more LinearLayouts, a RecyclerView and fifteen TextViews. Static factories create
 * a binding by inflating the layout or by wrapping a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one, which call ViewDataBinding with the layout id. ItemWorkorderListBindingImpl finds
 * the views and passes them through the protected constructor, so every field is final and set
 * once.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;

public abstract class ItemWorkorderListBinding extends ViewDataBinding {
  /**
   * Unlike the other item bindings here, the root has its own field. The subclass passes slot 0,
   * the root, into it, so container is the same LinearLayout as the binding's root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCollectMoney;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConstructionProcess;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinishWork;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvReceiveParts;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The nineteen view parameters come in alphabetical order of field name, from container to
   * tvTotalPrice. Callers must pass them in exactly that order, since most share the TextView type
   * and a swap would still compile.
   */
  protected ItemWorkorderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout llButtons, LinearLayout llPrice,
      RecyclerView rvOptions, TextView tvAccept, TextView tvAlert, TextView tvCollectMoney,
      TextView tvConfirm, TextView tvConstructionProcess, TextView tvDate, TextView tvFinishWork,
      TextView tvNo, TextView tvPhoneNumber, TextView tvPlateNumber, TextView tvReceiveParts,
      TextView tvRefuse, TextView tvServiceType, TextView tvStatus, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llButtons = llButtons;
    this.llPrice = llPrice;
    this.rvOptions = rvOptions;
    this.tvAccept = tvAccept;
    this.tvAlert = tvAlert;
    this.tvCollectMoney = tvCollectMoney;
    this.tvConfirm = tvConfirm;
    this.tvConstructionProcess = tvConstructionProcess;
    this.tvDate = tvDate;
    this.tvFinishWork = tvFinishWork;
    this.tvNo = tvNo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlateNumber = tvPlateNumber;
    this.tvReceiveParts = tvReceiveParts;
    this.tvRefuse = tvRefuse;
    this.tvServiceType = tvServiceType;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ItemWorkorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated item is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkorderListBinding>inflateInternal(inflater, R.layout.item_workorder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkorderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkorderListBinding>inflateInternal(inflater, R.layout.item_workorder_list, null, false, component);
  }

  public static ItemWorkorderListBinding bind(@NonNull View view) {
    // The view must come from item_workorder_list for the two-argument overload's cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkorderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkorderListBinding)bind(component, view, R.layout.item_workorder_list);
  }
}
