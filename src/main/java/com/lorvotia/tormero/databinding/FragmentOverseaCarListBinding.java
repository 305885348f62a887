/*
 * Gives typed access to the views of fragment_oversea_car_list: the root LinearLayout and the
 * RecyclerView rv. The static inflate overloads inflate that layout, with or without a parent, and
 * bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;

public abstract class FragmentOverseaCarListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rv;

    /**
     * Subclasses pass the views in their mapped order; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected FragmentOverseaCarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.rv = rv;
    }

    @NonNull
    public static FragmentOverseaCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOverseaCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it, attaching to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentOverseaCarListBinding>inflateInternal(inflater, R.layout.fragment_oversea_car_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOverseaCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOverseaCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOverseaCarListBinding>inflateInternal(inflater, R.layout.fragment_oversea_car_list, null, false, component);
    }
    public static FragmentOverseaCarListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOverseaCarListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_oversea_car_list, so that the
        // binding found for it is of this type.
        return (FragmentOverseaCarListBinding)bind(component, view, R.layout.fragment_oversea_car_list);
    }
}
