/*
 * Binds the store authorization screen. The EditText mboundView1 and vm.smsCode are kept in step
 * in both directions, and clicks on btnSmsCode and mboundView3 call getSMS and storeAuth on the
 * activity. Setters and the smsCode observer set bits in mDirtyFlags. executeBindings consumes
 * those bits to set the text and, on a full pass, to attach the watcher and click listeners. The
 * inverse listener sends typed text back to the view model, and only while vm and its smsCode are
 * non-null.
 */
package com.lorvotia.tormero.databinding;

import android.view.View;

import com.lorvotia.tormero.R;

public class ActivityStoreAuthBindingImpl extends ActivityStoreAuthBinding implements com.lorvotia.tormero.generated.callback.OnClickListener.Listener {
        
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
                    = null;
    /**
     * Values are slots 4 to 7 of the bindings array, which the constructor casts to tvName,
     * tvCard, cb and tvProcotol. Slots 0 to 3 come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds
                    = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_card, 5);
        sViewsWithIds.put(R.id.cb, 6);
        sViewsWithIds.put(R.id.tv_procotol, 7);
    }
    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The EditText bound to vm.smsCode, not exposed by the base class.
     */
    private final android.widget.EditText mboundView1;
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and mCallback4 carries source id 2. The id picks getSMS or
     * storeAuth in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener smsCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView1's text into vm.smsCode on each text change; if vm or smsCode is null,
        // the text is not stored. As a field initializer, it exists before executeBindings
        // installs it.
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.get()
            java.lang.String vmSmsCode_Int = null;
            boolean vmSmsCodenull = false;
            com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;
            vmSmsCode_Int = (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1));


            vmSmsCodenull = (vm) != (null);
            if (vmSmsCodenull) {




                androidx.databinding.ObservableField<java.lang.String> vmSmsCode = vm.getSmsCode();

                vmSmsCodenull = (vmSmsCode) != (null);
                if (vmSmsCodenull) {
                    vmSmsCode.set(((java.lang.String) (vmSmsCode_Int)));
                }
            }
        }
    };

    public ActivityStoreAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStoreAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0, which holds vm.smsCode.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.btnSmsCode.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 1);
        // The first pass runs with 0x8, which both installs the listeners and reads smsCode, since
        // 0x8 lies inside 0xd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 129 select act and vm; any other id returns false with nothing changed.
        if (1 == variableId) {
            setAct((com.lorvotia.tormero.view.activity.wallet.StoreAuthActivity) variable);
        }
        else if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(com.lorvotia.tormero.view.activity.wallet.StoreAuthActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x2 lies outside 0xd, so a new act alone updates no view. Clicks read mAct when they
            // happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside 0xd, so a new vm makes the next pass fetch and register its smsCode.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.databinding.ObservableField<java.lang.String> VmSmsCode, int fieldId) {
        // Field id 0 is reported by ObservableField.set. Returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set meanwhile are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.tormero.view.activity.wallet.StoreAuthActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.String> vmSmsCode = null;
        java.lang.String vmSmsCodeGet = null;
        com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;

        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.smsCode
                    vmSmsCode = vm.getSmsCode();
                }
                // Moves the slot 0 registration to the current smsCode, or to null when vm is
                // null.
                updateRegistration(0, vmSmsCode);


                if (vmSmsCode != null) {
                    // read vm.smsCode.get()
                    vmSmsCodeGet = vmSmsCode.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // On a full pass the watcher is attached before the setText below. When that setText
            // changes the text, smsCodeAttrChanged runs and writes the text back into vm.smsCode.
            this.btnSmsCode.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeAttrChanged);
            this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: the view model sets smsCode, onChangeVmSmsCode sets bit 0x1, and 0x1 & 0xd
            // is non-zero, so this line shows the new code. A null vm shows null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSmsCodeGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Stays false unless mAct is non-null at click time, so clicks before setAct do nothing.
        boolean act_Boolean = false;
        boolean actnull = false;



        switch(sourceId) {
            case 2: {
                // act != null
                act_Boolean = actnull;
                // act
                com.lorvotia.tormero.view.activity.wallet.StoreAuthActivity act = mAct;
                // act != null
                actnull = (act) != (null);
                if (actnull) {


                    act_Boolean = true;
                }
                break;
            }
            case 1: {
                // act != null
                act_Boolean = actnull;
                // act
                com.lorvotia.tormero.view.activity.wallet.StoreAuthActivity act = mAct;
                // act != null
                actnull = (act) != (null);
                if (actnull) {


                    act_Boolean = true;
                }
                break;
            }
        }
        if (act_Boolean) {
            // Source id 2 calls storeAuth and id 1 calls getSMS; these are the only two ids
            // created here.
            switch(sourceId) {
                case 2: {
                    mAct.storeAuth();
                    break;
                }
                case 1: {
                    mAct.getSMS();
                    break;
                }
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.smsCode
        flag 1 (0x2L): act
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
