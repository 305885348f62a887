/*
 * Typed handle for store_fragment_mine. It holds fields for an ImageView, the content
 * LinearLayout, a RelativeLayout container, four RecyclerViews and the user-info include as a
 * nested binding, plus the vm variable kept in mVm. The getter only reads mVm; setVm is abstract,
 * so the concrete binding decides how vm reaches the views. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.store_fragment_mine.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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
 * Base binding of store_fragment_mine: the user header include, the map and the menus, with the variable vm.
 */
public abstract class StoreFragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imvShareLocation;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * Exposed as a plain container; nothing in this class adds children to it.
     */
    @NonNull
    public final android.widget.RelativeLayout mapContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCarMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenuStore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOtherMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserMenu;
    /**
     * A nested binding for an included layout; its variables are set through that binding's own
     * setters, not through fields here.
     */
    @NonNull
    public final com.lorvotia.store_partner.databinding.StoreLayoutFragmentMineUserInfoBinding userInfo;
    /**
     * Typed as StoreHomeViewModel, the same type StoreFragmentHomeBinding uses for its vm.
     */
    @Bindable
    protected com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel mVm;

    /**
     * The four RecyclerView parameters share one type, so callers must keep this exact order; a
     * swap would compile and attach the lists to the wrong fields.
     */
    protected StoreFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imvShareLocation
        , android.widget.LinearLayout llContent
        , android.widget.RelativeLayout mapContainer
        , androidx.recyclerview.widget.RecyclerView rvCarMenu
        , androidx.recyclerview.widget.RecyclerView rvMenuStore
        , androidx.recyclerview.widget.RecyclerView rvOtherMenu
        , androidx.recyclerview.widget.RecyclerView rvUserMenu
        , com.lorvotia.store_partner.databinding.StoreLayoutFragmentMineUserInfoBinding userInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvShareLocation = imvShareLocation;
        this.llContent = llContent;
        this.mapContainer = mapContainer;
        this.rvCarMenu = rvCarMenu;
        this.rvMenuStore = rvMenuStore;
        this.rvOtherMenu = rvOtherMenu;
        this.rvUserMenu = rvUserMenu;
        this.userInfo = userInfo;
    }

    /**
     * Left abstract: the concrete binding decides how vm is stored and when the views update.
     */
    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static StoreFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<StoreFragmentMineBinding>inflateInternal(inflater, R.layout.store_fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static StoreFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, so no container layout parameters apply.
        return ViewDataBinding.<StoreFragmentMineBinding>inflateInternal(inflater, R.layout.store_fragment_mine, null, false, component);
    }
    public static StoreFragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from store_fragment_mine instead of creating new views.
        return (StoreFragmentMineBinding)bind(component, view, R.layout.store_fragment_mine);
    }
}
