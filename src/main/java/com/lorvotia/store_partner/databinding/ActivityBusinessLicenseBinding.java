/*
 * Abstract binding for the business-licence layout. It holds the picture, the three text fields
 * and the confirm button as final fields, plus the StoreAuthViewModel variable mVm. The subclass
 * looks up the views and hands them to the constructor, and its setVm stores the model and
 * schedules a rebind; getVm just returns what was last stored. The static inflate and bind
 * overloads all route through the deprecated component-taking overloads into ViewDataBinding with
 * R.layout.activity_business_license.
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
 * Base binding of activity_business_license: the licence picture, the recognised fields and the confirm button, with the variable vm.
 */
public abstract class ActivityBusinessLicenseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etCreditCode;
    @NonNull
    public final android.widget.EditText etLegalPerson;
    @NonNull
    public final android.widget.EditText etStoreName;
    @NonNull
    public final android.widget.ImageView imvPic;
    /**
     * Written only by the subclass's setVm. It stays null until a model is set, and while it is
     * null the subclass's text handlers skip writing back.
     */
    @Bindable
    protected com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel mVm;

    /**
     * The views arrive already cast by the subclass from its mapped array. _localFieldCount tells
     * the base how many observable slots to reserve, which the subclass sets to three for this
     * layout.
     */
    protected ActivityBusinessLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.EditText etCreditCode
        , android.widget.EditText etLegalPerson
        , android.widget.EditText etStoreName
        , android.widget.ImageView imvPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etCreditCode = etCreditCode;
        this.etLegalPerson = etLegalPerson;
        this.etStoreName = etStoreName;
        this.imvPic = imvPic;
    }

    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBusinessLicenseBinding>inflateInternal(inflater, R.layout.activity_business_license, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is unattached and must be added
        // by the caller.
        return ViewDataBinding.<ActivityBusinessLicenseBinding>inflateInternal(inflater, R.layout.activity_business_license, null, false, component);
    }
    public static ActivityBusinessLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed must be the root of activity_business_license.
        return (ActivityBusinessLicenseBinding)bind(component, view, R.layout.activity_business_license);
    }
}
