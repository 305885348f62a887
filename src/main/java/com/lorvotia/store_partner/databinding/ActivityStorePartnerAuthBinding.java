/*
 * Declares the binding type for the partner auth screen. It exposes three included child bindings
 * (partner type, store list and base-info editor) and the confirm TextView as final fields. It
 * also holds four @Bindable variables: isStoreAuth, isLegal, the activity and the view model. The
 * setters are abstract, so the concrete subclass can record dirty bits and schedule a rebind
 * whenever one changes, while the getters just return the stored values. Static inflate and bind
 * overloads work on R.layout.activity_store_partner_auth and use DataBindingUtil's default
 * component when none is passed.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity;
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel;

public abstract class ActivityStorePartnerAuthBinding extends ViewDataBinding {
    @NonNull
    public final LayoutStoreBaseInfoEditBinding base;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final LayoutStorePartnerAuthStoreListBinding storeList;
    @NonNull
    public final LayoutStorePartnerTypeBinding type;
    /**
     * The variables are protected so the subclass setters can write them directly; each stays null
     * until its setter is called.
     */
    @Bindable
    protected Boolean mIsStoreAuth;
    @Bindable
    protected Boolean mIsLegal;
    @Bindable
    protected StorePartnerAuthActivity mAct;
    @Bindable
    protected StoreAuthViewModel mVm;

    protected ActivityStorePartnerAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LayoutStoreBaseInfoEditBinding base, TextView btnConfirm, LayoutStorePartnerAuthStoreListBinding storeList
            , LayoutStorePartnerTypeBinding type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.base = base;
        this.btnConfirm = btnConfirm;
        this.storeList = storeList;
        this.type = type;
    }

    /**
     * Code outside should change a variable only through these setters. Writing the field directly
     * skips the dirty bit, so the views would never be updated.
     */
    public abstract void setIsStoreAuth(@Nullable Boolean isStoreAuth);

    public abstract void setIsLegal(@Nullable Boolean IsLegal);

    public abstract void setAct(@Nullable StorePartnerAuthActivity Act);

    public abstract void setVm(@Nullable StoreAuthViewModel Vm);

    /**
     * Returns the stored Boolean as is, without unboxing, so it may be null.
     */
    public Boolean getIsStoreAuth() {
        return mIsStoreAuth;
    }

    public Boolean getIsLegal() {
        return mIsLegal;
    }

    public StorePartnerAuthActivity getAct() {
        return mAct;
    }

    public StoreAuthViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityStorePartnerAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStorePartnerAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates the layout and returns the binding registered
        // for its id.
        return ViewDataBinding.<ActivityStorePartnerAuthBinding>inflateInternal(inflater, R.layout.activity_store_partner_auth, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStorePartnerAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStorePartnerAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and with
        // no parent layout params.
        return ViewDataBinding.<ActivityStorePartnerAuthBinding>inflateInternal(inflater, R.layout.activity_store_partner_auth, null, false, component);
    }

    public static ActivityStorePartnerAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStorePartnerAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view being the root of activity_store_partner_auth.
        return (ActivityStorePartnerAuthBinding) bind(component, view, R.layout.activity_store_partner_auth);
    }
}
