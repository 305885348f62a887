/*
 * Binds the mine-page user-info layout to a StoreHomeViewModel, pushing five observable fields
 * into the header image, title, company and name views: title, invite code, head image, nick name
 * and the boss flag. Field notifications and setVm set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, re-reads only the dirty fields and
 * applies them. Local ids 0 to 4 link the updateRegistration calls to the cases in onFieldChange.
 * Bit 0x40, set by invalidateAll in the constructor, forces a full first pass. tvUserCompany shows
 * the invite code and is passed to gone when that code is empty.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class StoreLayoutFragmentMineUserInfoBindingImpl extends StoreLayoutFragmentMineUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 hold views found by id; slots 0 to 4 hold the root and the tagged bound
        // views.
        sViewsWithIds.put(R.id.v_top, 5);
        sViewsWithIds.put(R.id.btn_setting, 6);
        sViewsWithIds.put(R.id.iv_user_level, 7);
        sViewsWithIds.put(R.id.tv_user_type, 8);
        sViewsWithIds.put(R.id.imv_user_type, 9);
        sViewsWithIds.put(R.id.tv_wallet, 10);
        sViewsWithIds.put(R.id.imv_wallet, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3, the title view: it is bound but kept here because the base class has no field for
     * it.
     */
    @NonNull
    private final android.widget.TextView titleView;

    public StoreLayoutFragmentMineUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11, covering the highest slot, 11, set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoreLayoutFragmentMineUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count for observable ids 0 to 4, and each view is taken from its
        // slot number.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.lorvotia.common.custom.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        this.ivUserHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.tvUserCompany.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x40, which every group mask contains, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll or some change has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids are rejected with false.
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every group mask (0x61 through 0x70), so a new model re-reads and
            // re-registers all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids used in executeBindings: here 1 is the invite code, 3 the nick name
        // and 4 the boss flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNikeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsBoss((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only BR._all, sent when the whole value is set, marks the title dirty; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInviteCode(androidx.databinding.ObservableField<java.lang.String> VmInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeadImage(androidx.databinding.ObservableField<java.lang.String> VmHeadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNikeName(androidx.databinding.ObservableField<java.lang.String> VmNikeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBoss(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBoss, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during this pass leaves
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmInviteCode = null;
        boolean vmTitleLength0 = false;
        boolean vmInviteCodeLength0Int0 = false;
        java.lang.String vmHeadImage = null;
        java.lang.Boolean vmIsBoss = null;
        java.lang.String vmNikeName = null;
        int vmTitleLength = 0;
        int vmInviteCodeLength0 = 0;
        com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel vm = mVm;

        // 0x7f covers bits 0 to 6. Each inner mask adds 0x60 (the vm and invalidate-all bits) to
        // one field bit, for example 0x62 for the invite code.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // A null model leaves the field null; updateRegistration then removes the
                    // listener from any earlier field.
                    androidx.databinding.ObservableField<java.lang.String> vmTitleField = vm != null ? vm.getTitle() : null;
                    updateRegistration(0, vmTitleField);
                    if (vmTitleField != null) {
                        // read vm.title
                        vmTitle = vmTitleField.get();
                    }


                    // read (vm.title.length())
                    vmTitleLength = ((vmTitle) != null) ? (vmTitle).length() : 0;
                    // read (vm.title.length()) > 0
                    vmTitleLength0 = (vmTitleLength) > (0);
            }
            // Invite code: null or "" gives length 0, so vmInviteCodeLength0Int0 is true. "AB12"
            // gives 4, so it is false. This is the opposite test to the title's > 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmInviteCodeField = vm != null ? vm.getInviteCode() : null;
                    updateRegistration(1, vmInviteCodeField);
                    if (vmInviteCodeField != null) {
                        // read vm.inviteCode
                        vmInviteCode = vmInviteCodeField.get();
                    }


                    // read (vm.inviteCode.length())
                    vmInviteCodeLength0 = ((vmInviteCode) != null) ? (vmInviteCode).length() : 0;
                    // read (vm.inviteCode.length()) == 0
                    vmInviteCodeLength0Int0 = (vmInviteCodeLength0) == (0);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmHeadImageField = vm != null ? vm.getHeadImage() : null;
                    updateRegistration(2, vmHeadImageField);
                    if (vmHeadImageField != null) {
                        // read vm.headImage
                        vmHeadImage = vmHeadImageField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmNikeNameField = vm != null ? vm.getNikeName() : null;
                    updateRegistration(3, vmNikeNameField);
                    if (vmNikeNameField != null) {
                        // read vm.nikeName
                        vmNikeName = vmNikeNameField.get();
                    }
            }
            // The boss flag may read as null; safeUnbox below maps it to false.
            if ((dirtyFlags & 0x70L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> vmIsBossField = vm != null ? vm.isBoss() : null;
                    updateRegistration(4, vmIsBossField);
                    if (vmIsBossField != null) {
                        // read vm.isBoss
                        vmIsBoss = vmIsBossField.get();
                    }
            }
        }
        // Each setter group runs only if its bit was in the snapshot taken at the start.
        if ((dirtyFlags & 0x64L) != 0) {

            com.lorvotia.common.custom.BindAdapter.setSrc(this.ivUserHeader, vmHeadImage);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lorvotia.store_partner.custom.BindAdapter.setSrc(this.titleView, androidx.databinding.ViewDataBinding.safeUnbox(vmIsBoss));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmTitle);
            com.lorvotia.common.custom.BindAdapter.visibility(this.titleView, vmTitleLength0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // gone receives true when the invite code is empty, and the text is set right after in
            // the same group.
            com.lorvotia.common.custom.BindAdapter.gone(this.tvUserCompany, vmInviteCodeLength0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCompany, vmInviteCode);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmNikeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.inviteCode
        flag 2 (0x4L): vm.headImage
        flag 3 (0x8L): vm.nikeName
        flag 4 (0x10L): vm.isBoss
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
