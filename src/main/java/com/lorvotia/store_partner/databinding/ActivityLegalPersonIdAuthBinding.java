/*
 * Typed holder for activity_legal_person_id_auth: it exposes a confirm TextView and two ImageViews
 * and has no bindable variables. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_legal_person_id_auth. They return the concrete binding, whose constructor
 * supplies the three views.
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
 * Base binding of activity_legal_person_id_auth: the two ID card pictures and the confirm button; no variables.
 */
public abstract class ActivityLegalPersonIdAuthBinding extends ViewDataBinding {
    /**
     * These public final fields are set once in the constructor and keep the same views for the
     * life of the binding.
     */
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.ImageView imvBg;
    @NonNull
    public final android.widget.ImageView imvFront;

    /**
     * Views come in the order btnConfirm, imvBg, imvFront, so the subclass must pass its array
     * slots in that order.
     */
    protected ActivityLegalPersonIdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.ImageView imvBg
        , android.widget.ImageView imvFront
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.imvBg = imvBg;
        this.imvFront = imvFront;
    }

    @NonNull
    public static ActivityLegalPersonIdAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This non-deprecated path fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLegalPersonIdAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLegalPersonIdAuthBinding>inflateInternal(inflater, R.layout.activity_legal_person_id_auth, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLegalPersonIdAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLegalPersonIdAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLegalPersonIdAuthBinding>inflateInternal(inflater, R.layout.activity_legal_person_id_auth, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static ActivityLegalPersonIdAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLegalPersonIdAuthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLegalPersonIdAuthBinding)bind(component, view, R.layout.activity_legal_person_id_auth);
    }
}
