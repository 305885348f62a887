package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

/**
 * Binding of activity_xiaojujiayou (the Xiaoju refuel web page). The layout declares no variables and
 * its screen reads no views through the binding.
 */
public abstract class ActivityXiaojujiayouBinding extends ViewDataBinding {
  protected ActivityXiaojujiayouBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityXiaojujiayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With a null root there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityXiaojujiayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXiaojujiayouBinding>inflateInternal(inflater, R.layout.activity_xiaojujiayou, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXiaojujiayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityXiaojujiayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is never attached and layout params from a parent are
    // not applied.
    return ViewDataBinding.<ActivityXiaojujiayouBinding>inflateInternal(inflater, R.layout.activity_xiaojujiayou, null, false, component);
  }

  public static ActivityXiaojujiayouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityXiaojujiayouBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_xiaojujiayou layout.
    return (ActivityXiaojujiayouBinding)bind(component, view, R.layout.activity_xiaojujiayou);
  }
}
