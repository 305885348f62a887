/*
 * Implements the customer-selection binding: it keeps editKeyword and vm.keyWord in step in both
 * directions and sends clicks on mboundView2 to the activity. Forward, executeBindings reads
 * keyWord when vm or keyWord changes and sets the text. Backward, the text watcher installed on a
 * full invalidate calls editKeywordandroidTextAttrChanged, which writes the EditText's text into
 * vm.keyWord. The bits in mDirtyFlags, set by the setters and onFieldChange, decide which parts of
 * executeBindings run.
 */
package com.lorvotia.tormero.databinding;

import android.view.View;

import com.lorvotia.tormero.R;

public class ActivitySelectCustomerBindingImpl extends ActivitySelectCustomerBinding implements com.lorvotia.tormero.generated.callback.OnClickListener.Listener {
        
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
                    = null;
    private static final android.util.SparseIntArray sViewsWithIds
                    = new android.util.SparseIntArray();
    static {
        // Only this view is found by id, into slot 3. Slots 0 to 2 are filled from binding tags.
        sViewsWithIds.put(R.id.rv_customer, 3);
    }
    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ActivitySelectCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: viewMain, editKeyword, mboundView2 and rvCustomer at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.editKeyword.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 1);
        // The first pass runs with 0x8, which attaches the text watcher and the click listener.
        // Because 0x8 is inside mask 0xd, it also reads keyWord.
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
        // Ids 1 and 129 select act and vm; any other id returns false.
        if (1 == variableId) {
            setAct((com.lorvotia.tormero.view.activity.customer.SelectCustomerActivity) variable);
        }
        else if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.customer.SelectCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(com.lorvotia.tormero.view.activity.customer.SelectCustomerActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x2 is outside 0xd, so changing act causes no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(com.lorvotia.tormero.view.activity.customer.SelectCustomerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is inside 0xd, so a new vm causes keyWord to be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyWord(androidx.databinding.ObservableField<java.lang.String> VmKeyWord, int fieldId) {
        // ObservableField.set reports field id 0. Bit 0x1 makes the next pass reread keyWord.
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
        // Copies and clears the flags under the lock, so bits set during binding survive to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.tormero.view.activity.customer.SelectCustomerActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.String> vmKeyWord = null;
        com.lorvotia.tormero.view.activity.customer.SelectCustomerViewModel vm = mVm;
        java.lang.String vmKeyWordGet = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.keyWord
                    vmKeyWord = vm.getKeyWord();
                }
                // Slot 0 follows whichever keyWord the current vm returns. A null vm means a null
                // keyWord and null text.
                updateRegistration(0, vmKeyWord);


                if (vmKeyWord != null) {
                    // read vm.keyWord.get()
                    vmKeyWordGet = vmKeyWord.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: typing "ab" runs the inverse listener, which sets keyWord to "ab". That
            // sets bit 0x1, and on the next pass this line receives the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editKeyword, vmKeyWordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-text-changed hook is given. It runs on every text change, including
            // changes made by the setText above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editKeyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editKeywordandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean act_Boolean = false;
        boolean actnull = false;



        // act != null
        act_Boolean = actnull;
        // act
        com.lorvotia.tormero.view.activity.customer.SelectCustomerActivity act = mAct;
        // act != null
        actnull = (act) != (null);
        // Calls shareMiniProgram only when mAct is set at click time. There is a single source id
        // here, so no switch is needed.
        if (actnull) {


            act_Boolean = true;
        }
        if (act_Boolean) {
            mAct.shareMiniProgram();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editKeywordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editKeyword and copies its text into vm.keyWord.
        @Override
        public void onChange() {
            // Inverse of vm.keyWord.get()
            java.lang.String vmKeyWord_Int = null;
            boolean vmKeyWordnull = false;
            com.lorvotia.tormero.view.activity.customer.SelectCustomerViewModel vm = mVm;
            vmKeyWord_Int = (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editKeyword));


            // If vm or its keyWord is null, the text is not stored: the view keeps it but the
            // model does not.
            vmKeyWordnull = (vm) != (null);
            if (vmKeyWordnull) {




                androidx.databinding.ObservableField<java.lang.String> vmKeyWord = vm.getKeyWord();

                vmKeyWordnull = (vmKeyWord) != (null);
                if (vmKeyWordnull) {
                    vmKeyWord.set(((java.lang.String) (vmKeyWord_Int)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): vm.keyWord
        flag 1 (0x2L): act
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
