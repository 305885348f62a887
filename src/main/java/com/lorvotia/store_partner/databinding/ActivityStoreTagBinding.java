/*
 * Declares the store tag screen's binding type, which exposes two RecyclerViews: one for all tags
 * and one for the selected tags. It provides static factories that inflate
 * R.layout.activity_store_tag or bind a view that already exists. Overloads without a component
 * pass DataBindingUtil's default component to the overload that takes it, which then calls into
 * ViewDataBinding.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;

public abstract class ActivityStoreTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTagAll;

  @NonNull
  public final RecyclerView rvTagSelected;

  /**
   * The parameter order matters: the subclass passes the all-tags view first and the selected-tags
   * view second, whatever their slot numbers are.
   */
  protected ActivityStoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTagAll, RecyclerView rvTagSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTagAll = rvTagAll;
    this.rvTagSelected = rvTagSelected;
  }

  @NonNull
  public static ActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<ActivityStoreTagBinding>inflateInternal(inflater, R.layout.activity_store_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityStoreTagBinding>inflateInternal(inflater, R.layout.activity_store_tag, null, false, component);
  }

  public static ActivityStoreTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of activity_store_tag.
    return (ActivityStoreTagBinding)bind(component, view, R.layout.activity_store_tag);
  }
}
