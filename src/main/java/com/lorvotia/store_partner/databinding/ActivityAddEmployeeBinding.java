/*
 * Holds typed references to eight views of activity_add_employee and to the two variables act and
 * vm, which ActivityAddEmployeeBindingImpl assigns and binds. The constructor only stores what it
 * receives. The subclass passes the views in this constructor's parameter order, which is
 * alphabetical and differs from the order of the bindings slots it reads them from. Every inflate
 * and bind entry ends in inflateInternal or bind for activity_add_employee, using the default
 * component when the caller gives none.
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
 * Base binding of activity_add_employee: the employee form, with the variables act and vm.
 */
public abstract class ActivityAddEmployeeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etGoodAt;
    @NonNull
    public final android.widget.EditText etIdCard;
    @NonNull
    public final android.widget.EditText etMobile;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etYear;
    /**
     * sbUnbind is held here only by reference; the subclass binds no value or listener to it.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat sbUnbind;
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.TextView tvRole;
    /**
     * Written only by the subclass setters, which also mark the binding dirty. getAct and getVm
     * return the last value set, and null before any.
     */
    @Bindable
    protected com.lorvotia.store_partner.ui.employee.AddEmployeeActivity mAct;
    @Bindable
    protected com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel mVm;

    protected ActivityAddEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etGoodAt
        , android.widget.EditText etIdCard
        , android.widget.EditText etMobile
        , android.widget.EditText etName
        , android.widget.EditText etYear
        , androidx.appcompat.widget.SwitchCompat sbUnbind
        , android.widget.TextView tvGender
        , android.widget.TextView tvRole
    ) {
        // localFieldCount sets how many observable slots the base class keeps for
        // updateRegistration. The subclass passes 7, one for each vm field it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.etGoodAt = etGoodAt;
        this.etIdCard = etIdCard;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etYear = etYear;
        this.sbUnbind = sbUnbind;
        this.tvGender = tvGender;
        this.tvRole = tvRole;
    }

    public abstract void setAct(@Nullable com.lorvotia.store_partner.ui.employee.AddEmployeeActivity Act);

    @Nullable
    public com.lorvotia.store_partner.ui.employee.AddEmployeeActivity getAct() {
        return mAct;
    }

    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the default DataBindingComponent; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddEmployeeBinding>inflateInternal(inflater, R.layout.activity_add_employee, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and returns the root unattached.
     */
    @NonNull
    public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddEmployeeBinding>inflateInternal(inflater, R.layout.activity_add_employee, null, false, component);
    }
    /**
     * Binds a view tree already inflated from activity_add_employee instead of inflating a new
     * one.
     */
    public static ActivityAddEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddEmployeeBinding)bind(component, view, R.layout.activity_add_employee);
    }
}
