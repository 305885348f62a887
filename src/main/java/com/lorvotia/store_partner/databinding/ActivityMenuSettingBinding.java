/*
 * Gives typed access to the two RecyclerViews of the activity_menu_setting layout and offers
 * static ways to get that binding, either by inflating the layout or by wrapping a view that
 * already holds it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the overloads that take one. The binding object itself is built by the data
 * binding runtime from the layout id.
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

public abstract class ActivityMenuSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllMenu;

  @NonNull
  public final RecyclerView rvShowMenu;

  /**
   * The base class records the component, root view and observable slot count first. Subclasses
   * pass in views already found in the inflated layout.
   */
  protected ActivityMenuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAllMenu, RecyclerView rvShowMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllMenu = rvAllMenu;
    this.rvShowMenu = rvShowMenu;
  }

  @NonNull
  public static ActivityMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMenuSettingBinding)ViewDataBinding.<ActivityMenuSettingBinding>inflateInternal(inflater, R.layout.activity_menu_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root gets no layout params from a
    // container.
    return (ActivityMenuSettingBinding)ViewDataBinding.<ActivityMenuSettingBinding>inflateInternal(inflater, R.layout.activity_menu_setting, null, false, component);
  }

  @NonNull
  public static ActivityMenuSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's static bind with this layout id. The cast assumes the view was
    // inflated from activity_menu_setting.
    return (ActivityMenuSettingBinding)bind(component, view, R.layout.activity_menu_setting);
  }
}
