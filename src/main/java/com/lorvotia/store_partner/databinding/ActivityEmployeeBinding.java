/*
 * Typed holder for the activity_employee layout: it exposes three TextViews and one bindable
 * variable, act, an EmployeeActivity. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_employee. The
 * concrete binding they return implements setAct to store the activity and schedule a rebind, and
 * getAct reads the same protected field back.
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
 * Base binding of activity_employee: three entries, with the variable act.
 */
public abstract class ActivityEmployeeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvGoEmployee;
    @NonNull
    public final android.widget.TextView tvGoJoin;
    @NonNull
    public final android.widget.TextView tvGoRole;
    /**
     * Holds the activity last passed to setAct; it is null until then, and getAct returns it
     * unchanged.
     */
    @Bindable
    protected com.lorvotia.store_partner.ui.employee.EmployeeActivity mAct;

    /**
     * The three views arrive already found in the inflated tree; _localFieldCount is the number of
     * observable slots the subclass will watch.
     */
    protected ActivityEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvGoEmployee
        , android.widget.TextView tvGoJoin
        , android.widget.TextView tvGoRole
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoEmployee = tvGoEmployee;
        this.tvGoJoin = tvGoJoin;
        this.tvGoRole = tvGoRole;
    }

    public abstract void setAct(@Nullable com.lorvotia.store_partner.ui.employee.EmployeeActivity Act);

    @Nullable
    public com.lorvotia.store_partner.ui.employee.EmployeeActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmployeeBinding>inflateInternal(inflater, R.layout.activity_employee, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmployeeBinding>inflateInternal(inflater, R.layout.activity_employee, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_employee, using the default component.
     */
    public static ActivityEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEmployeeBinding)bind(component, view, R.layout.activity_employee);
    }
}
