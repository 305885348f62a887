/*
 * Gives typed access to the two views of the activity_tag_manage layout: a swipeable list and a
 * text view for adding a tag. The static factories either inflate that layout or wrap an existing
 * view, and return an instance of this abstract type. The layout has no bindable variables, so
 * apart from view access the binding has no state to set.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityTagManageBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rvTag;

  @NonNull
  public final TextView tvNewTag;

  /**
   * Receives views that have already been looked up and keeps them in final fields.
   * _localFieldCount is passed on to the superclass unchanged.
   */
  protected ActivityTagManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView rvTag, TextView tvNewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTag = rvTag;
    this.tvNewTag = tvNewTag;
  }

  /**
   * Uses DataBindingUtil's default component. The parent and attach flag work as they do for
   * LayoutInflater.
   */
  @NonNull
  public static ActivityTagManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. Every non-deprecated inflate ends up here or in its no-parent twin
   * through the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityTagManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagManageBinding>inflateInternal(inflater, R.layout.activity_tag_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached and layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTagManageBinding>inflateInternal(inflater, R.layout.activity_tag_manage, null, false, component);
  }

  /**
   * The view must come from activity_tag_manage. The result of the superclass bind is cast to this
   * type.
   */
  public static ActivityTagManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTagManageBinding)bind(component, view, R.layout.activity_tag_manage);
  }
}
