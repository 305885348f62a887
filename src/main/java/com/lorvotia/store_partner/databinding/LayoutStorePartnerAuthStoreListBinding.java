/*
 * Declares the typed view holder for the layout_store_partner_auth_store_list layout. It holds an
 * add-store text view, an info image and a RecyclerView, and has no bindable variables. The
 * inflate overloads create the views from this layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;

public abstract class LayoutStorePartnerAuthStoreListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddStore;
    @NonNull
    public final ImageView imvStoreInfo;
    @NonNull
    public final RecyclerView rvStore;

    /**
     * With no variables to observe, LayoutStorePartnerAuthStoreListBindingImpl passes 0 for
     * _localFieldCount.
     */
    protected LayoutStorePartnerAuthStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnAddStore, ImageView imvStoreInfo, RecyclerView rvStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddStore = btnAddStore;
        this.imvStoreInfo = imvStoreInfo;
        this.rvStore = rvStore;
    }

    @NonNull
    public static LayoutStorePartnerAuthStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStorePartnerAuthStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root; when false, only root's
        // layout parameters are applied.
        return ViewDataBinding.<LayoutStorePartnerAuthStoreListBinding>inflateInternal(inflater, R.layout.layout_store_partner_auth_store_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStorePartnerAuthStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStorePartnerAuthStoreListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.<LayoutStorePartnerAuthStoreListBinding>inflateInternal(inflater, R.layout.layout_store_partner_auth_store_list, null, false, component);
    }

    public static LayoutStorePartnerAuthStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStorePartnerAuthStoreListBinding bind(@NonNull View view, @Nullable Object component
    ) {
        // Keyed to layout_store_partner_auth_store_list, like the inflate overloads, so the view
        // must come from that layout.
        return (LayoutStorePartnerAuthStoreListBinding) bind(component, view, R.layout.layout_store_partner_auth_store_list);
    }
}
