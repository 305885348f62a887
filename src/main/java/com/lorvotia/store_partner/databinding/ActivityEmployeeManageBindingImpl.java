/*
 * Keeps the employee count text and the two list headings of activity_employee_manage in step with
 * an EmployeeManageViewModel. setVm stores the model and raises a dirty bit. executeBindings then
 * reads vm.employeeCnt, vm.hasbind and vm.hasUnbind, registers each as observed slot 0, 1 or 2,
 * and writes only the views whose bits are set. Later changes to those fields reach onFieldChange,
 * which sets the matching bit so the next pass updates just that view. Bit 0x10, set by
 * invalidateAll, forces all three through.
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
 * The count shows vm.employeeCnt; each list heading shows while vm.hasbind / vm.hasUnbind is true.
 */
public class ActivityEmployeeManageBindingImpl extends ActivityEmployeeManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views with ids take array slots 4 to 7; slots 0 to 3 (the root and three
        // TextViews) are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_add, 4);
        sViewsWithIds.put(R.id.imv_qr, 5);
        sViewsWithIds.put(R.id.rv_bind, 6);
        sViewsWithIds.put(R.id.rv_unbind, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityEmployeeManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, three tagged TextViews and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields match the registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks 0x19, 0x1a and 0x1c, so the first pass fills
                // every view.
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
            setVm((com.lorvotia.store_partner.ui.employee.viewmodel.EmployeeManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.employee.viewmodel.EmployeeManageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 also falls inside all three masks, so a new model re-reads and re-registers
            // every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and object is the field that
        // fired.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeCnt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHasbind((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHasUnbind((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmployeeCnt(androidx.databinding.ObservableField<java.lang.String> EmployeeCnt, int fieldId) {
        // Only a whole-value change (BR._all, as ObservableField.set sends) marks the count dirty;
        // any other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasbind(androidx.databinding.ObservableBoolean Hasbind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasUnbind(androidx.databinding.ObservableBoolean HasUnbind, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.employee.viewmodel.EmployeeManageViewModel vm = mVm;
        java.lang.String employeeCntGet = null;
        boolean hasbindGet = false;
        boolean hasUnbindGet = false;

        // 0x19 is the count bit 0x1, the vm bit 0x8 and the rebind-all bit 0x10; for example, a
        // hasbind change sets only 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> employeeCntField = vm != null ? vm.getEmployeeCnt() : null;
                // Re-registering moves observation to the current model's field, or drops it when
                // vm is null.
                updateRegistration(0, employeeCntField);
                if (employeeCntField != null) {
                    // read vm.employeeCnt.get()
                    employeeCntGet = employeeCntField.get();
                }
        }
        // 0x1a covers hasbind (0x2), vm and rebind-all; with vm null, hasbindGet stays false.
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableBoolean hasbindField = vm != null ? vm.getHasbind() : null;
                updateRegistration(1, hasbindField);
                if (hasbindField != null) {
                    // read vm.hasbind.get()
                    hasbindGet = hasbindField.get();
                }
        }
        // 0x1c covers hasUnbind (0x4), vm and rebind-all; with vm null, hasUnbindGet stays false.
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableBoolean hasUnbindField = vm != null ? vm.getHasUnbind() : null;
                updateRegistration(2, hasUnbindField);
                if (hasUnbindField != null) {
                    // read vm.hasUnbind.get()
                    hasUnbindGet = hasUnbindField.get();
                }
        }
        // All reads finish before any view is written; a null count, as when vm is null, is passed
        // on to setText as is.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, employeeCntGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each heading receives the boolean read above through BindAdapter.visibility, under
            // the same mask as its read.
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView2, hasbindGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView3, hasUnbindGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employeeCnt
        flag 1 (0x2L): hasbind
        flag 2 (0x4L): hasUnbind
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
