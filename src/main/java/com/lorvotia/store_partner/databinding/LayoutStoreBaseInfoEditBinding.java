/*
 * Declares the typed view holder for the layout_store_base_info_edit layout. It keeps final
 * references to twenty-one of its views, among them text views, image views, linear layouts, a
 * constraint layout, a divider view and a RecyclerView. It also holds two bindable variables, a
 * StoreAuthViewModel and a Boolean flag. The setters are left to a subclass, and the getters
 * return whatever was last stored. inflate creates the views from this layout, and bind wraps a
 * view already inflated from it; both return the binding registered with the data binding runtime
 * for that layout.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel;

public abstract class LayoutStoreBaseInfoEditBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so the same view objects
     * serve for the binding's whole lifetime.
     */
    @NonNull
    public final TextView btnSms;
    @NonNull
    public final ConstraintLayout cc1;
    @NonNull
    public final ImageView imv4;
    @NonNull
    public final ImageView imvFile;
    @NonNull
    public final ImageView imvGoBusinessLicense;
    @NonNull
    public final ImageView imvGoBusinessLicense1;
    @NonNull
    public final ImageView imvGoBusinessLicense2;
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout ll0;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    public final LinearLayout ll6;
    @NonNull
    public final LinearLayout llFr;
    @NonNull
    public final RecyclerView rvFile;
    @NonNull
    public final TextView tvAccountType;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvProtocolLeft;
    @NonNull
    public final TextView tvTag;
    /**
     * Protected so that a subclass setter can assign it; it stays null until a view model is set.
     */
    @Bindable
    protected StoreAuthViewModel mVm;
    @Bindable
    protected Boolean mIsStoreAuth;

    /**
     * Stores the given views unchanged. _localFieldCount goes to ViewDataBinding and sets how many
     * observable fields a subclass may register.
     */
    protected LayoutStoreBaseInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnSms, ConstraintLayout cc1, ImageView imv4, ImageView imvFile, ImageView imvGoBusinessLicense, ImageView imvGoBusinessLicense1, ImageView imvGoBusinessLicense2, View line1, LinearLayout ll0, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, LinearLayout ll6, LinearLayout llFr, RecyclerView rvFile, TextView tvAccountType, TextView tvProtocol, TextView tvProtocolLeft, TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSms = btnSms;
        this.cc1 = cc1;
        this.imv4 = imv4;
        this.imvFile = imvFile;
        this.imvGoBusinessLicense = imvGoBusinessLicense;
        this.imvGoBusinessLicense1 = imvGoBusinessLicense1;
        this.imvGoBusinessLicense2 = imvGoBusinessLicense2;
        this.line1 = line1;
        this.ll0 = ll0;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.llFr = llFr;
        this.rvFile = rvFile;
        this.tvAccountType = tvAccountType;
        this.tvProtocol = tvProtocol;
        this.tvProtocolLeft = tvProtocolLeft;
        this.tvTag = tvTag;
    }

    public abstract void setVm(@Nullable StoreAuthViewModel vm);

    public abstract void setIsStoreAuth(@Nullable Boolean IsStoreAuth);

    @Nullable
    public Boolean getIsStoreAuth() {
        return mIsStoreAuth;
    }

    @Nullable
    public StoreAuthViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutStoreBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the deprecated overloads that take a
        // component are not needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoreBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the views get root's layout parameters but are not added to it.
        return ViewDataBinding
                .<LayoutStoreBaseInfoEditBinding>inflateInternal(inflater, R.layout.layout_store_base_info_edit, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStoreBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoreBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view takes no layout parameters from a container.
        return ViewDataBinding.<LayoutStoreBaseInfoEditBinding>inflateInternal(inflater, R.layout.layout_store_base_info_edit, null,
                false, component);
    }

    public static LayoutStoreBaseInfoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStoreBaseInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_store_base_info_edit.
        return (LayoutStoreBaseInfoEditBinding) bind(component, view, R.layout.layout_store_base_info_edit);
    }
}
