/*
 * Declares the view references and the act variable for the activity_company_qr layout, leaving
 * setAct to a subclass; the static inflate and bind methods build an instance from the layout or
 * from an existing view, and the overloads without a component pass the default component from
 * DataBindingUtil.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.employee.CompanyQRActivity;

public abstract class ActivityCompanyQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvCode;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout root;
    @Bindable
    protected CompanyQRActivity mAct;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the views arrive already
     * cast from the subclass's slot array.
     */
    protected ActivityCompanyQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvCode, LinearLayout llCode, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvCode = imvCode;
        this.llCode = llCode;
        this.root = root;
    }

    /**
     * Implementations store act in mAct and schedule a rebind; getAct returns whatever was stored,
     * null included.
     */
    public abstract void setAct(@Nullable CompanyQRActivity act);

    @Nullable
    public CompanyQRActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityCompanyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivityCompanyQrBinding>inflateInternal(inflater, R.layout.activity_company_qr, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCompanyQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyQrBinding>inflateInternal(inflater, R.layout.activity_company_qr, null, false, component);
    }
    public static ActivityCompanyQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompanyQrBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type,
        // which assumes the view came from activity_company_qr.
        return (ActivityCompanyQrBinding)bind(component, view, R.layout.activity_company_qr);
    }
}
