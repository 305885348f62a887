/*
 * Drives the bank card list screen from a single WalletViewModel. setVm marks a dirty bit and the
 * view model's noCards field is observed in slot 0. executeBindings turns that field into one
 * boolean and feeds it to four views. The mask uses 0x1 for a noCards change, 0x2 for a new view
 * model and 0x4 for a full invalidation, and all three lead to the same full refresh.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;

public class ActivityBankCardListBindingImpl extends ActivityBankCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnConfirm is listed by id at index 5 because it has no binding expression, so the
        // constructor stores it without clearing a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBankCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root, btnAddCard, the image, the text, rvList and btnConfirm at indices
        // 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed, for noCards.
        super(bindingComponent, root, 1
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
        this.rvList.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass computes visibility for all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 is the only variable id this layout accepts, and any other id returns false.
        if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new view model re-reads noCards and moves the slot
            // 0 registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other slot returns false.
                return onChangeVmNoCards((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoCards(androidx.databinding.ObservableField<java.lang.Boolean> VmNoCards, int fieldId) {
        // ObservableField reports its value change with field id 0, and any other id is ignored.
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
        synchronized(this) {
            // The mask is copied and zeroed under the lock so bits set during the pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmNoCardsGet = null;
        com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoCards = null;
        boolean vmNoCardsGetAndroidxDatabindingViewDataBindingSafeUnboxVmNoCards = false;

        // 0x7 is the union of all three bits, so any pending change recomputes everything. For
        // example, a noCards change (0x1) gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.noCards
                    vmNoCards = vm.getNoCards();
                }
                // Registration uses the current field even when it is null, so a field from an
                // older view model stops triggering rebinds.
                updateRegistration(0, vmNoCards);


                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field binds the four views as if noCards were false.
                if (vmNoCards != null) {
                    // read vm.noCards.get()
                    vmNoCardsGet = vmNoCards.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.noCards.get())
                vmNoCardsGetAndroidxDatabindingViewDataBindingSafeUnboxVmNoCards = androidx.databinding.ViewDataBinding.safeUnbox(vmNoCardsGet);
        }
        // All four views receive the same boolean. rvList goes through gone while the other three
        // go through visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            com.lorvotia.common.custom.BindAdapter.visibility(this.btnAddCard, vmNoCardsGetAndroidxDatabindingViewDataBindingSafeUnboxVmNoCards);
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView2, vmNoCardsGetAndroidxDatabindingViewDataBindingSafeUnboxVmNoCards);
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView3, vmNoCardsGetAndroidxDatabindingViewDataBindingSafeUnboxVmNoCards);
            com.lorvotia.common.custom.BindAdapter.gone(this.rvList, vmNoCardsGetAndroidxDatabindingViewDataBindingSafeUnboxVmNoCards);
        }
    }
}
