/*
 * Declares the record detail screen's binding base: public final references to the inflated views,
 * a bindable RecordViewModel slot, and static factories that inflate activity_record_detail or
 * bind a view already inflated from it. The constructor only stores the views a subclass hands in,
 * and that subclass also implements setVm.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imvBankLogo;
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProgress;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvProTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    /**
     * Written by the subclass's setVm; getVm returns it and gives null until one has been set.
     */
    @Bindable
    protected com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to keep for change
     * listeners.
     */
    protected ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imvBankLogo
        , androidx.core.widget.NestedScrollView rootView
        , androidx.recyclerview.widget.RecyclerView rvProgress
        , TextView tvCard
        , TextView tvDescription
        , TextView tvFee
        , TextView tvOrderNo
        , TextView tvProTitle
        , TextView tvStatus
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvBankLogo = imvBankLogo;
        this.rootView = rootView;
        this.rvProgress = rvProgress;
        this.tvCard = tvCard;
        this.tvDescription = tvDescription;
        this.tvFee = tvFee;
        this.tvOrderNo = tvOrderNo;
        this.tvProTitle = tvProTitle;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    public abstract void setVm(@Nullable com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel Vm);

    @Nullable
    public com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel getVm() {
        return mVm;
    }

    /**
     * Passes the default DataBindingComponent held by DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
        // inflated view is left for the caller to add to root.
        return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, R.layout.activity_record_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the parent's layout params are not applied to the inflated root view.
        return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, R.layout.activity_record_detail, null, false, bindingComponent);
    }

    public static ActivityRecordDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ActivityRecordDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view with the activity_record_detail layout id; the cast
        // assumes the view was inflated from that layout.
        return (ActivityRecordDetailBinding) bind(bindingComponent, view, R.layout.activity_record_detail);
    }
}
