/*
 * Binds the store wallet screen's views to three variables, isBoss, act and vm, and keeps the
 * included personal-account binding in step by forwarding act, vm and the lifecycle owner to it.
 * Setters and observed-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose masks match.
 * Flag 0x20 is part of every mask, so invalidateAll redoes every step, including attaching the two
 * click listeners that route through _internalCallbackOnClick to act.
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
 * Binds the store wallet: the included personal account gets act and vm; the account switch and the
 * tag manager show for the boss only; the corporate list, its tag filter and tag manager show while
 * vm.showCompany is true. The tag views call act.tagFilter() and act.goTag().
 */
public class ActivityStoreWalletBindingImpl extends ActivityStoreWalletBinding implements com.lorvotia.store_partner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the bindings array; the include inside the root (index 0) goes to slot 1
        // as a layout_personal_account binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_personal_account"},
            new int[] {1},
            new int[] {R.layout.layout_personal_account});
        // The id views take slots 2 to 9, in the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_view, 2);
        sViewsWithIds.put(R.id.rb_company, 3);
        sViewsWithIds.put(R.id.rb_personal, 4);
        sViewsWithIds.put(R.id.rg_account, 5);
        sViewsWithIds.put(R.id.rv_company, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.tv_tag_filter, 8);
        sViewsWithIds.put(R.id.ll_company, 9);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View llCompany;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityStoreWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 9, ll_company, is kept here as a private field rather than passed to the base
     * constructor.
     */
    private ActivityStoreWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed fields: 0 the included personal binding, 1 vm.showCompany.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (com.lorvotia.store_partner.databinding.LayoutPersonalAccountBinding) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.llCompany = (android.view.View) bindings[9];
        // Links personal to this binding as its container, so executeBindingsOn(personal) at the
        // end of each pass runs its bindings.
        setContainedBinding(this.personal);
        setRootTag(root);
        // Source id 1 is set on tvTagFilter and source id 2 on tvTag; both route to
        // _internalCallbackOnClick.
        mCallback1 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any earlier bits, which is enough because every branch
                // of executeBindings tests a mask that includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, so a full refresh also reaches its views.
        personal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (personal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by BR id. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.isBoss == variableId) {
            setIsBoss((java.lang.Boolean) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.wallet.StoreWalletActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBoss(@Nullable java.lang.Boolean IsBoss) {
        // This only marks flag 0x4; rgAccount and tvTag change in the next executeBindings,
        // through mask 0x24.
        this.mIsBoss = IsBoss;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBoss);
        super.requestRebind();
    }

    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.wallet.StoreWalletActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x8 feeds mask 0x28, which hands act to personal; the click callbacks read mAct at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in mask 0x32, which re-reads vm.showCompany, and in mask 0x30, which hands
            // vm to personal.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding, so both observe with the same
        // owner.
        personal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for personal and 1 for
        // vm.showCompany. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePersonal((com.lorvotia.store_partner.databinding.LayoutPersonalAccountBinding) object, fieldId);
            case 1 :
                return onChangeVmShowCompany((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonal(com.lorvotia.store_partner.databinding.LayoutPersonalAccountBinding Personal, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; other property ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCompany(androidx.databinding.ObservableField<java.lang.Boolean> VmShowCompany, int fieldId) {
        // ObservableField.set reports with BR._all, so a new showCompany value sets 0x2, and mask
        // 0x32 then re-reads it.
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
        // Taking and clearing the flags under the lock means a setter called during this pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBoss = mIsBoss;
        com.lorvotia.store_partner.ui.wallet.StoreWalletActivity act = mAct;
        com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowCompany = null;
        java.lang.Boolean vmShowCompanyGet = null;
        // Defaults: a null vm, a null field or a null field value all unbox to false.
        boolean showCompany = false;
        boolean isBossUnboxed = false;

        if ((dirtyFlags & 0x24L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isBoss)
                isBossUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBoss);
        }
        // Example: setVm alone sets 0x10, and 0x10 & 0x32 is nonzero, so the new vm's showCompany
        // is read and registered. A change to showCompany sets 0x2, which also passes this mask.
        if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.showCompany
                    vmShowCompany = vm.getShowCompany();
                }
                // Moves the slot-1 observation to the current field, or to nothing when vm or its
                // field is null, so a replaced vm no longer triggers rebinds.
                updateRegistration(1, vmShowCompany);

                if (vmShowCompany != null) {
                    // read vm.showCompany.get()
                    vmShowCompanyGet = vmShowCompany.get();
                }
                showCompany = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCompanyGet);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvTag.setOnClickListener(mCallback2);
            this.tvTagFilter.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both views follow isBoss; mask 0x24 fires when setIsBoss was called or on a full
            // refresh.
            com.lorvotia.common.custom.BindAdapter.visibility(this.rgAccount, isBossUnboxed);
            com.lorvotia.common.custom.BindAdapter.visibility(this.tvTag, isBossUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.lorvotia.common.custom.BindAdapter.visibility(this.llCompany, showCompany);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.personal.setAct(act);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.personal.setVm(vm);
        }
        // Runs the include's pending bindings after act and vm have been handed to it.
        executeBindingsOn(personal);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act is read at click time; a click before setAct, or after act is set to null, does
        // nothing.
        com.lorvotia.store_partner.ui.wallet.StoreWalletActivity act = mAct;
        if (act == null) {
            return;
        }
        // Only source ids 1 and 2 are created in the constructor; any other id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // act.tagFilter()
                act.tagFilter();
                break;
            }
            case 2: {
                // act.goTag()
                act.goTag();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personal
        flag 1 (0x2L): vm.showCompany
        flag 2 (0x4L): isBoss
        flag 3 (0x8L): act
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
