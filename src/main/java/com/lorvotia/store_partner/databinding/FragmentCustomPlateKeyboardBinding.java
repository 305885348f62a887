/*
 * Typed holder that inflates R.layout.layout_custom_plate_keyboard and tracks no local fields. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated variants. Those variants pass the layout id to ViewDataBinding, which creates the
 * concrete binding. Only the root view is exposed, through the inherited getRoot().
 */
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
 * Holder for R.layout.layout_custom_plate_keyboard. CustomPlateKeyboardFragment reads its views by id, so
 * no fields are declared.
 */
public abstract class FragmentCustomPlateKeyboardBinding extends ViewDataBinding {
  /**
   * The constructor only forwards to the base class, because the holder stores no views of its
   * own.
   */
  protected FragmentCustomPlateKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCustomPlateKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the root take the parent's layout parameters, and attaches it when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentCustomPlateKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is layout_custom_plate_keyboard, so this holder binds that layout whatever the
    // class is called.
    return ViewDataBinding.<FragmentCustomPlateKeyboardBinding>inflateInternal(inflater, R.layout.layout_custom_plate_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomPlateKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentCustomPlateKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentCustomPlateKeyboardBinding>inflateInternal(inflater, R.layout.layout_custom_plate_keyboard, null, false, component);
  }

  public static FragmentCustomPlateKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCustomPlateKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from layout_custom_plate_keyboard. The cast narrows the
    // library's return type to this holder.
    return (FragmentCustomPlateKeyboardBinding)bind(component, view, R.layout.layout_custom_plate_keyboard);
  }
}
