/*
 * Typed holder for activity_employee_manage: two ImageViews, two RecyclerViews and one bindable
 * variable, vm, an EmployeeManageViewModel. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_employee_manage.
 * The concrete subclass implements setVm to store the model and register its observable fields. No
 * adapter is set on either list in this class.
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
 * Base binding of activity_employee_manage: the bound and unbound lists, with the variable vm.
 */
public abstract class ActivityEmployeeManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imvAdd;
    @NonNull
    public final android.widget.ImageView imvQr;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBind;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUnbind;
    /**
     * The last view model passed to setVm, or null; the subclass reads it when computing bindings.
     */
    @Bindable
    protected com.lorvotia.store_partner.ui.employee.viewmodel.EmployeeManageViewModel mVm;

    /**
     * _localFieldCount sizes the observer slots the subclass uses for the model's fields; the
     * subclass passes 3.
     */
    protected ActivityEmployeeManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imvAdd
        , android.widget.ImageView imvQr
        , androidx.recyclerview.widget.RecyclerView rvBind
        , androidx.recyclerview.widget.RecyclerView rvUnbind
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvAdd = imvAdd;
        this.imvQr = imvQr;
        this.rvBind = rvBind;
        this.rvUnbind = rvUnbind;
    }

    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.employee.viewmodel.EmployeeManageViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.employee.viewmodel.EmployeeManageViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityEmployeeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmployeeManageBinding>inflateInternal(inflater, R.layout.activity_employee_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmployeeManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmployeeManageBinding>inflateInternal(inflater, R.layout.activity_employee_manage, null, false, component);
    }
    /**
     * Use this for a view already inflated from this layout.
     */
    public static ActivityEmployeeManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmployeeManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEmployeeManageBinding)bind(component, view, R.layout.activity_employee_manage);
    }
}
