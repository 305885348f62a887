/*
 * Gives typed access to the activity_webview_module layout. The static inflate and bind methods
 * hand off to ViewDataBinding and DataBindingUtil, which build an ActivityWebviewModuleBindingImpl
 * through DataBinderMapperImpl. Its frameLayoutWebview field points at the layout's FrameLayout.
 */
package com.tormero.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormero.webview.R;

public abstract class ActivityWebviewModuleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutWebview;

  protected ActivityWebviewModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is set once here and is final, so the reference does not change for the life of
    // the binding.
    this.frameLayoutWebview = frameLayoutWebview;
  }

  @NonNull
  public static ActivityWebviewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityWebviewModuleBinding>inflateInternal(inflater, R.layout.activity_webview_module, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload inflates with no parent and never attaches, so the caller must add getRoot()
    // to a view tree itself.
    return ViewDataBinding.<ActivityWebviewModuleBinding>inflateInternal(inflater, R.layout.activity_webview_module, null, false, bindingComponent);
  }

  public static ActivityWebviewModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewModuleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout. DataBinderMapperImpl throws if the
    // view has no tag or has a different tag.
    return (ActivityWebviewModuleBinding)bind(bindingComponent, view, R.layout.activity_webview_module);
  }
}
