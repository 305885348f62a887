/*
 * Binds StoreWalletViewModel's card list LiveData to two views of activity_select_bank_card. setVm
 * sets bit 0x2 and requests a rebind. executeBindings reads vm.getCardListData(), registers it as
 * observed slot 0, reduces its value to one emptiness flag and hands that flag to both views. When
 * the LiveData later emits, onFieldChange sets bit 0x1 and the same pass runs again. The binding
 * observes the LiveData only while a lifecycle owner is set on it.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

/**
 * Binds StoreWalletViewModel to the card picker: an empty vm.cardListData shows the add-card prompt
 * and hides the list.
 */
public class ActivitySelectBankCardBindingImpl extends ActivitySelectBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_add_card and rv_bank_list take slots 1 and 2; slot 0 is the tagged root, hence three
        // slots in mapBindings.
        sViewsWithIds.put(R.id.btn_add_card, 1);
        sViewsWithIds.put(R.id.rv_bank_list, 2);
    }
    /**
     * The root view, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.view.View mboundView0;

    public ActivitySelectBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: vm.cardListData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-all bit is set, and it lies inside mask 0x7, so the first pass
                // reads the list.
                mDirtyFlags = 0x4L;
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
            setVm((com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so a new model always recomputes the flag and re-registers
            // its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardListData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.lorvotia.store_partner.bean.BankCardBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCardListData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.lorvotia.store_partner.bean.BankCardBean>> VmCardListData, int fieldId) {
        // A LiveData change is reported with BR._all, which marks the list dirty; other ids are
        // ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.lorvotia.store_partner.bean.BankCardBean>> vmCardListData = null;
        java.util.ArrayList<com.lorvotia.store_partner.bean.BankCardBean> vmCardListDataGetValue = null;
        boolean vmCardListDataEmpty = false;

        // Mask 0x7 is the list bit, the vm bit and the rebind-all bit together, so any of them
        // recomputes the flag; for example, vm null gives a null value and empty true, while a
        // list of 2 cards gives false.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.cardListData
                    vmCardListData = vm.getCardListData();
                }
                // This runs even with null, so a replaced or cleared model stops being observed.
                updateLiveDataRegistration(0, vmCardListData);

                if (vmCardListData != null) {
                    // read vm.cardListData.getValue()
                    vmCardListDataGetValue = vmCardListData.getValue();
                }
                // read vm.cardListData.getValue().size() == 0; a list not loaded yet counts as
                // empty, as in the corporate card list.
                vmCardListDataEmpty = vmCardListDataGetValue == null || vmCardListDataGetValue.size() == 0;
        }
        // Both views take the same flag: the button through BindAdapter.visibility and the list
        // through BindAdapter.gone.
        if ((dirtyFlags & 0x7L) != 0) {
            com.lorvotia.common.custom.BindAdapter.visibility(this.btnAddCard, vmCardListDataEmpty);
            com.lorvotia.common.custom.BindAdapter.gone(this.rvBankList, vmCardListDataEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cardListData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
