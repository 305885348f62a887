/*
 * Declares the store list screen's binding type, which exposes its RecyclerView as the rvStore
 * field. It also provides static factories that either inflate R.layout.activity_store_list or
 * bind a view that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to the matching overload, which then calls into
 * ViewDataBinding.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;

public abstract class ActivityStoreListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStore;

    /**
     * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve; the
     * concrete subclass passes 0 because this layout observes nothing.
     */
    protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView rvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStore = rvStore;
    }

    @NonNull
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The work is handed to ViewDataBinding.inflateInternal, which inflates the layout and
        // returns the binding registered for that layout id.
        return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
    }

    public static ActivityStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type; the view is expected to
        // be the root of activity_store_list.
        return (ActivityStoreListBinding) bind(component, view, R.layout.activity_store_list);
    }
}
