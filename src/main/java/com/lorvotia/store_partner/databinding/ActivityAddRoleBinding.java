/*
 * Abstract binding for the activity_add_role layout. It holds the six form views, already located,
 * together with the act and vm variables. Its static inflate and bind methods build the concrete
 * binding through ViewDataBinding. A caller gets an instance from inflate or bind and then calls
 * setAct and setVm. ActivityAddRoleBindingImpl turns those calls into view updates and click
 * dispatch.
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
 * Base binding of activity_add_role: the role form, with the variables act and vm.
 */
public abstract class ActivityAddRoleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAdd;
    @NonNull
    public final android.widget.EditText etDescription;
    @NonNull
    public final android.widget.EditText etRole;
    @NonNull
    public final android.widget.EditText etTimePrice;
    @NonNull
    public final android.widget.TextView tvPermission;
    @NonNull
    public final android.widget.TextView tvService;
    @Bindable
    protected com.lorvotia.store_partner.ui.employee.AddRoleActivity mAct;
    @Bindable
    protected com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel mVm;

    /**
     * Receives the views already found by the subclass. _localFieldCount tells ViewDataBinding how
     * many observable slots to reserve for change listeners.
     */
    protected ActivityAddRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAdd
        , android.widget.EditText etDescription
        , android.widget.EditText etRole
        , android.widget.EditText etTimePrice
        , android.widget.TextView tvPermission
        , android.widget.TextView tvService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.etDescription = etDescription;
        this.etRole = etRole;
        this.etTimePrice = etTimePrice;
        this.tvPermission = tvPermission;
        this.tvService = tvService;
    }

    /**
     * Abstract so that the implementation can mark its dirty flags and request a rebind when act
     * changes. getAct below just returns whatever was last stored.
     */
    public abstract void setAct(@Nullable com.lorvotia.store_partner.ui.employee.AddRoleActivity Act);

    @Nullable
    public com.lorvotia.store_partner.ui.employee.AddRoleActivity getAct() {
        return mAct;
    }

    /**
     * Same contract as setAct: the implementation stores vm, flags every vm-derived value as stale
     * and schedules a binding pass.
     */
    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. This overload and inflate(LayoutInflater) are the
        // ones meant for use, since the variants that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_add_role and returns the binding created for
        // it. With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ActivityAddRoleBinding>inflateInternal(inflater, R.layout.activity_add_role, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<ActivityAddRoleBinding>inflateInternal(inflater, R.layout.activity_add_role, null, false, component);
    }
    public static ActivityAddRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated. The cast assumes the view came from
        // activity_add_role.
        return (ActivityAddRoleBinding)bind(component, view, R.layout.activity_add_role);
    }
}
