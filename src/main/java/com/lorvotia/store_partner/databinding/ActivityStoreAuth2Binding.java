/*
 * Declares the binding for activity_store_auth2: the confirm button, two included layout bindings
 * (base and type) and three bindable variables (isStoreAuth, act and vm). Getters read the
 * protected fields directly. The setters are abstract so the concrete subclass can store a value,
 * mark it dirty and request a rebind. The inflate and bind overloads resolve
 * R.layout.activity_store_auth2 through ViewDataBinding.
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
 * Base binding of activity_store_auth2: the account-type and base-info includes and the confirm button, with the variables act, isStoreAuth and vm.
 */
public abstract class ActivityStoreAuth2Binding extends ViewDataBinding {
    /**
     * Binding of the included base-info edit layout, handed in by the subclass.
     */
    @NonNull
    public final LayoutStoreBaseInfoEditBinding base;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final LayoutStoreAccountTypeBinding type;
    /**
     * Boxed and nullable; getIsStoreAuth returns null until setIsStoreAuth is called.
     */
    @Bindable
    protected java.lang.Boolean mIsStoreAuth;
    /**
     * The activity object the layout's variables refer to; null until setAct is called.
     */
    @Bindable
    protected com.lorvotia.store_partner.ui.auth.StoreAuth2Activity mAct;
    @Bindable
    protected com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel mVm;

    /**
     * The included bindings and the button come from the subclass's mapped view array;
     * _localFieldCount is how many observable slots it watches.
     */
    protected ActivityStoreAuth2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutStoreBaseInfoEditBinding base
        , android.widget.TextView btnConfirm
        , LayoutStoreAccountTypeBinding type
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.base = base;
        this.btnConfirm = btnConfirm;
        this.type = type;
    }

    /**
     * Abstract so the subclass can store the value together with its dirty flag and request a
     * rebind.
     */
    public abstract void setIsStoreAuth(@Nullable java.lang.Boolean IsStoreAuth);

    @Nullable
    public java.lang.Boolean getIsStoreAuth() {
        return mIsStoreAuth;
    }

    public abstract void setAct(@Nullable com.lorvotia.store_partner.ui.auth.StoreAuth2Activity Act);

    @Nullable
    public com.lorvotia.store_partner.ui.auth.StoreAuth2Activity getAct() {
        return mAct;
    }

    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityStoreAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true and a non-null root, the view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreAuth2Binding>inflateInternal(inflater, R.layout.activity_store_auth2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStoreAuth2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreAuth2Binding>inflateInternal(inflater, R.layout.activity_store_auth2, null, false, component);
    }
    public static ActivityStoreAuth2Binding bind(@NonNull View view) {
        // view must be the root of an inflated activity_store_auth2 layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoreAuth2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStoreAuth2Binding)bind(component, view, R.layout.activity_store_auth2);
    }
}
