/*
 * Declares the view references and three variables, coupon, couponPic and vm, for the coupon
 * detail layout, leaving their setters to a subclass that binds them to the views. clPic is the
 * binding of an included picture layout rather than a plain view, so the views inside it are
 * reached through that binding. The static inflate and bind methods create an instance from
 * activity_coupon_detail, and the overloads without a component use the DataBindingUtil default.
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
import com.lorvotia.store_partner.bean.CouponBean;
import com.lorvotia.store_partner.bean.CouponPicBean;
import com.lorvotia.store_partner.ui.coupon.viewmodel.CouponViewModel;

public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDate;
    /**
     * Typed as an included layout binding, so outside code reaches the picture views as fields of
     * clPic rather than by id.
     */
    @NonNull
    public final LayoutCouponPictureBinding clPic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    @NonNull
    public final android.widget.TextView tvAmountLimit;
    @NonNull
    public final android.widget.TextView tvCheckDate;
    @NonNull
    public final android.widget.TextView tvCheckNum;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvProject;
    @NonNull
    public final android.widget.TextView tvReceiveNum;
    @NonNull
    public final android.widget.TextView tvScope;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvStopDate;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvUseMore;
    @NonNull
    public final android.widget.TextView tvUseful;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final View v1;
    @NonNull
    public final View vDate;
    @Bindable
    protected CouponBean mCoupon;
    @Bindable
    protected CouponPicBean mCouponPic;
    @Bindable
    protected CouponViewModel mVm;

    /**
     * Each argument is stored in the field of the same name, so the caller's order must match; two
     * TextViews swapped would still compile but fill the wrong fields.
     */
    protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDate, LayoutCouponPictureBinding clPic, androidx.recyclerview.widget.RecyclerView rvMenu, android.widget.TextView tvAmountLimit, android.widget.TextView tvCheckDate, android.widget.TextView tvCheckNum, android.widget.TextView tvName, android.widget.TextView tvNo, android.widget.TextView tvNum, android.widget.TextView tvProject, android.widget.TextView tvReceiveNum, android.widget.TextView tvScope, android.widget.TextView tvStatus, android.widget.TextView tvStopDate, android.widget.TextView tvType, android.widget.TextView tvUseMore, android.widget.TextView tvUseful, android.widget.TextView tvValue, View v1, View vDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDate = clDate;
        this.clPic = clPic;
        this.rvMenu = rvMenu;
        this.tvAmountLimit = tvAmountLimit;
        this.tvCheckDate = tvCheckDate;
        this.tvCheckNum = tvCheckNum;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvNum = tvNum;
        this.tvProject = tvProject;
        this.tvReceiveNum = tvReceiveNum;
        this.tvScope = tvScope;
        this.tvStatus = tvStatus;
        this.tvStopDate = tvStopDate;
        this.tvType = tvType;
        this.tvUseMore = tvUseMore;
        this.tvUseful = tvUseful;
        this.tvValue = tvValue;
        this.v1 = v1;
        this.vDate = vDate;
    }

    /**
     * Implementations store the coupon and request a rebind; like setCouponPic and setVm below,
     * they accept null.
     */
    public abstract void setCoupon(@Nullable CouponBean coupon);

    @Nullable
    public CouponBean getCoupon() {
        return mCoupon;
    }

    public abstract void setCouponPic(@Nullable CouponPicBean couponPic);

    @Nullable
    public CouponPicBean getCouponPic() {
        return mCouponPic;
    }

    public abstract void setVm(@Nullable CouponViewModel Vm);

    @Nullable
    public CouponViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root is only the source of layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated for taking an explicit component; the type argument fixes the return type, so
        // no cast is needed here.
        return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
    }
    public static ActivityCouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for activity_coupon_detail on an existing view and casts it, which
        // assumes the view was inflated from that layout.
        return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
    }
}
