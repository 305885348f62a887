/*
 * Gives typed access to the views of layout_home_user_info and holds the HomeViewModel it is bound
 * to. The home binding includes this layout and casts the included slot to this type. It passes
 * its own model in through setVm and runs this binding's pending work within its own pass. The
 * static inflate and bind overloads inflate or wrap the layout, using the default component when
 * none is given.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.CircleImageView;
import com.lorvotia.tormero.view.fragment.home.HomeViewModel;

public abstract class LayoutHomeUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout homeUserInfo;
    @NonNull
    public final CircleImageView ivUserHeader;
    @NonNull
    public final ImageView ivUserLevel;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final RelativeLayout rlUserHeader;
    @NonNull
    public final TextView tvUserCompany;
    @NonNull
    public final TextView tvUserName;
    @Bindable
    protected HomeViewModel mVm;

    /**
     * Each view arrives already mapped; the fields are final, so they stay fixed for the life of
     * the binding.
     */
    protected LayoutHomeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout homeUserInfo
        , CircleImageView ivUserHeader
        , ImageView ivUserLevel
        , LinearLayout llRight
        , RelativeLayout rlUserHeader
        , TextView tvUserCompany
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeUserInfo = homeUserInfo;
        this.ivUserHeader = ivUserHeader;
        this.ivUserLevel = ivUserLevel;
        this.llRight = llRight;
        this.rlUserHeader = rlUserHeader;
        this.tvUserCompany = tvUserCompany;
        this.tvUserName = tvUserName;
    }

    /**
     * Left to subclasses. The home binding calls it whenever its own vm bit or full-invalidation
     * bit is set, passing null when it has no model.
     */
    public abstract void setVm(@Nullable HomeViewModel vm);

    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutHomeUserInfoBinding>inflateInternal(inflater, R.layout.layout_home_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutHomeUserInfoBinding>inflateInternal(inflater, R.layout.layout_home_user_info, null, false, component);
    }
    public static LayoutHomeUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHomeUserInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_home_user_info, so that the binding
        // found for it is of this type.
        return (LayoutHomeUserInfoBinding)bind(component, view, R.layout.layout_home_user_info);
    }
}
