/*
 * Connects the business-licence layout to a StoreAuthViewModel in both directions. executeBindings
 * reads three observable text fields from the model into the edit texts and registers this binding
 * as their listener. Typing in an edit text fires one of the three inverse listeners, which copies
 * the text back into the same field. A change in a field arrives through onFieldChange, sets that
 * field's dirty bit and triggers a rebind; executeBindings then refreshes only the views whose
 * mask includes a set bit. The dirty word is read and written only under this object's lock.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

/**
 * The three recognised fields are two-way bound to vm.creditCode, vm.storeName and vm.legalPerson.
 */
public class ActivityBusinessLicenseBindingImpl extends ActivityBusinessLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the picture and the button need lookup by id. The three edit texts carry binding
        // tags and take slots 1 to 3, so the array has six slots.
        sViewsWithIds.put(R.id.imv_pic, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCreditCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.creditCode.get()
            //         is vm.creditCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCreditCode);
            // If no model is set, or its getter returns a null field, the typed text is dropped
            // rather than stored. Setting the field notifies this binding back through
            // onFieldChange. The resulting setText leaves the view alone when its text already
            // matches, which ends the round trip.
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getCreditCode();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener etStoreNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.storeName.get()
            //         is vm.storeName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreName);
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getStoreName();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener etLegalPersonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.legalPerson.get()
            //         is vm.legalPerson.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLegalPerson);
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getLegalPerson();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityBusinessLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves registration slots 0, 1 and 2 for creditCode, storeName and legalPerson.
        // Slot order differs from field order: etStoreName is slot 2 and etLegalPerson is slot 3.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags marked the views for mapBindings; once the views are mapped, the tags are
        // cleared.
        this.etCreditCode.setTag(null);
        this.etStoreName.setTag(null);
        this.etLegalPerson.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial word with 0x10, so the first pass reads all three fields
        // and also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 is part of all three field masks but not of the watcher mask. A new model
            // therefore re-reads and re-registers every field without reinstalling watchers: a
            // word of 0x8 hits 0x19, 0x1a and 0x1c but misses 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is the credit
        // code, 1 the store name and 2 the legal person. Any other slot yields false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLegalPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditCode(androidx.databinding.ObservableField<java.lang.String> CreditCode, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty.
        // Returning true is what makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreName(androidx.databinding.ObservableField<java.lang.String> StoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegalPerson(androidx.databinding.ObservableField<java.lang.String> LegalPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and zeroed in one locked step. A change that arrives while views are
        // being set therefore lands as a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
        java.lang.String creditCodeGet = null;
        java.lang.String storeNameGet = null;
        java.lang.String legalPersonGet = null;

        if ((dirtyFlags & 0x19L) != 0) {
                // A null model gives a null field: updateRegistration(0, null) drops any listener
                // on the previous field, and the view later receives null text.
                androidx.databinding.ObservableField<java.lang.String> creditCodeField = vm != null ? vm.getCreditCode() : null;
                // Re-registering on every pass that reads the field moves the listener from an old
                // model's field to the new one.
                updateRegistration(0, creditCodeField);
                if (creditCodeField != null) {
                    // read vm.creditCode.get()
                    creditCodeGet = creditCodeField.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // If only storeName changed, the word is 0x2, which matches 0x1a alone. Only this
                // read and the etStoreName update run.
                androidx.databinding.ObservableField<java.lang.String> storeNameField = vm != null ? vm.getStoreName() : null;
                updateRegistration(1, storeNameField);
                if (storeNameField != null) {
                    // read vm.storeName.get()
                    storeNameGet = storeNameField.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> legalPersonField = vm != null ? vm.getLegalPerson() : null;
                updateRegistration(2, legalPersonField);
                if (legalPersonField != null) {
                    // read vm.legalPerson.get()
                    legalPersonGet = legalPersonField.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCreditCode, creditCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreName, storeNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalPerson, legalPersonGet);
        }
        // Only invalidateAll sets 0x10. The watchers that feed the inverse listeners are therefore
        // installed on the first pass and on explicit full invalidation, not on every model
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCreditCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCreditCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStoreNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalPerson, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalPersonandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCode
        flag 1 (0x2L): storeName
        flag 2 (0x4L): legalPerson
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
