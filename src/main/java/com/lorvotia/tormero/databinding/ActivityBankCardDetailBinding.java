/*
 * Declares the binding for the bank-card detail layout. It exposes only the root LinearLayout and
 * three bindable variables: the detail activity, a WalletViewModel and a BankCardBean. The setters
 * are abstract so a subclass stores each value and schedules rebinding, while the getters here
 * just return what was last stored. Every inflate and bind path uses
 * R.layout.activity_bank_card_detail, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.wallet.BankCardDetailActivity;
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel;
import com.lorvotia.store_partner.bean.BankCardBean;

/**
 * 银行卡详情
 */
public abstract class ActivityBankCardDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootView;
    @Bindable
    protected BankCardDetailActivity mAct;
    @Bindable
    protected WalletViewModel mVm;
    /**
     * Stays null until setBankBean runs; getBankBean returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected BankCardBean mBankBean;

    /**
     * Only the root view is passed in, so no other view in this layout is reachable as a field of
     * the binding.
     */
    protected ActivityBankCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setAct(@Nullable BankCardDetailActivity act);

    @Nullable
    public BankCardDetailActivity getAct() {
        return mAct;
    }

    public abstract void setVm(@Nullable WalletViewModel vm);

    @Nullable
    public WalletViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract like the other setters, so the subclass decides which views the new bean marks for
     * rebinding.
     */
    public abstract void setBankBean(@Nullable BankCardBean bankBean);

    @Nullable
    public BankCardBean getBankBean() {
        return mBankBean;
    }

    @NonNull
    public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; either way, root supplies
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBankCardDetailBinding>inflateInternal(inflater, R.layout.activity_bank_card_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityBankCardDetailBinding>inflateInternal(inflater, R.layout.activity_bank_card_detail, null, false, component);
    }

    public static ActivityBankCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBankCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_bank_card_detail.
        return (ActivityBankCardDetailBinding)bind(component, view, R.layout.activity_bank_card_detail);
    }
}
