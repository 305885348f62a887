/*
 * Declares the typed handle for layout_store_partner_type: one TextView reference plus the act and
 * vm variables. A subclass supplies the setters, and the getters here only read the protected
 * fields. Every static inflate and bind overload ends in one of two ViewDataBinding entry points,
 * keyed on R.layout.layout_store_partner_type: inflateInternal creates fresh views and bind wraps
 * an existing view tree. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

/**
 * Base binding of layout_store_partner_type: the identity row, with variables act and vm.
 */
public abstract class LayoutStorePartnerTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvType;
    @Bindable
    protected com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity mAct;
    @Bindable
    protected com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; it goes straight to
     * ViewDataBinding, which sizes its listener storage from it.
     */
    protected LayoutStorePartnerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvType = tvType;
    }

    /**
     * The implementation stores the value in mAct, sets a dirty bit and requests a rebind.
     */
    public abstract void setAct(@Nullable com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity Act);

    @Nullable
    public com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity getAct() {
        return mAct;
    }

    /**
     * The implementation stores the value in mVm and sets the dirty bit that makes the next pass
     * re-read the partner type.
     */
    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutStorePartnerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStorePartnerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<LayoutStorePartnerTypeBinding>inflateInternal(inflater, R.layout.layout_store_partner_type, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutStorePartnerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStorePartnerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, so the root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<LayoutStorePartnerTypeBinding>inflateInternal(inflater, R.layout.layout_store_partner_type, null, false, component);
    }
    public static LayoutStorePartnerTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutStorePartnerTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of creating new views.
        return (LayoutStorePartnerTypeBinding)bind(component, view, R.layout.layout_store_partner_type);
    }
}
