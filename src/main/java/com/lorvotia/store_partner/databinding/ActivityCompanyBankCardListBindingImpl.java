/*
 * Drives a bank card list screen from a StoreWalletViewModel: the view model's noCards observable
 * sets the visibility of an image and a text view, and the size of its cardListData LiveData
 * decides the add-card button and the card RecyclerView. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * under a lock and reruns only the affected branch. The bits are 0x1 for noCards, 0x2 for
 * cardListData, 0x4 for vm and 0x8 for a full refresh, so each branch mask is its own source bit
 * plus vm and full refresh.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class ActivityCompanyBankCardListBindingImpl extends ActivityCompanyBankCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btn_confirm is found by id, into slot 5; the other slots are filled from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCompanyBankCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match indices 0 to 5 read below; slots 2 and 3 hold views with no id that only
        // this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyBankCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for noCards and id 1 for cardListData,
        // the same ids used by the registrations and by onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.btnAddCard.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootView.setTag(null);
        this.rvCard.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings runs both branches, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 lies inside both branch masks 0xd and
                // 0xe and so covers any older bits.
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
            // Bit 0x4 lies in both masks, so a new view model reloads noCards and cardListData and
            // moves both observers onto the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoCards((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCardListData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.lorvotia.store_partner.bean.BankCardBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoCards(androidx.databinding.ObservableField<java.lang.Boolean> VmNoCards, int fieldId) {
        // Only a whole-value change counts; any other fieldId returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardListData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.lorvotia.store_partner.bean.BankCardBean>> VmCardListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while views are being updated
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmNoCardsGetValue = null;
        com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel vm = mVm;
        java.util.ArrayList cardListDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.lorvotia.store_partner.bean.BankCardBean>> vmCardListData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoCards = null;
        int vmCardListDataGetValueSizeInt0 = 0;
        boolean vmCardListDataGetValueSizeInt0Int0 = false;
        boolean vmNoCardsGetValueJavaLangObjectNullVmNoCardsGetValueBoolean = false;
        boolean vmNoCardsGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1, 0x4 and 0x8: a noCards change, a new vm or a full refresh.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.noCards
                            vmNoCards = vm.getNoCards();
                        }
                        // Keeps local field 0 pointed at the current noCards object so its changes
                        // come back through onFieldChange case 0.
                        updateRegistration(0, vmNoCards);

                        if (vmNoCards != null) {
                            // read vm.noCards.get()
                            vmNoCardsGetValue = vmNoCards.get();
                        }


                        // read vm.noCards.get()
                        vmNoCardsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmNoCardsGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.cardListData
                            vmCardListData = vm.getCardListData();
                        }
                        updateLiveDataRegistration(1, vmCardListData);

                        if (vmCardListData != null) {
                            // read vm.cardListData.getValue()
                            cardListDataGetValue = vmCardListData.getValue();
                        }


                        // A null list leaves the size at 0, so a missing list counts as empty:
                        // with vm null the size stays 0, the test below gives true, and both
                        // adapters receive true.
                        if (cardListDataGetValue != null) {
                            // read vm.cardListData.getValue().size()
                            vmCardListDataGetValueSizeInt0 = cardListDataGetValue.size();
                        }


                        // read vm.cardListData.getValue().size() == 0
                        vmCardListDataGetValueSizeInt0Int0 = (vmCardListDataGetValueSizeInt0) == (0);
                }

                if((dirtyFlags & 0xdL) != 0) {
                        vmNoCardsGetValueJavaLangObjectNullVmNoCardsGetValueBoolean = vmNoCardsGetValueBoolean;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same empty flag goes to both adapters, visibility for the add button and gone
            // for the list.
            com.lorvotia.common.custom.BindAdapter.visibility(this.btnAddCard, vmCardListDataGetValueSizeInt0Int0);
            com.lorvotia.common.custom.BindAdapter.gone(this.rvCard, vmCardListDataGetValueSizeInt0Int0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Skipped when only cardListData changed, since bit 0x2 alone misses mask 0xd.
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView2, vmNoCardsGetValueJavaLangObjectNullVmNoCardsGetValueBoolean);
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView3, vmNoCardsGetValueJavaLangObjectNullVmNoCardsGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.noCards
        flag 1 (0x2L): vm.cardListData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
