/*
 * Abstract binding for the coupon customer-selection layout, exposing only its customer
 * RecyclerView and declaring no variables. The subclass locates the list and passes it to the
 * constructor. The static inflate and bind overloads add DataBindingUtil's default component where
 * none is given and forward to ViewDataBinding with R.layout.activity_coupon_select_customer.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

/**
 * Base binding of activity_coupon_select_customer: the customer list; no variables.
 */
public abstract class ActivityCouponSelectCustomerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCustomer;

    /**
     * Receives the list already cast by the subclass, which passes 0 for _localFieldCount because
     * nothing is observed.
     */
    protected ActivityCouponSelectCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCustomer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCustomer = rvCustomer;
    }

    @NonNull
    public static ActivityCouponSelectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponSelectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityCouponSelectCustomerBinding>inflateInternal(inflater, R.layout.activity_coupon_select_customer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCouponSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponSelectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root stays detached until the caller adds it.
        return ViewDataBinding.<ActivityCouponSelectCustomerBinding>inflateInternal(inflater, R.layout.activity_coupon_select_customer, null, false, component);
    }
    public static ActivityCouponSelectCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponSelectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_coupon_select_customer.
        return (ActivityCouponSelectCustomerBinding)bind(component, view, R.layout.activity_coupon_select_customer);
    }
}
