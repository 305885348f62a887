/*
 * Implements the add-bank-card binding. It pushes six ObservableField values from the
 * WalletViewModel into the views, writes user edits in four text views back into the model, and
 * routes three clicks to the activity or the model. Its state is mDirtyFlags, a bit set guarded by
 * synchronized(this): setters and observable callbacks set bits and request a rebind, and
 * executeBindings takes and clears the set, then refreshes only the views whose bits are on. The
 * constructor calls invalidateAll because text watchers and click listeners are attached only on a
 * pass where bit 0x100 is set.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.tormero.webview.R;
import com.lorvotia.common.custom.BindAdapter;
import com.lorvotia.tormero.generated.callback.OnClickListener;

public class ActivityAddBankCardNewBindingImpl extends ActivityAddBankCardNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, mapped to their slots 9 to 11 in the bindings array
     * so the constructor can hand them to the base class as tvTip, cb and tvProcotol.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.cb, 10);
        sViewsWithIds.put(R.id.tv_procotol, 11);
    }

    /**
     * Views without ids, held at slots 1 to 8. mboundView1 shows bankName and also opens the bank
     * dialog. mboundView2, 3 and 4 hold the card number, phone and SMS code. mboundView6 shows the
     * fee text, mboundView7 triggers addCard, and mboundView8 follows noCards.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Each click wrapper carries the source id that _internalCallbackOnClick switches on:
     * mCallback5 has 3, mCallback3 has 1 and mCallback4 has 2.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener bankNameAttrChanged = new InverseBindingListener() {
        // Called when the text of mboundView1 changes: copies the text into vm.bankName. The edit
        // is dropped if vm or its bankName field is null.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.bankName
            androidx.databinding.ObservableField<java.lang.String> vmBankName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;
            // vm.bankName != null
            boolean vmBankNameJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBankName = vm.getBankName();

                vmBankNameJavaLangObjectNull = (vmBankName) != (null);
                if (vmBankNameJavaLangObjectNull) {




                    // Setting the field reaches onChangeVmBankName, so the text comes back through
                    // executeBindings. TextViewBindingAdapter.setText leaves the view alone when
                    // the text already matches, which ends the round trip.
                    vmBankName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener cardNumAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView2: its text goes into vm.cardNum, and nothing is written when
        // vm or cardNum is null.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.cardNum
            androidx.databinding.ObservableField<java.lang.String> vmCardNum = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;
            // vm.cardNum != null
            boolean vmCardNumJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCardNum = vm.getCardNum();

                vmCardNumJavaLangObjectNull = (vmCardNum) != (null);
                if (vmCardNumJavaLangObjectNull) {




                    vmCardNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mobilePhoneAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView3, writing into vm.mobilePhone.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.mobilePhone
            androidx.databinding.ObservableField<java.lang.String> vmMobilePhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;
            // vm.mobilePhone != null
            boolean vmMobilePhoneJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobilePhone = vm.getMobilePhone();

                vmMobilePhoneJavaLangObjectNull = (vmMobilePhone) != (null);
                if (vmMobilePhoneJavaLangObjectNull) {




                    vmMobilePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener smsCodeAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView4, writing into vm.smsCode.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.smsCode
            androidx.databinding.ObservableField<java.lang.String> vmSmsCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;
            // vm.smsCode != null
            boolean vmSmsCodeJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSmsCode = vm.getSmsCode();

                vmSmsCodeJavaLangObjectNull = (vmSmsCode) != (null);
                if (vmSmsCodeJavaLangObjectNull) {




                    vmSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = -1;

    public ActivityAddBankCardNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 12 views into an array indexed 0 to 11, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAddBankCardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registration ids 0 to 5 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[5]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        this.btnSmsCode.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rootView.setTag(null);
        // Tags are cleared once the views have been found. setRootTag then ties this binding to
        // the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which attaches the
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x100 alone is the full-refresh bit and every
            // refresh mask in executeBindings includes it. Pending per-field bits become redundant
            // once the full pass covers them.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x80 from setAct, even though executeBindings
        // has no branch for that bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the ids the setters pass to notifyPropertyChanged: 129 for vm and 1 for act. Any
        // other id returns false, so the caller can tell the variable was not taken.
        if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel) variable);
        } else if (1 == variableId) {
            setAct((com.lorvotia.tormero.view.activity.wallet.AddBankCardActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is part of every observable mask, so the next pass re-reads all six fields of the
     * new model and moves each registration to it. With a null model, every text view is set to
     * null and noCards unboxes to false.
     */
    public void setVm(@Nullable com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * No branch of executeBindings checks bit 0x80. The new activity takes effect because click
     * handling reads mAct when each click happens.
     */
    public void setAct(@Nullable com.lorvotia.tormero.view.activity.wallet.AddBankCardActivity Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmNoCards((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmMobilePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmNoCards(androidx.databinding.ObservableField<java.lang.Boolean> VmNoCards, int fieldId) {
        // ObservableField.set notifies with BR._all, so a model change to noCards sets bit 0x1;
        // any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCardNum(androidx.databinding.ObservableField<java.lang.String> VmCardNum, int fieldId) {
        // Same scheme with bit 0x2. It also fires after the user types, because cardNumAttrChanged
        // sets this field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMobilePhone(androidx.databinding.ObservableField<java.lang.String> VmMobilePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBankName(androidx.databinding.ObservableField<java.lang.String> VmBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFee(androidx.databinding.ObservableField<java.lang.String> VmFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSmsCode(androidx.databinding.ObservableField<java.lang.String> VmSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A change that arrives while views are being
        // updated therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCardNumGet = null;
        java.lang.String vmFeeJavaLangObjectGetVmJavaLangObjectJavaLangStringStringConcatVmJavaLangObjectGetJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> vmCardNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmSmsCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmBankName = null;
        java.lang.String vmSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFee = null;
        java.lang.String vmFeeGet = null;
        java.lang.String vmMobilePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMobilePhone = null;
        boolean vmNoCardsGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoCards = null;
        java.lang.String vmBankNameGet = null;
        com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;

        // 0x17f covers every bit except 0x80, so a pass caused only by setAct reads nothing from
        // the model.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each mask joins one field bit with 0x40 (new model) and 0x100 (full refresh). For
            // example, a cardNum change sets only 0x2, and 0x2 & 0x142 is nonzero while 0x2 &
            // 0x141 is zero, so only the card-number branches run.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.noCards
                        vmNoCards = vm.getNoCards();
                    }
                    // Registering a null field drops the listener on whatever slot 0 held before,
                    // so a replaced model no longer drives this view.
                    updateRegistration(0, vmNoCards);
                    // read vm.noCards.get()
                    vmNoCardsGet = ViewDataBinding.safeUnbox(vmNoCards != null ? vmNoCards.get() : null);
                }
            // The value itself is read further down, after every changed field has been
            // registered.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.cardNum
                        vmCardNum = vm.getCardNum();
                    }
                    updateRegistration(1, vmCardNum);
                }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.mobilePhone
                        vmMobilePhone = vm.getMobilePhone();
                    }
                    updateRegistration(2, vmMobilePhone);
                }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.bankName
                        vmBankName = vm.getBankName();
                    }
                    updateRegistration(3, vmBankName);
                }
            // The fee is read here as well as registered, because the fee text below is built from
            // it.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.fee
                        vmFee = vm.getFee();
                    }
                    updateRegistration(4, vmFee);
                    // read vm.fee.get()
                    vmFeeGet = vmFee != null ? vmFee.get() : null;
                }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.smsCode
                        vmSmsCode = vm.getSmsCode();
                    }
                    updateRegistration(5, vmSmsCode);
                }

            // Reads the registered field's current value; a null field leaves vmCardNumGet null,
            // which clears mboundView2 below.
            if ((dirtyFlags & 0x142L) != 0) {
                // read vm.cardNum.get()
                vmCardNumGet = null;
                if ((vmCardNum) != (null)) {
                    // read vm.cardNum.get()
                    vmCardNumGet = vmCardNum.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // read vm.mobilePhone.get()
                vmMobilePhoneGet = null;
                if ((vmMobilePhone) != (null)) {
                    // read vm.mobilePhone.get()
                    vmMobilePhoneGet = vmMobilePhone.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                // read vm.bankName.get()
                vmBankNameGet = null;
                if ((vmBankName) != (null)) {
                    // read vm.bankName.get()
                    vmBankNameGet = vmBankName.get();
                }
            }
            // Joins a fixed prefix, the current fee value and a fixed suffix into the text shown
            // by mboundView6.
            if ((dirtyFlags & 0x150L) != 0) {
                // read ("*当前操作使用会员身份校验服务，将扣除") + (vm.fee.get()) + ("元手续费")
                vmFeeJavaLangObjectGetVmJavaLangObjectJavaLangStringStringConcatVmJavaLangObjectGetJavaLangString = ("*当前操作使用会员身份校验服务，将扣除") + (vmFeeGet) + ("元手续费");
            }
            // A null smsCode field leaves vmSmsCodeGet null, so mboundView4 is emptied on the next
            // setText.
            if ((dirtyFlags & 0x160L) != 0) {
                // read vm.smsCode.get()
                vmSmsCodeGet = null;
                if ((vmSmsCode) != (null)) {
                    // read vm.smsCode.get()
                    vmSmsCodeGet = vmSmsCode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            BindAdapter.visibility(this.mboundView8, vmNoCardsGet);
        }
        // Listeners and text watchers are attached only on a full refresh, so they are set once
        // after invalidateAll and not again on each field change.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.btnSmsCode.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback5);
            // The only non-null argument is the inverse listener, which runs on each text change
            // and copies the view's text into the model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.bankNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.cardNumAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mobilePhoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.smsCodeAttrChanged);
        }
        // mboundView1 both receives bankName here and feeds edits back through
        // bankNameAttrChanged.
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBankNameGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCardNumGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMobilePhoneGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSmsCodeGet);
        }
        // Runs on fee changes, a new model or a full refresh, replacing the whole sentence each
        // time.
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmFeeJavaLangObjectGetVmJavaLangObjectJavaLangStringStringConcatVmJavaLangObjectGetJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 3 comes from mboundView7.
            case 3: {
                // act != null
                boolean javaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.wallet.AddBankCardActivity act = mAct;


                javaLangObjectNull = (act) != (null);
                if (javaLangObjectNull) {


                    act.addCard();
                }
                break;
            }
            // Id 1 comes from mboundView1, the view that also shows bankName.
            case 1: {
                // act != null
                boolean javaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.wallet.AddBankCardActivity act = mAct;


                javaLangObjectNull = (act) != (null);
                if (javaLangObjectNull) {


                    act.showBankDialog();
                }
                break;
            }
            // Id 2 comes from btnSmsCode, and this click goes to the model instead of the
            // activity.
            case 2: {
                // vm != null
                boolean javaLangObjectNull = false;
                // vm
                com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;


                javaLangObjectNull = (vm) != (null);
                if (javaLangObjectNull) {


                    vm.checkCardNo();
                }
                break;
            }
        }
    }
}
