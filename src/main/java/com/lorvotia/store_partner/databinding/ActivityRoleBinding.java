/*
 * Holds the role screen's inflated views and offers static ways to inflate activity_role or to
 * bind a view already inflated from it. The class declares no bindable variable, so it only
 * exposes views, and its constructor stores what a subclass passes in.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

public abstract class ActivityRoleBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRole;
    @NonNull
    public final TextView v1;
    @NonNull
    public final View v2;
    @NonNull
    public final TextView v3;
    @NonNull
    public final View v4;
    @NonNull
    public final TextView v5;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to keep; the seven views
     * arrive already cast by the subclass.
     */
    protected ActivityRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnConfirm
        , androidx.recyclerview.widget.RecyclerView rvRole
        , TextView v1
        , View v2
        , TextView v3
        , View v4
        , TextView v5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.rvRole = rvRole;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
    }

    @NonNull
    public static ActivityRoleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityRoleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_role and returns its binding; with attachToRoot false
        // the caller adds the view to root itself.
        return ViewDataBinding.<ActivityRoleBinding>inflateInternal(inflater, R.layout.activity_role, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityRoleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the parent's layout params are not applied to the inflated root view.
        return ViewDataBinding.<ActivityRoleBinding>inflateInternal(inflater, R.layout.activity_role, null, false, bindingComponent);
    }

    public static ActivityRoleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ActivityRoleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view with the activity_role layout id; the cast assumes the
        // view was inflated from that layout.
        return (ActivityRoleBinding) bind(bindingComponent, view, R.layout.activity_role);
    }
}
