/*
 * Connects the activity_withdraw layout to a ChargeWithdrawViewMode, a BankCardBean and a
 * WithdrawActivity. Setters and observable change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads only the view-model fields and
 * card properties they cover, and writes text, an image, visibility and listeners. The amount
 * field is two-way: typing flows back into vm.withdrawBalance through an inverse listener. Three
 * clicks go through numbered callbacks to whatever activity is set at the time of the click.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

/**
 * Implementing Listener lets each OnClickListener object call back into _internalCallbackOnClick
 * with its numeric source id.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements com.lorvotia.store_partner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 10 to 13 of the bindings array. Slots 0 to 9 hold the tagged
        // views that have bound expressions, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.rl_input, 12);
        sViewsWithIds.put(R.id.line2, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * These are assigned in the constructor with source ids mCallback7=1, mCallback8=2 and
     * mCallback9=3. The id, not the field name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener editAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of editAmount into vm.withdrawBalance. If vm or that field is
        // null, the typed text is kept only in the view. Setting the field fires its change
        // callback, which sets flag 0x8, so a later pass sets editAmount from the field again.
        @Override
        public void onChange() {
            // Inverse of vm.withdrawBalance.get()
            //         is vm.withdrawBalance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAmount);
            // vm
            com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.withdrawBalance
            androidx.databinding.ObservableField<java.lang.String> vmWithdrawBalance = null;
            // vm.withdrawBalance != null
            boolean vmWithdrawBalanceJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWithdrawBalance = vm.getWithdrawBalance();

                vmWithdrawBalanceJavaLangObjectNull = (vmWithdrawBalance) != (null);
                if (vmWithdrawBalanceJavaLangObjectNull) {




                    vmWithdrawBalance.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set. Bits 0 to 8 follow the mapping below, and bit 9 (0x200) means a
     * full rebind. Every read and write is made under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.noCards
        flag 1 (0x2L): vm.canWithdrawBalance
        flag 2 (0x4L): bankCard
        flag 3 (0x8L): vm.withdrawBalance
        flag 4 (0x10L): vm
        flag 5 (0x20L): act
        flag 6 (0x40L): bankCard.icon
        flag 7 (0x80L): bankCard.bankName
        flag 8 (0x100L): bankCard.bankNumber
        flag 9 (0x200L): null
    flag mapping end*/

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling a 14-slot array from the layout tags and
        // the id table. The private constructor then takes typed views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observable slots 0 to 3, which are used by
        // updateRegistration and matched by onFieldChange: 0 vm.noCards, 1 vm.canWithdrawBalance,
        // 2 bankCard, 3 vm.withdrawBalance.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lorvotia.common.custom.NumberDecimalInputView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // These tags have served mapBindings and are reset to null.
        this.clBankCard.setTag(null);
        this.editAmount.setTag(null);
        this.imvBank.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootView.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id to the typed setter and reports false for ids this layout does not use.
        // An object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.wallet.WithdrawActivity) variable);
        }
        else if (BR.bankCard == variableId) {
            setBankCard((com.lorvotia.store_partner.bean.BankCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode Vm) {
        // Only bit 0x10 is set here. The model's ObservableFields are registered in
        // executeBindings, and masks 0x211, 0x212 and 0x218 all include 0x10. So swapping vm
        // re-registers slots 0, 1 and 3 to the new model's fields on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.wallet.WithdrawActivity Act) {
        // The activity is only read when a click arrives. Bit 0x20 is in none of the masks
        // executeBindings tests, so this setter updates no view.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Override
    public void setBankCard(@Nullable com.lorvotia.store_partner.bean.BankCardBean BankCard) {
        // Moves the property-change subscription in slot 2 from the previous card to this one, so
        // edits to the old card no longer mark anything dirty. A null card just removes the
        // registration.
        updateRegistration(2, BankCard);
        this.mBankCard = BankCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bankCard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the one given to updateRegistration. Returning true tells the
        // caller that bits were marked and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoCards((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanWithdrawBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBankCard((com.lorvotia.store_partner.bean.BankCardBean) object, fieldId);
            case 3 :
                return onChangeVmWithdrawBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoCards(androidx.databinding.ObservableField<java.lang.Boolean> VmNoCards, int fieldId) {
        // ObservableField reports changes with BR._all. Any other id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanWithdrawBalance(androidx.databinding.ObservableField<java.lang.String> VmCanWithdrawBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankCard(com.lorvotia.store_partner.bean.BankCardBean BankCard, int fieldId) {
        // A whole-object change sets 0x4, which all three card masks include. A single property
        // sets only its own bit. For example, a bankName change sets 0x80, matches only mask
        // 0x284, and re-renders only mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bankName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.bankNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWithdrawBalance(androidx.databinding.ObservableField<java.lang.String> VmWithdrawBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared in one locked step. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCanWithdrawBalanceGetValue = null;
        java.lang.String vmCanWithdrawBalanceGetValueAndroidResourcesGetStringWithDrawAmountLeft = null;
        java.lang.String vmWithdrawBalanceGetValue = null;
        java.lang.String bankCardBankNumberStringSubstringBankCardBankNumberLength4 = null;
        com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode vm = mVm;
        java.lang.String vmCanWithdrawBalanceGetValueAndroidResourcesGetStringWithDrawAmountLeftVmCanWithdrawBalanceGetValueMboundView7AndroidResourcesGetStringWithDrawAmountRight = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNoCardsGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> vmCanWithdrawBalance = null;
        com.lorvotia.store_partner.bean.BankCardBean bankCard = mBankCard;
        java.lang.String bankCardBankName = null;
        java.lang.String bankCardIcon = null;
        java.lang.String textView2AndroidStringShortNoBankCardBankNumberStringSubstringBankCardBankNumberLength4 = null;
        java.lang.String textView2AndroidStringShortNoBankCardBankNumberStringSubstringBankCardBankNumberLength4TextView2AndroidStringDepositCard = null;
        java.lang.Boolean vmNoCardsGetValue = null;
        java.lang.String bankCardBankNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoCards = null;
        androidx.databinding.ObservableField<java.lang.String> vmWithdrawBalance = null;
        int bankCardBankNumberLength = 0;
        int bankCardBankNumberLengthInt4 = 0;
        boolean bankCardBankNumberJavaLangObjectNull = false;

        // 0x21b joins the view-model bits 0x1, 0x2, 0x8 and 0x10 with 0x200. Each inner mask adds
        // one field's bit to 0x10 and 0x200.
        if ((dirtyFlags & 0x21bL) != 0) {


            if ((dirtyFlags & 0x211L) != 0) {

                        if (vm != null) {
                            // read vm.noCards
                            vmNoCards = vm.getNoCards();
                        }
                        // Runs even when vmNoCards is null, so a listener left on a previous
                        // model's field is dropped.
                        updateRegistration(0, vmNoCards);


                        // A null field or null value leaves vmNoCardsGetValue null, and safeUnbox
                        // turns that into false.
                        if (vmNoCards != null) {
                            // read vm.noCards.get()
                            vmNoCardsGetValue = vmNoCards.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.noCards.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmNoCardsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNoCardsGetValue);
            }
            if ((dirtyFlags & 0x212L) != 0) {

                        if (vm != null) {
                            // read vm.canWithdrawBalance
                            vmCanWithdrawBalance = vm.getCanWithdrawBalance();
                        }
                        updateRegistration(1, vmCanWithdrawBalance);


                        // With a value of "500.00", the text becomes withdraw_amount_left +
                        // "500.00" + withdraw_amount_right. Both strings are looked up through
                        // mboundView7's resources.
                        if (vmCanWithdrawBalance != null) {
                            // read vm.canWithdrawBalance.get()
                            vmCanWithdrawBalanceGetValue = vmCanWithdrawBalance.get();
                        }


                        // read @string/withdraw_amount_left + vm.canWithdrawBalance.get()
                        vmCanWithdrawBalanceGetValueAndroidResourcesGetStringWithDrawAmountLeft = ((mboundView7.getResources().getString(R.string.withdraw_amount_left)) + (vmCanWithdrawBalanceGetValue));

                        // read (@string/withdraw_amount_left + vm.canWithdrawBalance.get()) + @string/withdraw_amount_right
                        vmCanWithdrawBalanceGetValueAndroidResourcesGetStringWithDrawAmountLeftVmCanWithdrawBalanceGetValueMboundView7AndroidResourcesGetStringWithDrawAmountRight = ((vmCanWithdrawBalanceGetValueAndroidResourcesGetStringWithDrawAmountLeft) + (mboundView7.getResources().getString(R.string.withdraw_amount_right)));
            }
            if ((dirtyFlags & 0x218L) != 0) {

                        if (vm != null) {
                            // read vm.withdrawBalance
                            vmWithdrawBalance = vm.getWithdrawBalance();
                        }
                        // This is the same field the inverse listener writes, so user input and
                        // model updates meet here.
                        updateRegistration(3, vmWithdrawBalance);


                        if (vmWithdrawBalance != null) {
                            // read vm.withdrawBalance.get()
                            vmWithdrawBalanceGetValue = vmWithdrawBalance.get();
                        }
            }
        }
        // 0x3c4 covers bankCard (0x4), its three properties (0x40, 0x80, 0x100) and the
        // full-rebind bit 0x200.
        if ((dirtyFlags & 0x3c4L) != 0) {


            if ((dirtyFlags & 0x244L) != 0) {

                        if (bankCard != null) {
                            // read bankCard.icon
                            bankCardIcon = bankCard.getIcon();
                        }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                        if (bankCard != null) {
                            // read bankCard.bankName
                            bankCardBankName = bankCard.getBankName();
                        }
            }
            // Keeps the last four characters. For example, "6222021234567890" has length 16, so
            // the start is 12 and the substring is "7890", giving short_no + "7890" +
            // deposit_card. A non-null number needs at least four characters, because a negative
            // start makes substring throw.
            if ((dirtyFlags & 0x304L) != 0) {

                        if (bankCard != null) {
                            // read bankCard.bankNumber
                            bankCardBankNumber = bankCard.getBankNumber();
                        }


                        // read bankCard.bankNumber != null
                        bankCardBankNumberJavaLangObjectNull = (bankCardBankNumber) != (null);
                        // With a null number the length is taken as 0, the substring is skipped,
                        // and the same false value later drives textView2's visibility.
                        if (bankCardBankNumberJavaLangObjectNull) {
                            // read bankCard.bankNumber.length()
                            bankCardBankNumberLength = bankCardBankNumber.length();
                        }
                        else {
                            // read 0
                            bankCardBankNumberLength = 0;
                        }


                        // read bankCard.bankNumber.length() - 4
                        bankCardBankNumberLengthInt4 = (bankCardBankNumberLength) - (4);

                        if (bankCardBankNumberJavaLangObjectNull) {
                            // read bankCard.bankNumber.substring(bankCard.bankNumber.length() - 4)
                            bankCardBankNumberStringSubstringBankCardBankNumberLength4 = bankCardBankNumber.substring(bankCardBankNumberLengthInt4);
                        }

                        // read @string/short_no + bankCard.bankNumber.substring(bankCard.bankNumber.length() - 4)
                        textView2AndroidStringShortNoBankCardBankNumberStringSubstringBankCardBankNumberLength4 = ((textView2.getResources().getString(R.string.short_no)) + (bankCardBankNumberStringSubstringBankCardBankNumberLength4));

                        // read (@string/short_no + bankCard.bankNumber.substring(bankCard.bankNumber.length() - 4)) + @string/deposit_card
                        textView2AndroidStringShortNoBankCardBankNumberStringSubstringBankCardBankNumberLength4TextView2AndroidStringDepositCard = ((textView2AndroidStringShortNoBankCardBankNumberStringSubstringBankCardBankNumberLength4) + (textView2.getResources().getString(R.string.deposit_card)));
            }
        }
        // Listeners and the text watcher are attached only on a full rebind, that is, the first
        // pass or a pass after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.clBankCard.setOnClickListener(mCallback7);
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAmountandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // The icon is passed as a string, and it is null when no card is set.
            com.lorvotia.common.custom.BindAdapter.setSrc(this.imvBank, bankCardIcon);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // noCards drives this view's visibility, with null already turned into false.
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmNoCardsGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bankCardBankName);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCanWithdrawBalanceGetValueAndroidResourcesGetStringWithDrawAmountLeftVmCanWithdrawBalanceGetValueMboundView7AndroidResourcesGetStringWithDrawAmountRight);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            // Writing a value that matches the current text lets the adapter leave editAmount
            // untouched, so the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAmount, vmWithdrawBalanceGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Visibility follows whether bankNumber is non-null. The text uses the
            // last-four-digits value built above.
            com.lorvotia.common.custom.BindAdapter.visibility(this.textView2, bankCardBankNumberJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2AndroidStringShortNoBankCardBankNumberStringSubstringBankCardBankNumberLength4TextView2AndroidStringDepositCard);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.lorvotia.store_partner.ui.wallet.WithdrawActivity act = mAct;



        // The activity is read when the click happens, so a null act makes the click do nothing.
        // Id 1 is clBankCard and calls selectCard, id 2 is mboundView8 and calls withdrawAll, id 3
        // is mboundView9 and calls withdraw. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.selectCard();
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.withdrawAll();
                }
                break;
            }
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.withdraw();
                }
                break;
            }
        }
    }
}
