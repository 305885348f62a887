/*
 * Typed access to fragment_webview_module, with a final webView field for the layout's WebView.
 * The inflate overloads and bind go through ViewDataBinding and DataBinderMapperImpl to build a
 * FragmentWebviewModuleBindingImpl.
 */
package com.tormero.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormero.webview.R;

public abstract class FragmentWebviewModuleBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected FragmentWebviewModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWebviewModuleBinding>inflateInternal(inflater, R.layout.fragment_webview_module, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebviewModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no container's layout parameters are applied and the caller
    // must attach the root.
    return ViewDataBinding.<FragmentWebviewModuleBinding>inflateInternal(inflater, R.layout.fragment_webview_module, null, false, bindingComponent);
  }

  public static FragmentWebviewModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewModuleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws IllegalArgumentException when the view's tag is not this layout's tag, and
    // RuntimeException when it has none, because DataBinderMapperImpl checks the tag.
    return (FragmentWebviewModuleBinding)bind(bindingComponent, view, R.layout.fragment_webview_module);
  }
}
