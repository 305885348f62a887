/*
 * Abstract base that StoreLayoutFragmentHomeUserInfoBindingImpl-style subclasses extend: the
 * subclass supplies the mapped views through the constructor and implements setVm. The static
 * inflate overloads inflate the layout store_layout_fragment_home_user_info. bind wraps a view
 * that was already inflated from it. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
 * Base binding of store_layout_fragment_home_user_info. It holds one public field per view with an id, plus the single variable vm.
 */
public abstract class StoreLayoutFragmentHomeUserInfoBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor from the mapped slots, so
     * they never change for the life of the binding.
     */
    @NonNull
    public final com.lorvotia.common.custom.CircleImageView ivUserHeader;
    @NonNull
    public final android.widget.ImageView ivUserLevel;
    @NonNull
    public final android.widget.TextView tvToWeStore;
    @NonNull
    public final android.widget.TextView tvUserCompany;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.view.View vTop;
    /**
     * Written by the subclass's setVm; getVm returns null until a view model has been set.
     */
    @Bindable
    protected com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
     */
    protected StoreLayoutFragmentHomeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvotia.common.custom.CircleImageView ivUserHeader
        , android.widget.ImageView ivUserLevel
        , android.widget.TextView tvToWeStore
        , android.widget.TextView tvUserCompany
        , android.widget.TextView tvUserName
        , android.view.View vTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHeader = ivUserHeader;
        this.ivUserLevel = ivUserLevel;
        this.tvToWeStore = tvToWeStore;
        this.tvUserCompany = tvUserCompany;
        this.tvUserName = tvUserName;
        this.vTop = vTop;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds getRoot()
     * itself.
     */
    @NonNull
    public static StoreLayoutFragmentHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreLayoutFragmentHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource through the component and returns its
        // binding, cast to this type.
        return ViewDataBinding.<StoreLayoutFragmentHomeUserInfoBinding>inflateInternal(inflater, R.layout.store_layout_fragment_home_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static StoreLayoutFragmentHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreLayoutFragmentHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<StoreLayoutFragmentHomeUserInfoBinding>inflateInternal(inflater, R.layout.store_layout_fragment_home_user_info, null, false, component);
    }
    public static StoreLayoutFragmentHomeUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreLayoutFragmentHomeUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view of this layout, using
        // ViewDataBinding's protected bind.
        return (StoreLayoutFragmentHomeUserInfoBinding)bind(component, view, R.layout.store_layout_fragment_home_user_info);
    }
}
