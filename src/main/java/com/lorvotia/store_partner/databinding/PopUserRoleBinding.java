/*
 * Typed handle for pop_user_role that exposes its RecyclerView; callers fill the list through
 * rvOptions directly. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind, keyed on R.layout.pop_user_role, and uses DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
 * Base binding of pop_user_role: the option list; no variables.
 */
public abstract class PopUserRoleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptions;

    /**
     * The subclass passes in the view it located; the field is final, so it stays fixed for the
     * life of the binding.
     */
    protected PopUserRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvOptions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOptions = rvOptions;
    }

    @NonNull
    public static PopUserRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopUserRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<PopUserRoleBinding>inflateInternal(inflater, R.layout.pop_user_role, root, attachToRoot, component);
    }
    @NonNull
    public static PopUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopUserRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached.
        return ViewDataBinding.<PopUserRoleBinding>inflateInternal(inflater, R.layout.pop_user_role, null, false, component);
    }
    public static PopUserRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopUserRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from pop_user_role instead of creating new views.
        return (PopUserRoleBinding)bind(component, view, R.layout.pop_user_role);
    }
}
