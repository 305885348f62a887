/*
 * Typed handle for store_fragment_home. It exposes the banner, three RecyclerViews, an ImageView,
 * a TextView and the content LinearLayout as fields, and the two included layouts as nested
 * bindings of their own types. The vm variable is kept in mVm and read back by getVm; setVm is
 * left to the subclass, which forwards it into the includes. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.store_fragment_home.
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
 * Base binding of store_fragment_home: the user header and report includes, menus, banner and comments, with the variable vm.
 */
public abstract class StoreFragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.ImageView oidCardEntrance;
    /**
     * A nested binding rather than a view: the subclass sets its variables and runs its pending
     * work from this binding's pass.
     */
    @NonNull
    public final com.lorvotia.store_partner.databinding.LayoutHomeReportBinding report;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommentList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenuStore;
    @NonNull
    public final android.widget.TextView tvCommentMore;
    /**
     * Nested binding for the user-info include; the subclass forwards invalidation, the lifecycle
     * owner and vm changes from this binding to it.
     */
    @NonNull
    public final com.lorvotia.store_partner.databinding.StoreLayoutFragmentHomeUserInfoBinding userInfo;
    /**
     * Holds the last value passed to setVm; the subclass pushes it into both includes.
     */
    @Bindable
    protected com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel mVm;

    /**
     * Arguments arrive in the order the subclass reads them from its bindings array. The three
     * RecyclerView parameters share one type, so swapping two of them would compile and attach the
     * wrong list to each field.
     */
    protected StoreFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout llContent
        , android.widget.ImageView oidCardEntrance
        , com.lorvotia.store_partner.databinding.LayoutHomeReportBinding report
        , androidx.recyclerview.widget.RecyclerView rvCommentList
        , androidx.recyclerview.widget.RecyclerView rvMenu
        , androidx.recyclerview.widget.RecyclerView rvMenuStore
        , android.widget.TextView tvCommentMore
        , com.lorvotia.store_partner.databinding.StoreLayoutFragmentHomeUserInfoBinding userInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llContent = llContent;
        this.oidCardEntrance = oidCardEntrance;
        this.report = report;
        this.rvCommentList = rvCommentList;
        this.rvMenu = rvMenu;
        this.rvMenuStore = rvMenuStore;
        this.tvCommentMore = tvCommentMore;
        this.userInfo = userInfo;
    }

    /**
     * The implementation stores the value, sets a dirty bit and schedules a pass that hands vm to
     * both includes.
     */
    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static StoreFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<StoreFragmentHomeBinding>inflateInternal(inflater, R.layout.store_fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static StoreFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached.
        return ViewDataBinding.<StoreFragmentHomeBinding>inflateInternal(inflater, R.layout.store_fragment_home, null, false, component);
    }
    public static StoreFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from store_fragment_home; the nested include bindings are
        // created along with it.
        return (StoreFragmentHomeBinding)bind(component, view, R.layout.store_fragment_home);
    }
}
