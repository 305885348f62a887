/*
 * Shows eight observable fields of a StoreWalletViewModel in seven text views and one container,
 * and writes text changes from six of those views back into the matching fields. A change to a
 * field, to the view model or to the activity sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * whose bits are set. Clicks on three views go through numbered callbacks into
 * _internalCallbackOnClick, which reads mVm or mAct when the click arrives.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.wallet.AddStoreBankCardActivity;
import com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel;

/**
 * Implements the callback Listener interface so the three click listeners built in the constructor
 * can pass their source ids back into _internalCallbackOnClick.
 */
public class ActivityAddStoreBankCardBindingImpl extends ActivityAddStoreBankCardBinding implements com.lorvotia.store_partner.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids that carry no binding expressions to slots 11, 12 and 13 of the
        // bindings array, so mapBindings can find them and the constructor can hand them to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 11);
        sViewsWithIds.put(R.id.cb, 12);
        sViewsWithIds.put(R.id.tv_procotol, 13);
    }
    // views
    @NonNull
    private final TextView tvBankName;
    /**
     * Sits in slot 10. Its visibility follows vm.noCards through the project's visibility adapter.
     */
    @NonNull
    private final LinearLayout llNoCards;
    @NonNull
    private final EditText etAccountName;
    @NonNull
    private final EditText etCardNum;
    @NonNull
    private final EditText etMobilePhone;
    @NonNull
    private final EditText etSmsCode;
    @NonNull
    private final EditText etCheckAmount;
    @NonNull
    private final TextView tvFee;
    @NonNull
    private final TextView tvAddCard;
    /**
     * Built once in the constructor with source ids 2 (mCallback7, btnSmsCode), 3 (mCallback8,
     * tvAddCard) and 1 (mCallback6, tvBankName). They are attached only during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // listeners
    private InverseBindingListener tvBankNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of tvBankName. It writes the text into vm.bankName only when
        // both mVm and its bankName field are non-null, so a change made before setVm is dropped.
        // The set call then reports back through onChangeVmBankName as bit 0x10.
        @Override
        public void onChange() {
            // Inverse of vm.bankName.get()
            //         is vm.bankName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBankName);
            // localize variables for thread safety
            // vm.bankName
            ObservableField<String> bankName = null;
            // vm.bankName != null
            boolean vmBankNameJavaLangObjectNull = false;
            // vm
            StoreWalletViewModel vm = mVm;
            // vm != null
            boolean vmBankNameJavaLangObjectNull1 = false;
            vmBankNameJavaLangObjectNull1 = (vm) != (null);
            if (vmBankNameJavaLangObjectNull1) {


                bankName = vm.getBankName();

                vmBankNameJavaLangObjectNull = ((bankName) != (null));
                if (vmBankNameJavaLangObjectNull) {


                    bankName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAccountNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etAccountName and vm.accountName. The write comes back as bit 0x80, and
        // the next pass sets the same text on the view.
        @Override
        public void onChange() {
            // Inverse of vm.accountName.get()
            //         is vm.accountName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccountName);
            // localize variables for thread safety
            // vm.accountName
            ObservableField<String> vmAccountName = null;
            // vm.accountName != null
            boolean vmAccountNameJavaLangObjectNull = false;
            // vm
            StoreWalletViewModel vm = mVm;
            // vm != null
            boolean vmAccountNameJavaLangObjectNull1 = false;
            vmAccountNameJavaLangObjectNull1 = (vm) != (null);
            if (vmAccountNameJavaLangObjectNull1) {


                vmAccountName = vm.getAccountName();

                vmAccountNameJavaLangObjectNull = ((vmAccountName) != (null));
                if (vmAccountNameJavaLangObjectNull) {


                    vmAccountName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etCardNumandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds etCardNum into vm.cardNum. Nothing is stored while the view model or its cardNum
        // field is null.
        @Override
        public void onChange() {
            // Inverse of vm.cardNum.get()
            //         is vm.cardNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCardNum);
            // localize variables for thread safety
            // vm != null
            boolean vmCardNumJavaLangObjectNull = false;
            // vm
            StoreWalletViewModel vm = mVm;
            // vm.cardNum
            ObservableField<String> vmCardNum = null;
            // vm.cardNum != null
            boolean vmCardNumJavaLangObjectNull1 = false;
            vmCardNumJavaLangObjectNull = (vm) != (null);
            if (vmCardNumJavaLangObjectNull) {


                vmCardNum = vm.getCardNum();

                vmCardNumJavaLangObjectNull1 = ((vmCardNum) != (null));
                if (vmCardNumJavaLangObjectNull1) {


                    vmCardNum.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etMobilePhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds etMobilePhone into vm.mobilePhone. The written value returns through bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.mobilePhone.get()
            //         is vm.mobilePhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobilePhone);
            // localize variables for thread safety
            // vm
            StoreWalletViewModel vm = mVm;
            // vm.mobilePhone
            ObservableField<String> vmMobilePhone = null;
            // vm != null
            boolean vmMobilePhoneJavaLangObjectNull = false;
            // vm.mobilePhone != null
            boolean vmMobilePhoneJavaLangObjectNull1 = false;
            vmMobilePhoneJavaLangObjectNull = (vm) != (null);
            if (vmMobilePhoneJavaLangObjectNull) {


                vmMobilePhone = vm.getMobilePhone();

                vmMobilePhoneJavaLangObjectNull1 = ((vmMobilePhone) != (null));
                if (vmMobilePhoneJavaLangObjectNull1) {


                    vmMobilePhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds etSmsCode into vm.smsCode. The written value returns through bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.get()
            //         is vm.smsCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSmsCode);
            // localize variables for thread safety
            // vm.smsCode
            ObservableField<String> vmSmsCode = null;
            // vm.smsCode != null
            boolean vmSmsCodeJavaLangObjectNull = false;
            // vm
            StoreWalletViewModel vm = mVm;
            // vm != null
            boolean vmSmsCodeJavaLangObjectNull1 = false;
            vmSmsCodeJavaLangObjectNull1 = (vm) != (null);
            if (vmSmsCodeJavaLangObjectNull1) {


                vmSmsCode = vm.getSmsCode();

                vmSmsCodeJavaLangObjectNull = ((vmSmsCode) != (null));
                if (vmSmsCodeJavaLangObjectNull) {


                    vmSmsCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etCheckAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds etCheckAmount into vm.checkAmount. The written value returns through bit 0x8.
        @Override
        public void onChange() {
            // Inverse of vm.checkAmount.get()
            //         is vm.checkAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCheckAmount);
            // localize variables for thread safety
            // vm != null
            boolean vmCheckAmountJavaLangObjectNull = false;
            // vm
            StoreWalletViewModel vm = mVm;
            // vm.checkAmount
            ObservableField<String> vmCheckAmount = null;
            // vm.checkAmount != null
            boolean vmCheckAmountJavaLangObjectNull1 = false;
            vmCheckAmountJavaLangObjectNull = (vm) != (null);
            if (vmCheckAmountJavaLangObjectNull) {


                vmCheckAmount = vm.getCheckAmount();

                vmCheckAmountJavaLangObjectNull1 = ((vmCheckAmount) != (null));
                if (vmCheckAmountJavaLangObjectNull1) {


                    vmCheckAmount.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 14-slot array (indices 0 to 13) with the views
     * it finds by tag or through sViewsWithIds. The private constructor then picks each view out
     * by slot.
     */
    public ActivityAddStoreBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, one for each observable id 0 to 7 handled in
     * onFieldChange. It also hands the views in slots 6, 12, 0, 13 and 11 to the base class, with
     * slot 0 being the root layout.
     */
    private ActivityAddStoreBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // The tag of each bound view is cleared once it has been picked from the array. setRootTag
        // then ties the root view to this binding.
        this.btnSmsCode.setTag(null);
        this.tvBankName = (android.widget.TextView) bindings[1];
        this.tvBankName.setTag(null);
        this.llNoCards = (android.widget.LinearLayout) bindings[10];
        this.llNoCards.setTag(null);
        this.etAccountName = (android.widget.EditText) bindings[2];
        this.etAccountName.setTag(null);
        this.etCardNum = (android.widget.EditText) bindings[3];
        this.etCardNum.setTag(null);
        this.etMobilePhone = (android.widget.EditText) bindings[4];
        this.etMobilePhone.setTag(null);
        this.etSmsCode = (android.widget.EditText) bindings[5];
        this.etSmsCode.setTag(null);
        this.etCheckAmount = (android.widget.EditText) bindings[7];
        this.etCheckAmount.setTag(null);
        this.tvFee = (android.widget.TextView) bindings[8];
        this.tvFee.setTag(null);
        this.tvAddCard = (android.widget.TextView) bindings[9];
        this.tvAddCard.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 1);
        // Sets flag 10 (0x400), so the first executeBindings attaches every listener and reads
        // every field.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. Every refresh mask in executeBindings includes
     * 0x400, so this single bit makes the next pass a full bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means some bit still waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the vm and act variable ids and routes each to its typed setter. Any
     * other id sets nothing and returns false. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.wallet.AddStoreBankCardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising flag 8 (0x100). That bit is part of all eight field masks,
     * so the next pass re-reads every field from the new model and moves each registration to its
     * observables, or drops them when the model is null.
     */
    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 9 (0x200) appears in none of the masks executeBindings tests, so a rebind after setAct
     * changes no view. The activity is only read when a click arrives.
     */
    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.wallet.AddStoreBankCardActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    /**
     * Maps the local id given to updateRegistration back to its handler: 0 noCards, 1 cardNum, 2
     * mobilePhone, 3 checkAmount, 4 bankName, 5 fee, 6 smsCode, 7 accountName. Any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoCards((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMobilePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCheckAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when the field id is _all. Any other field id leaves the
     * flags alone and returns false.
     */
    private boolean onChangeVmNoCards(androidx.databinding.ObservableField<java.lang.Boolean> VmNoCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for cardNum with bit 0x2. The handlers below follow it with bits 0x4 to 0x80 in
     * field id order.
     */
    private boolean onChangeVmCardNum(androidx.databinding.ObservableField<java.lang.String> VmCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobilePhone(androidx.databinding.ObservableField<java.lang.String> VmMobilePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckAmount(androidx.databinding.ObservableField<java.lang.String> VmCheckAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankName(androidx.databinding.ObservableField<java.lang.String> VmBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFee(androidx.databinding.ObservableField<java.lang.String> VmFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.databinding.ObservableField<java.lang.String> VmSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountName(androidx.databinding.ObservableField<java.lang.String> VmAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads each field only when its own bit, the vm bit (0x100) or
     * the full bit (0x400) is set; the second writes the views from those gathered values under
     * the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock. A change that arrives during the pass then
        // sets fresh bits for the next rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCardNumJavaLangObjectGet = null;
        boolean vmNoCardsJavaLangObjectGet = false;
        java.lang.String vmFeeJavaLangObjectGet = null;
        java.lang.String vmCheckAmountJavaLangObjectGet = null;
        java.lang.String vmBankNameJavaLangObjectGet = null;
        java.lang.Boolean vmNoCardsJavaLangObjectGet1 = null;
        java.lang.String vmSmsCodeJavaLangObjectGet = null;
        com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel vm = mVm;
        com.lorvotia.store_partner.ui.wallet.AddStoreBankCardActivity act = mAct;
        java.lang.String vmMobilePhoneJavaLangObjectGet = null;
        java.lang.String vmAccountNameJavaLangObjectGet = null;
        ObservableField<java.lang.Boolean> vmNoCards = null;
        ObservableField<java.lang.String> vmCardNum = null;
        ObservableField<java.lang.String> vmFee = null;
        ObservableField<java.lang.String> vmCheckAmount = null;
        ObservableField<java.lang.String> vmBankName = null;
        ObservableField<java.lang.String> vmSmsCode = null;
        ObservableField<java.lang.String> vmMobilePhone = null;
        ObservableField<java.lang.String> vmAccountName = null;

        // 0x5ff covers flags 0 to 8 plus 10. When only the act bit 0x200 is set, no field is read
        // and no view changes.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 is flag 0 plus 0x100 and 0x400. Example: if only vm.cardNum fires, dirtyFlags
            // is 0x2. Every mask then tests zero except 0x502, so only etCardNum is rewritten.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.noCards
                        vmNoCards = vm.getNoCards();
                    }
                    // Moves the id 0 listener onto the current noCards field, or drops it when the
                    // model or field is null. Later set calls on that field only reach
                    // onFieldChange while it stays registered.
                    updateRegistration(0, vmNoCards);

                    if (vmNoCards != null) {
                        // read vm.noCards.get()
                        vmNoCardsJavaLangObjectGet1 = vmNoCards.get();
                    }

                    // a missing value counts as false
                    vmNoCardsJavaLangObjectGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNoCardsJavaLangObjectGet1);
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.cardNum
                        vmCardNum = vm.getCardNum();
                    }
                    updateRegistration(1, vmCardNum);

                    if (vmCardNum != null) {
                        // read vm.cardNum.get()
                        vmCardNumJavaLangObjectGet = vmCardNum.get();
                    }
            }
            // Fee is read and shown, but tvFee gets no text watcher, so it only flows from the
            // model to the view.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.fee
                        vmFee = vm.getFee();
                    }
                    updateRegistration(5, vmFee);

                    if (vmFee != null) {
                        // read vm.fee.get()
                        vmFeeJavaLangObjectGet = vmFee.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.checkAmount
                        vmCheckAmount = vm.getCheckAmount();
                    }
                    updateRegistration(3, vmCheckAmount);

                    if (vmCheckAmount != null) {
                        // read vm.checkAmount.get()
                        vmCheckAmountJavaLangObjectGet = vmCheckAmount.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.bankName
                        vmBankName = vm.getBankName();
                    }
                    updateRegistration(4, vmBankName);

                    if (vmBankName != null) {
                        // read vm.bankName.get()
                        vmBankNameJavaLangObjectGet = vmBankName.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.smsCode
                        vmSmsCode = vm.getSmsCode();
                    }
                    updateRegistration(6, vmSmsCode);

                    if (vmSmsCode != null) {
                        // read vm.smsCode.get()
                        vmSmsCodeJavaLangObjectGet = vmSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.mobilePhone
                        vmMobilePhone = vm.getMobilePhone();
                    }
                    updateRegistration(2, vmMobilePhone);

                    if (vmMobilePhone != null) {
                        // read vm.mobilePhone.get()
                        vmMobilePhoneJavaLangObjectGet = vmMobilePhone.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.accountName
                        vmAccountName = vm.getAccountName();
                    }
                    updateRegistration(7, vmAccountName);

                    if (vmAccountName != null) {
                        // read vm.accountName.get()
                        vmAccountNameJavaLangObjectGet = vmAccountName.get();
                    }
            }
        }
        // Click listeners and text watchers are attached only on a full bind, which the
        // constructor's invalidateAll triggers. setVm alone never reattaches them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnSmsCode.setOnClickListener(mCallback7);
            this.tvBankName.setOnClickListener(mCallback6);
            // The watcher calls tvBankNameandroidTextAttrChanged on each text change. Together
            // with the setText at the end of this method, this closes the two-way loop, and the
            // next five lines do the same for their fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBankName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBankNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobilePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobilePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckAmountandroidTextAttrChanged);
            this.tvAddCard.setOnClickListener(mCallback8);
        }
        // Passes the boolean from the first phase to the project's visibility adapter for
        // llNoCards. The value stays false while vm is null.
        if ((dirtyFlags & 0x501L) != 0) {

            com.lorvotia.common.custom.BindAdapter.visibility(this.llNoCards, vmNoCardsJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // setText leaves the view alone when the new text equals the current text. So the
            // value an inverse listener just wrote does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountName, vmAccountNameJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNum, vmCardNumJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobilePhone, vmMobilePhoneJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, vmSmsCodeJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckAmount, vmCheckAmountJavaLangObjectGet);
        }
        // With no model or a null fee value, null reaches setText for tvFee.
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, vmFeeJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, vmBankNameJavaLangObjectGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        StoreWalletViewModel vm = mVm;
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        AddStoreBankCardActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull2 = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Source ids come from the constructor. 1 is tvBankName and calls act.showBankDialog, 2 is
        // btnSmsCode and calls vm.checkCardNo, and 3 is tvAddCard and calls act.addCard. A click
        // does nothing while its target is null.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.checkCardNo()
                    vm.checkCardNo();
                }
                break;
            }
            case 3: {
                actJavaLangObjectNull2 = (act) != (null);
                if (actJavaLangObjectNull2) {
                        act.addCard();
                }
                break;
            }
            case 1: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                        act.showBankDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.noCards
        flag 1 (0x2L): vm.cardNum
        flag 2 (0x4L): vm.mobilePhone
        flag 3 (0x8L): vm.checkAmount
        flag 4 (0x10L): vm.bankName
        flag 5 (0x20L): vm.fee
        flag 6 (0x40L): vm.smsCode
        flag 7 (0x80L): vm.accountName
        flag 8 (0x100L): vm
        flag 9 (0x200L): act
        flag 10 (0x400L): null
    flag mapping end*/
}
