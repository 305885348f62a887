/*
 * Binds the home user-info layout to a StoreHomeViewModel, keeping six of its observable fields in
 * sync with the header image, title, company, name and message-count views: title, company, head
 * image, message count, nick name and the boss flag. Each field change, and each new view model,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those
 * bits, re-reads only the affected fields and pushes them to the views. updateRegistration ties
 * each field to a local id from 0 to 5, and onFieldChange routes notifications back by that id.
 * The constructor marks everything dirty, so the first pass binds every view.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class StoreLayoutFragmentHomeUserInfoBindingImpl extends StoreLayoutFragmentHomeUserInfoBinding {

    /**
     * No included layouts here, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id, here slots 6 to 8.
        // Slots 0 to 5 hold the root and the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 6);
        sViewsWithIds.put(R.id.iv_user_level, 7);
        sViewsWithIds.put(R.id.tv_to_we_store, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound views that the base class has no field for, so they are kept here: titleView is slot 3
     * and messageCountView is slot 5.
     */
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView messageCountView;

    public StoreLayoutFragmentHomeUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 9 slots, indices 0 to 8, with the root and the bound views, then hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StoreLayoutFragmentHomeUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, matching the observable ids 0 to 5 used by
        // updateRegistration. Views are taken from the array by the slot numbers set up above.
        super(bindingComponent, root, 6
            , (com.lorvotia.common.custom.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags once the views have been found.
        this.ivUserHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.messageCountView = (android.widget.TextView) bindings[5];
        this.messageCountView.setTag(null);
        this.tvUserCompany.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs.
        // invalidateAll replaces that with 0x80, which every group mask in executeBindings
        // includes, so the first pass reads and binds every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 left by invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false and changes nothing.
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
        // Assigned before the flag is set, so the next pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new model makes all six fields be re-read and
            // re-registered. For example, 0x40 & 0xc8 = 0x40, which is nonzero, so the message
            // count is read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each case
        // casts to the field type registered under that id. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMessageCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmNikeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsBoss((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks bit 0x1. Any
        // other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompany(androidx.databinding.ObservableField<java.lang.String> VmCompany, int fieldId) {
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
    private boolean onChangeVmMessageCount(androidx.databinding.ObservableField<java.lang.Integer> VmMessageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNikeName(androidx.databinding.ObservableField<java.lang.String> VmNikeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers above, with bit 0x20 for the boss flag.
     */
    private boolean onChangeVmIsBoss(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBoss, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being set adds new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        boolean vmTitleLength0 = false;
        java.lang.String vmCompany = null;
        java.lang.String vmHeadImage = null;
        java.lang.Boolean vmIsBoss = null;
        java.lang.String vmNikeName = null;
        java.lang.Integer vmMessageCount = null;
        int vmMessageCountInt0 = 0;
        java.lang.String vmMessageCountToString = null;
        int vmTitleLength = 0;
        boolean vmMessageCountInt0Int0GreaterThan0 = false;
        // Read once, so every group in this pass uses the same model even if setVm runs meanwhile.
        com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel vm = mVm;

        // 0xff covers all eight flag bits. Each inner test combines one field bit with 0xc0, the
        // vm and invalidate-all bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Title group: a null or empty title gives length 0, so vmTitleLength0 is false. A
            // four-character title gives 4, so it is true.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no model the field is null; updateRegistration with null drops any
                    // listener left on the old field, and vmTitle stays null.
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
            if ((dirtyFlags & 0xc2L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmCompanyField = vm != null ? vm.getCompany() : null;
                    updateRegistration(1, vmCompanyField);
                    if (vmCompanyField != null) {
                        // read vm.company
                        vmCompany = vmCompanyField.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmHeadImageField = vm != null ? vm.getHeadImage() : null;
                    updateRegistration(2, vmHeadImageField);
                    if (vmHeadImageField != null) {
                        // read vm.headImage
                        vmHeadImage = vmHeadImageField.get();
                    }
            }
            // Message count: a null value gives null text, and safeUnbox gives 0, so the
            // visibility flag is false. A count of 3 gives the text "3" and true.
            if ((dirtyFlags & 0xc8L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> vmMessageCountField = vm != null ? vm.getMessageCount() : null;
                    updateRegistration(3, vmMessageCountField);
                    if (vmMessageCountField != null) {
                        // read vm.messageCount
                        vmMessageCount = vmMessageCountField.get();
                    }


                    // read (vm.messageCount).toString()
                    vmMessageCountToString = (vmMessageCount) != null ? (vmMessageCount).toString() : null;
                    // read safeUnbox(vm.messageCount)
                    vmMessageCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmMessageCount);
                    // read (safeUnbox(vm.messageCount)) > (0)
                    vmMessageCountInt0Int0GreaterThan0 = (vmMessageCountInt0) > (0);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmNikeNameField = vm != null ? vm.getNikeName() : null;
                    updateRegistration(4, vmNikeNameField);
                    if (vmNikeNameField != null) {
                        // read vm.nikeName
                        vmNikeName = vmNikeNameField.get();
                    }
            }
            // The boss flag may read as null; safeUnbox further down turns that into false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> vmIsBossField = vm != null ? vm.isBoss() : null;
                    updateRegistration(5, vmIsBossField);
                    if (vmIsBossField != null) {
                        // read vm.isBoss
                        vmIsBoss = vmIsBossField.get();
                    }
            }
        }
        // Setters run only when their group's bit was in the snapshot, using the values read
        // above. Views in groups that were not dirty are left untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.lorvotia.common.custom.BindAdapter.setSrc(this.ivUserHeader, vmHeadImage);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // titleView gets the boss flag through this adapter, and below it gets the title text
            // and visibility. These are separate groups, so either can change alone.
            com.lorvotia.store_partner.custom.BindAdapter.setSrc(this.titleView, androidx.databinding.ViewDataBinding.safeUnbox(vmIsBoss));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmTitle);
            com.lorvotia.common.custom.BindAdapter.visibility(this.titleView, vmTitleLength0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Visibility and text both come from the same count read, so they stay consistent
            // within one pass.
            com.lorvotia.common.custom.BindAdapter.visibility(this.messageCountView, vmMessageCountInt0Int0GreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageCountView, vmMessageCountToString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCompany, vmCompany);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmNikeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.company
        flag 2 (0x4L): vm.headImage
        flag 3 (0x8L): vm.messageCount
        flag 4 (0x10L): vm.nikeName
        flag 5 (0x20L): vm.isBoss
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
