/*
 * Holds typed references to the views of the work-order detail layout that are reached by name,
 * plus the WorkOrderDetailBean the layout displays. It also offers static factories that inflate
 * the layout or wrap a view that already holds it. setOrder is abstract so the subclass can
 * register the bean for change notifications and schedule a rebind. getOrder only returns what was
 * last stored in mOrder. Factory overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which give
 * R.layout.activity_work_order_detail to ViewDataBinding.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.WorkOrderDetailBean;

public abstract class ActivityWorkOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView editHint;

  @NonNull
  public final TextView editNote;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPriceTotal;

  @Bindable
  protected WorkOrderDetailBean mOrder;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the detail
   * implementation passes 1, for the order bean.
   */
  protected ActivityWorkOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editHint, TextView editNote, View line1, View line2,
      LinearLayout llInfo, RecyclerView rvItem, RecyclerView rvMenu, TextView tvHint, TextView tvNote,
      TextView tvPriceTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHint = editHint;
    this.editNote = editNote;
    this.line1 = line1;
    this.line2 = line2;
    this.llInfo = llInfo;
    this.rvItem = rvItem;
    this.rvMenu = rvMenu;
    this.tvHint = tvHint;
    this.tvNote = tvNote;
    this.tvPriceTotal = tvPriceTotal;
  }

  /**
   * Implementations must store the bean in mOrder, because getOrder reads that field.
   */
  public abstract void setOrder(@Nullable WorkOrderDetailBean order);

  @Nullable
  public WorkOrderDetailBean getOrder() {
    return mOrder;
  }

  /**
   * When root is given, it supplies layout parameters and, if attachToRoot is true, becomes the
   * parent of the inflated view.
   */
  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_work_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_work_order_detail, null, false, component);
  }

  /**
   * Wraps an existing view that holds this layout instead of inflating a new tree.
   */
  public static ActivityWorkOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWorkOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind method returns a plain ViewDataBinding.
    return (ActivityWorkOrderDetailBinding)bind(component, view, R.layout.activity_work_order_detail);
  }
}
