/*
 * Typed handle for store_activity_web that exposes its WebView as web; callers configure it and
 * load pages through that field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, keyed on R.layout.store_activity_web.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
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
 * Base binding of store_activity_web: the title bar and the web view; no variables.
 */
public abstract class StoreActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView web;

    /**
     * The subclass passes in the WebView it located; the final field pins that view to this
     * binding for its whole life.
     */
    protected StoreActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }

    @NonNull
    public static StoreActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<StoreActivityWebBinding>inflateInternal(inflater, R.layout.store_activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static StoreActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, so no container layout parameters apply.
        return ViewDataBinding.<StoreActivityWebBinding>inflateInternal(inflater, R.layout.store_activity_web, null, false, component);
    }
    public static StoreActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from store_activity_web instead of creating new views.
        return (StoreActivityWebBinding)bind(component, view, R.layout.store_activity_web);
    }
}
