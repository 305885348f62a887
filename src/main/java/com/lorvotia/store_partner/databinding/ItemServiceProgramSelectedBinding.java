/*
 * Holds typed references to the nine views of the item_service_program_selected layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. Those overloads call ViewDataBinding with the layout id.
 * ItemServiceProgramSelectedBindingImpl locates the views and passes them through the protected
 * constructor, so each public field is final and set once.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;

public abstract class ItemServiceProgramSelectedBinding extends ViewDataBinding {
  /**
   * Typed as TextView while its partner btPlus is an ImageView, so the two buttons cannot be
   * handled as one widget type.
   */
  @NonNull
  public final TextView btMinus;

  @NonNull
  public final ImageView btPlus;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerViewParts;

  @NonNull
  public final RelativeLayout rlWorkHour;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvServiceCost;

  @NonNull
  public final TextView tvServiceTotalCost;

  @NonNull
  public final TextView tvWorkHours;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. The view arguments
   * must arrive in this exact parameter order, since they are assigned by position.
   */
  protected ItemServiceProgramSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btMinus, ImageView btPlus, ImageView ivDelete,
      RecyclerView recyclerViewParts, RelativeLayout rlWorkHour, TextView tvProgramName,
      TextView tvServiceCost, TextView tvServiceTotalCost, TextView tvWorkHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.ivDelete = ivDelete;
    this.recyclerViewParts = recyclerViewParts;
    this.rlWorkHour = rlWorkHour;
    this.tvProgramName = tvProgramName;
    this.tvServiceCost = tvServiceCost;
    this.tvServiceTotalCost = tvServiceTotalCost;
    this.tvWorkHours = tvWorkHours;
  }

  @NonNull
  public static ItemServiceProgramSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When it is given, attachToRoot decides whether the inflated item is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceProgramSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceProgramSelectedBinding>inflateInternal(inflater, R.layout.item_service_program_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceProgramSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view carries no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceProgramSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceProgramSelectedBinding>inflateInternal(inflater, R.layout.item_service_program_selected, null, false, component);
  }

  /**
   * The view must have been inflated from item_service_program_selected. The cast in the
   * two-argument overload assumes the returned binding is of this type.
   */
  public static ItemServiceProgramSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceProgramSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemServiceProgramSelectedBinding)bind(component, view, R.layout.item_service_program_selected);
  }
}
