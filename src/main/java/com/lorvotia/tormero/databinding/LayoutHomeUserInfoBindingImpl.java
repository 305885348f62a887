/*
 * Binds a user-info header layout to a HomeViewModel, putting company and nickname text into two
 * TextViews and a head-image string and a level-drawable integer into two image views through
 * BindAdapter.setSrc. Changes are tracked as bits in mDirtyFlags, following the flag mapping at
 * the end of the class. setVm, invalidateAll and the four observable-field callbacks each OR in a
 * bit and ask for a rebind. executeBindings then takes and clears the bits and refreshes only the
 * views whose masks match. While bound, each ObservableField is registered in slots 0 to 3, so its
 * later changes come back through onFieldChange.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.common.custom.BindAdapter;
import com.lorvotia.tormero.BR;
import com.lorvotia.tormero.R;

public class LayoutHomeUserInfoBindingImpl extends LayoutHomeUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views without binding expressions are found by id: rl_user_header goes to
        // slot 5 and ll_right to slot 6, matching the RelativeLayout and LinearLayout casts of
        // bindings[5] and bindings[6] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_header, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
    }

    public LayoutHomeUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHomeUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the count of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lorvotia.tormero.custom.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the five views whose slots 0 to 4 carry expressions, once
        // mapBindings has located them.
        this.homeUserInfo.setTag(null);
        this.ivUserHeader.setTag(null);
        this.ivUserLevel.setTag(null);
        this.tvUserCompany.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x20 bit, so the
        // first executeBindings pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every refresh mask (0x31, 0x32, 0x34, 0x38), so one bit forces
                // all four views to update.
                mDirtyFlags = 0x20L;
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
        if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.tormero.view.fragment.home.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every refresh mask contains 0x10, so a new vm re-reads and re-registers all four
            // fields on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration: 0 is company, 1 is nikeName, 2
        // is headImage and 3 is levelDrawable.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNikeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLevelDrawable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompany(androidx.databinding.ObservableField<java.lang.String> VmCompany, int fieldId) {
        // Only a change reported as BR._all sets the bit. For example, a company change arrives as
        // slot 0, sets 0x1, and the next pass matches 0x31, updating tvUserCompany alone.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmNikeName(androidx.databinding.ObservableField<java.lang.String> VmNikeName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHeadImage(androidx.databinding.ObservableField<java.lang.String> VmHeadImage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLevelDrawable(androidx.databinding.ObservableField<java.lang.Integer> VmLevelDrawable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so a change arriving mid-pass sets
            // fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCompanyGet = null;
        java.lang.String vmNikeNameGet = null;
        com.lorvotia.tormero.view.fragment.home.HomeViewModel vm = mVm;
        java.lang.String vmHeadImageGet = null;
        int vmLevelDrawableGetInt0 = 0;
        java.lang.Integer vmLevelDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmLevelDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompany = null;
        androidx.databinding.ObservableField<java.lang.String> vmHeadImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmNikeName = null;

        // 0x3f covers all six flags, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1 | 0x10 | 0x20, meaning company changed, vm changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.company
                        vmCompany = vm.getCompany();
                    }
                    // Runs even when vmCompany is null, so slot 0 always follows whatever the
                    // current vm supplies.
                    updateRegistration(0, vmCompany);


                    if (vmCompany != null) {
                        // read vm.company.get()
                        vmCompanyGet = vmCompany.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.nikeName
                        vmNikeName = vm.getNikeName();
                    }
                    // Same pattern for slot 1: with no vm or field, vmNikeNameGet stays null and
                    // tvUserName receives null.
                    updateRegistration(1, vmNikeName);


                    if (vmNikeName != null) {
                        // read vm.nikeName.get()
                        vmNikeNameGet = vmNikeName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.headImage
                        vmHeadImage = vm.getHeadImage();
                    }
                    updateRegistration(2, vmHeadImage);


                    if (vmHeadImage != null) {
                        // read vm.headImage.get()
                        vmHeadImageGet = vmHeadImage.get();
                    }
            }
            // 0x38 is 0x8 | 0x10 | 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.levelDrawable
                        vmLevelDrawable = vm.getLevelDrawable();
                    }
                    updateRegistration(3, vmLevelDrawable);


                    if (vmLevelDrawable != null) {
                        // read vm.levelDrawable.get()
                        vmLevelDrawableGet = vmLevelDrawable.get();
                    }


                    // read ViewDataBinding.safeUnbox(vm.levelDrawable.get())
                    vmLevelDrawableGetInt0 = ViewDataBinding.safeUnbox(vmLevelDrawableGet);
            }
        }
        // The view writes repeat the read masks, so each view is set only when its own value was
        // re-read above.
        if ((dirtyFlags & 0x34L) != 0) {

            BindAdapter.setSrc(this.ivUserHeader, vmHeadImageGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindAdapter.setSrc(this.ivUserLevel, vmLevelDrawableGetInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCompany, vmCompanyGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmNikeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.company
        flag 1 (0x2L): vm.nikeName
        flag 2 (0x4L): vm.headImage
        flag 3 (0x8L): vm.levelDrawable
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
