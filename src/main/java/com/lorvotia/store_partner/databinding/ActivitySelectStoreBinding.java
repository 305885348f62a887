/*
 * Exposes the activity_select_store layout as a binding whose only view reference is the
 * RecyclerView rvStore. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_store, and the concrete
 * subclass maps the views into the constructor.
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
 * Base binding of activity_select_store: the store list; no variables.
 */
public abstract class ActivitySelectStoreBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass passes slot 1 of its mapped views here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStore;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
     * 0.
     */
    protected ActivitySelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStore = rvStore;
    }

    @NonNull
    public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true and a non-null root, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_select_store layout; the result is cast to
     * this type.
     */
    public static ActivitySelectStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectStoreBinding)bind(component, view, R.layout.activity_select_store);
    }
}
