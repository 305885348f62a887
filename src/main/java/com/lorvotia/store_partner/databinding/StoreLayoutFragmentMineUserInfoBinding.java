/*
 * Declares the binding type for the mine-page user-info layout. It holds the ten views the layout
 * exposes, the bound StoreHomeViewModel, and static factories that either inflate the layout or
 * attach to a view that already exists. Callers get an instance through inflate or bind, then pass
 * a view model with setVm, which a subclass must implement.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

public abstract class StoreLayoutFragmentMineUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnSetting;
    @NonNull
    public final android.widget.ImageView imvUserType;
    @NonNull
    public final android.widget.ImageView imvWallet;
    @NonNull
    public final com.lorvotia.common.custom.CircleImageView ivUserHeader;
    @NonNull
    public final android.widget.ImageView ivUserLevel;
    @NonNull
    public final android.widget.TextView tvUserCompany;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserType;
    @NonNull
    public final android.widget.TextView tvWallet;
    @NonNull
    public final android.view.View vTop;
    @Bindable
    protected com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected StoreLayoutFragmentMineUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnSetting
        , android.widget.ImageView imvUserType
        , android.widget.ImageView imvWallet
        , com.lorvotia.common.custom.CircleImageView ivUserHeader
        , android.widget.ImageView ivUserLevel
        , android.widget.TextView tvUserCompany
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserType
        , android.widget.TextView tvWallet
        , android.view.View vTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetting = btnSetting;
        this.imvUserType = imvUserType;
        this.imvWallet = imvWallet;
        this.ivUserHeader = ivUserHeader;
        this.ivUserLevel = ivUserLevel;
        this.tvUserCompany = tvUserCompany;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
        this.tvWallet = tvWallet;
        this.vTop = vTop;
    }

    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel vm);

    @Nullable
    public com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static StoreLayoutFragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreLayoutFragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates store_layout_fragment_mine_user_info with root as parent; following
        // LayoutInflater, the view is added to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<StoreLayoutFragmentMineUserInfoBinding>inflateInternal(inflater, R.layout.store_layout_fragment_mine_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static StoreLayoutFragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreLayoutFragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached and gets no layout params
        // from a parent.
        return androidx.databinding.ViewDataBinding.<StoreLayoutFragmentMineUserInfoBinding>inflateInternal(inflater, R.layout.store_layout_fragment_mine_user_info, null, false, component);
    }
    public static StoreLayoutFragmentMineUserInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreLayoutFragmentMineUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class that matches this layout before
        // the cast.
        return (StoreLayoutFragmentMineUserInfoBinding)bind(component, view, R.layout.store_layout_fragment_mine_user_info);
    }
}
