/*
 * Declares the binding for the add-bank-card layout. It holds the views that screen code reaches
 * directly, plus two bindable variables, the activity and a WalletViewModel, whose setters a
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_add_bank_card_new, so the result is always a subclass instance wired
 * to that layout. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.wallet.AddBankCardActivity;
import com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel;

/**
 * 添加银行卡
 */
public abstract class ActivityAddBankCardNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSmsCode;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvProcotol;
    @NonNull
    public final TextView tvTip;
    /**
     * Holds the activity last passed to setAct. It may be set after inflation because the subclass
     * reads it only when a click happens.
     */
    @Bindable
    protected AddBankCardActivity mAct;
    @Bindable
    protected WalletViewModel mVm;

    /**
     * The first three arguments go straight to ViewDataBinding; _localFieldCount is how many
     * observable slots the subclass may register. The view arguments must match the layout's
     * views, because the fields are final and assigned only here.
     */
    protected ActivityAddBankCardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView btnSmsCode
            , CheckBox cb
            , LinearLayout rootView
            , TextView tvProcotol
            , TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSmsCode = btnSmsCode;
        this.cb = cb;
        this.rootView = rootView;
        this.tvProcotol = tvProcotol;
        this.tvTip = tvTip;
    }

    /**
     * Abstract so the implementing class can record its own dirty state and request a rebind when
     * it stores the value.
     */
    public abstract void setAct(@Nullable AddBankCardActivity act);

    @Nullable
    public AddBankCardActivity getAct() {
        return mAct;
    }

    /**
     * Same contract as setAct: the subclass stores the model, marks it dirty and schedules a
     * binding pass.
     */
    public abstract void setVm(@Nullable WalletViewModel vm);

    @Nullable
    public WalletViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddBankCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the inflated view comes back unattached and root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static ActivityAddBankCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddBankCardNewBinding>inflateInternal(inflater, R.layout.activity_add_bank_card_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddBankCardNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBankCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.<ActivityAddBankCardNewBinding>inflateInternal(inflater, R.layout.activity_add_bank_card_new, null, false, component);
    }

    public static ActivityAddBankCardNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBankCardNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // activity_add_bank_card_new.
        return (ActivityAddBankCardNewBinding)bind(component, view, R.layout.activity_add_bank_card_new);
    }
}
