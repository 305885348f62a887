/*
 * Entry points that inflate or bind R.layout.activity_add_workorder_preview and return it as this
 * binding type, which carries no view fields or variables of its own. The overloads without a
 * component fill in DataBindingUtil's default component. They forward to the deprecated overloads,
 * which do the work through ViewDataBinding's inflateInternal or bind.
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
 * Holder for R.layout.activity_add_workorder_preview. The screen reads its views by id, so the binding
 * declares no view fields and no variables.
 */
public abstract class ActivityAddWorkorderPreviewBinding extends ViewDataBinding {
  /**
   * Only the generated subclass calls this, and the 0 it passes means no observable fields are
   * tracked.
   */
  protected ActivityAddWorkorderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddWorkorderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddWorkorderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged: with true the inflated tree is added to root, and with
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddWorkorderPreviewBinding>inflateInternal(inflater, R.layout.activity_add_workorder_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWorkorderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddWorkorderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddWorkorderPreviewBinding>inflateInternal(inflater, R.layout.activity_add_workorder_preview, null, false, component);
  }

  public static ActivityAddWorkorderPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAddWorkorderPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout; the cast assumes the library returns a
    // binding of this class for that layout id.
    return (ActivityAddWorkorderPreviewBinding)bind(component, view, R.layout.activity_add_workorder_preview);
  }
}
