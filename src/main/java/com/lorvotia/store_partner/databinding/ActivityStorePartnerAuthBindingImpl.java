/*
 * Concrete binding for the partner auth screen. It sends the activity, view model, isLegal and
 * isStoreAuth into three included child bindings and also toggles view visibility directly. The
 * setters store a value, set one bit in mDirtyFlags and ask for a rebind. executeBindings takes a
 * snapshot of the bits, unboxes the two flags, and calls BindAdapter.visibility to show or hide
 * the store list, the base-info editor and a FrameLayout. It pushes vm and act only where their
 * bits are set, then runs the children's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach all three children.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.common.custom.BindAdapter;
import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class ActivityStorePartnerAuthBindingImpl extends ActivityStorePartnerAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table has seven slots. The LinearLayout in slot 1 holds the partner-type, store-list
        // and base-info includes in slots 3, 4 and 5, the FrameLayout takes slot 2, and
        // btn_confirm takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_store_partner_type", "layout_store_partner_auth_store_list", "layout_store_base_info_edit"},
                new int[]{3, 4, 5}, new int[]{R.layout.layout_store_partner_type,
                        R.layout.layout_store_partner_auth_store_list, R.layout.layout_store_base_info_edit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView2;
    // Dirty bits: 0x1 type, 0x2 base, 0x4 storeList, 0x8 act, 0x10 vm, 0x20 isLegal,
    // 0x40 isStoreAuth, 0x80 everything
    private long mDirtyFlags = -1L;

    public ActivityStorePartnerAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityStorePartnerAuthBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // The 3 is the number of local observed fields, one per included binding; they are ids 0,
        // 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (LayoutStoreBaseInfoEditBinding) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (LayoutStorePartnerAuthStoreListBinding) bindings[4]
                , (LayoutStorePartnerTypeBinding) bindings[3]
        );
        setContainedBinding(this.base);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.FrameLayout) bindings[2];
        // The FrameLayout is kept as a field because executeBindings sets its visibility from
        // isLegal.
        mboundView2.setTag(null);
        setContainedBinding(this.storeList);
        // All three children are registered as contained, so a rebind any of them asks for goes
        // through this binding.
        setContainedBinding(this.type);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough, because every mask in executeBindings (0xa0, 0xc0,
            // 0x90, 0x88) includes it.
            mDirtyFlags = 0x80L;
        }
        type.invalidateAll();
        storeList.invalidateAll();
        base.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own bits are checked first, then the children in the same order invalidateAll uses.
        // The first one with pending work returns true.
        if (type.hasPendingBindings()) {
            return true;
        }
        if (storeList.hasPendingBindings()) {
            return true;
        }
        if (base.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity) variable);
        } else if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel) variable);
        } else if (BR.isLegal == variableId) {
            setIsLegal((java.lang.Boolean) variable);
        } else if (BR.isStoreAuth == variableId) {
            setIsStoreAuth((java.lang.Boolean) variable);
        } else {
            // An id not declared by this layout is reported as false, so the caller knows the
            // variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.act);
        // requestRebind only schedules the pass, so calling several setters in a row leads to a
        // single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setIsLegal(@Nullable java.lang.Boolean isLegal) {
        this.mIsLegal = isLegal;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isLegal);
        super.requestRebind();
    }

    @Override
    public void setIsStoreAuth(@Nullable java.lang.Boolean isStoreAuth) {
        this.mIsStoreAuth = isStoreAuth;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isStoreAuth);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same lifecycle owner as the parent, so observation in the nested
        // layouts follows the parent's lifecycle.
        type.setLifecycleOwner(lifecycleOwner);
        storeList.setLifecycleOwner(lifecycleOwner);
        base.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeType((LayoutStorePartnerTypeBinding) object, fieldId);
            case 1:
                return onChangeBase((LayoutStoreBaseInfoEditBinding) object, fieldId);
            case 2:
                return onChangeStoreList((LayoutStorePartnerAuthStoreListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeType(LayoutStorePartnerTypeBinding Type, int fieldId) {
        // Only a BR._all notification from a child is recorded; any other field id returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBase(LayoutStoreBaseInfoEditBinding Base, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStoreList(LayoutStorePartnerAuthStoreListBinding StoreList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under one lock means a setter that runs during
            // this pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isStoreAuth = mIsStoreAuth;
        com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity act = mAct;
        java.lang.Boolean isLegal = mIsLegal;
        com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;

        boolean isLegalUnboxed = false;
        boolean isStoreAuthUnboxed = false;

        // 0xa0 is isLegal (0x20) or everything (0x80). safeUnbox turns a null Boolean into false
        // rather than throwing on unboxing.
        if ((dirtyFlags & 0xa0L) != 0) {
            isLegalUnboxed = ViewDataBinding.safeUnbox(isLegal);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            isStoreAuthUnboxed = ViewDataBinding.safeUnbox(isStoreAuth);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The base binding gets the boxed value, which may be null, while the store list's
            // visibility uses the unboxed value, so a null flag counts as false.
            this.base.setIsStoreAuth(isStoreAuth);
            BindAdapter.visibility(this.storeList.getRoot(), isStoreAuthUnboxed);
        }
        // For example, setIsLegal(null) sets 0x20. Since 0x20 & 0xa0 is non-zero, false is passed
        // for both the base root and the FrameLayout. Since 0x20 & 0xc0 is zero, the store list's
        // visibility is left alone.
        if ((dirtyFlags & 0xa0L) != 0) {
            BindAdapter.visibility(this.base.getRoot(), isLegalUnboxed);
            BindAdapter.visibility(this.mboundView2, isLegalUnboxed);
        }
        // 0x90 is vm or everything, and base and type get the same view model instance.
        if ((dirtyFlags & 0x90L) != 0) {
            this.base.setVm(vm);
            this.type.setVm(vm);
        }
        // 0x88 is act or everything. Only the type section takes the activity.
        if ((dirtyFlags & 0x88L) != 0) {
            this.type.setAct(act);
        }
        // The children run after all the values have been pushed, so their views reflect them in
        // this same pass.
        executeBindingsOn(type);
        executeBindingsOn(storeList);
        executeBindingsOn(base);
    }
}
