/*
 * Declares the typed view holder for the layout_store_account_type layout. It keeps final
 * references to five of the layout's views and holds three bindable variables: a view model, a
 * Boolean flag and the owning activity. The static inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. Both are keyed
 * by the same layout resource and return the subclass that the data binding runtime registers for
 * it. The setters are left to that subclass, and the getters return the last stored values.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.auth.StoreAuth2Activity;
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel;

public abstract class LayoutStoreAccountTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvStoreAccount;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvType;
    /**
     * Protected so that a subclass setter can assign it; LayoutStoreAccountTypeBindingImpl reads
     * it while evaluating the layout's expressions.
     */
    @Bindable
    protected StoreAuthViewModel mVm;
    @Bindable
    protected Boolean mIsStoreAuth;
    @Bindable
    protected StoreAuth2Activity mAct;

    /**
     * Only stores the view references. _localFieldCount is the number of observable fields the
     * subclass may watch, and LayoutStoreAccountTypeBindingImpl passes 4.
     */
    protected LayoutStoreAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imvStoreAccount, View line2, View line3, TextView tv1, TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvStoreAccount = imvStoreAccount;
        this.line2 = line2;
        this.line3 = line3;
        this.tv1 = tv1;
        this.tvType = tvType;
    }

    public abstract void setVm(@Nullable StoreAuthViewModel vm);

    public abstract void setIsStoreAuth(@Nullable Boolean IsStoreAuth);

    public abstract void setAct(@Nullable StoreAuth2Activity act);

    @Nullable
    public Boolean getIsStoreAuth() {
        return mIsStoreAuth;
    }

    @Nullable
    public StoreAuth2Activity getAct() {
        return mAct;
    }

    @Nullable
    public StoreAuthViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutStoreAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so this overload avoids the deprecated
        // component-taking form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoreAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<LayoutStoreAccountTypeBinding>inflateInternal(inflater, R.layout.layout_store_account_type, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStoreAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoreAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutStoreAccountTypeBinding>inflateInternal(inflater, R.layout.layout_store_account_type, null,
                false, component);
    }

    public static LayoutStoreAccountTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStoreAccountTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_store_account_type, because the
        // binding class is looked up by that layout id.
        return (LayoutStoreAccountTypeBinding) bind(component, view, R.layout.layout_store_account_type);
    }
}
