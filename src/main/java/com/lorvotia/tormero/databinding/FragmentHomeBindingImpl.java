/*
 * Binds a HomeViewModel to the home screen layout, which includes a nested
 * LayoutHomeUserInfoBinding. Setting the model, or a change in any of its seven observed fields,
 * sets a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits. It re-reads only the fields whose bits are set, re-registers
 * listeners for them and pushes the values into text views and visibility adapters. The nested
 * binding gets the same model, invalidation and lifecycle owner, and its bindings run at the end
 * of each pass.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.common.custom.BindAdapter;
import com.lorvotia.tormero.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes the 30 binding slots of this layout: the include inside slot 1 (the
     * ConstraintLayout) is bound as layout_home_user_info into slot 17, which the constructor
     * casts to LayoutHomeUserInfoBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 29 for views looked up by id rather than by tag; the
     * constructor reads those slots by the same numbers, so a slot change here must match the
     * casts below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[]{"layout_home_user_info"}, new int[]{17}, new int[]{R.layout.layout_home_user_info});
        sViewsWithIds = new SparseIntArray();
        // Some entries use raw numeric ids instead of R.id constants; only the slot numbers they
        // map to matter to the constructor.
        sViewsWithIds.put(2131296344, 18);
        sViewsWithIds.put(2131297531, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.rl_todo, 21);
        sViewsWithIds.put(R.id.imv_todo, 22);
        sViewsWithIds.put(2131296912, 23);
        sViewsWithIds.put(R.id.tv_order_todo, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.rl_report, 26);
        sViewsWithIds.put(R.id.imv_report, 27);
        sViewsWithIds.put(2131297831, 28);
        sViewsWithIds.put(R.id.iv_comment_more, 29);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * mboundView5, 6 and 7 take part only in the supplier-partner visibility binding in
     * executeBindings.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * One bit per source of change: 0x1 orderTitle, 0x2 nested binding, 0x4 shareOrBook, 0x8
     * isSupplierPartner, 0x10 orderOrDelivery, 0x20 commissionTitle, 0x40 commissionOrRelease,
     * 0x80 shareTitle, 0x100 the vm itself, 0x200 full invalidation. Guarded by this; the -1 start
     * value is replaced by invalidateAll in the constructor before anything reads it.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, filling a 30-entry array from view tags,
        // sViewsWithIds and sIncludes; the private constructor then only casts entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable fields, matching the ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (com.youth.banner.Banner) bindings[18]
                , (com.lorvotia.tormero.databinding.LayoutHomeUserInfoBinding) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[29]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.homeUserInfo);
        // Views that mapBindings found by their layout tag have that tag cleared once they are
        // mapped.
        this.imvCustomerTo.setTag(null);
        this.imvOverseaCar.setTag(null);
        this.imvStore.setTag(null);
        this.line3.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlCommentMore.setTag(null);
        this.rvCommentList.setTag(null);
        this.tvCommission.setTag(null);
        this.tvCommissionTitle.setTag(null);
        this.tvOrderCnt.setTag(null);
        this.tvOrderTitle.setTag(null);
        this.tvShareCnt.setTag(null);
        this.tvShareTitle.setTag(null);
        // Ties the root view to this binding, which lets bind(view) on the same root find this
        // binding again.
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any single bits, which is harmless: 0x200 is in
            // every mask tested in executeBindings, so each block still runs.
            mDirtyFlags = 0x200L;
        }
        // The nested binding is invalidated too, so hasPendingBindings stays true until both have
        // run.
        homeUserInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (homeUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 129 is the id of the "vm" variable
        if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.fragment.home.HomeViewModel) variable);
        } else {
            // Unknown ids return false so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.tormero.view.fragment.home.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x100 is part of every field mask, so a new model makes the next pass re-read all
            // seven fields and move the listeners off the old model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Observers of the bindable vm property are told first, then a rebind is scheduled.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner.
     *
     * @param lifecycleOwner is the LifecycleOwner to be used to observe lifecycle
     *                       events from the framework.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested LifecycleOwners must be notified when the parent's LifecycleOwner changes
        homeUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field id that was given to updateRegistration; returning true means
     * a dirty bit was set and the library schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmOrderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                // Id 1 is the nested binding; its bit 0x2 is outside the 0x3fd mask, so it only
                // marks pending work and never causes model fields to be re-read.
                return onChangeHomeUserInfo((com.lorvotia.tormero.databinding.LayoutHomeUserInfoBinding) object, fieldId);
            case 2:
                return onChangeVmShareOrBook((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmIsSupplierPartner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmOrderOrDelivery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmCommissionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmCommissionOrRelease((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmShareTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (field id 0, which ObservableField.set reports) marks the bit; any
     * other field id returns false and changes nothing. The other handlers below follow the same
     * pattern with their own bits.
     */
    private boolean onChangeVmOrderTitle(androidx.databinding.ObservableField<java.lang.String> VmOrderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeUserInfo(com.lorvotia.tormero.databinding.LayoutHomeUserInfoBinding HomeUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShareOrBook(androidx.databinding.ObservableField<java.lang.String> VmShareOrBook, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 set here drives all nine visibility calls in executeBindings.
     */
    private boolean onChangeVmIsSupplierPartner(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSupplierPartner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOrderOrDelivery(androidx.databinding.ObservableField<java.lang.String> VmOrderOrDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCommissionTitle(androidx.databinding.ObservableField<java.lang.String> VmCommissionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCommissionOrRelease(androidx.databinding.ObservableField<java.lang.String> VmCommissionOrRelease, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShareTitle(androidx.databinding.ObservableField<java.lang.String> VmShareTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a missing vm or field yields null text and a false
        // flag.
        java.lang.String javaLangStringVmOrderTitleGet = null;
        java.lang.String javaLangStringVmShareOrBookGet = null;
        java.lang.Boolean vmIsSupplierPartnerGet = null;
        java.lang.String javaLangStringVmOrderOrDeliveryGet = null;
        boolean vmIsSupplierPartnerBoolean = false;
        java.lang.String javaLangStringVmCommissionTitleGet = null;
        java.lang.String vmCommissionOrReleaseGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOrderTitle = null;
        java.lang.String vmShareTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmShareOrBook = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSupplierPartner = null;
        androidx.databinding.ObservableField<java.lang.String> vmOrderOrDelivery = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommissionTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmShareTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommissionOrRelease = null;

        com.lorvotia.tormero.view.fragment.home.HomeViewModel vm = mVm;

        // 0x3fd is every bit except 0x2, so when only the nested binding changed, no model field
        // is read. Example: dirtyFlags 0x4 passes this test, and then only the shareOrBook block
        // (mask 0x304) matches.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each mask is the field's own bit plus 0x100 and 0x200, so the block runs on its own
            // change, on a new vm, or on full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {

                if (vm != null) {
                    // read vm.orderTitle
                    vmOrderTitle = vm.getOrderTitle();
                }
                // Re-registering on every pass moves the listener to the current field object; a
                // null field drops the listener for id 0.
                updateRegistration(0, vmOrderTitle);

                if (vmOrderTitle != null) {
                    // read vm.orderTitle.get()
                    javaLangStringVmOrderTitleGet = vmOrderTitle.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (vm != null) {
                    // read vm.shareOrBook
                    vmShareOrBook = vm.getShareOrBook();
                }
                updateRegistration(2, vmShareOrBook);

                if (vmShareOrBook != null) {
                    // read vm.shareOrBook.get()
                    javaLangStringVmShareOrBookGet = vmShareOrBook.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (vm != null) {
                    // read vm.isSupplierPartner
                    vmIsSupplierPartner = vm.isSupplierPartner();
                }
                updateRegistration(3, vmIsSupplierPartner);

                // A null model, a null field or a null value all end up as false through safeUnbox
                // below.
                if (vmIsSupplierPartner != null) {
                    // read vm.isSupplierPartner.get()
                    vmIsSupplierPartnerGet = vmIsSupplierPartner.get();
                }


                // read safeUnbox(vm.isSupplierPartner.get())
                vmIsSupplierPartnerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSupplierPartnerGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (vm != null) {
                    // read vm.orderOrDelivery
                    vmOrderOrDelivery = vm.getOrderOrDelivery();
                }
                updateRegistration(4, vmOrderOrDelivery);

                if (vmOrderOrDelivery != null) {
                    // read vm.orderOrDelivery.get()
                    javaLangStringVmOrderOrDeliveryGet = vmOrderOrDelivery.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (vm != null) {
                    // read vm.commissionTitle
                    vmCommissionTitle = vm.getCommissionTitle();
                }
                updateRegistration(5, vmCommissionTitle);

                if (vmCommissionTitle != null) {
                    // read vm.commissionTitle.get()
                    javaLangStringVmCommissionTitleGet = vmCommissionTitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (vm != null) {
                    // read vm.commissionOrRelease
                    vmCommissionOrRelease = vm.getCommissionOrRelease();
                }
                updateRegistration(6, vmCommissionOrRelease);

                if (vmCommissionOrRelease != null) {
                    // read vm.commissionOrRelease.get()
                    vmCommissionOrReleaseGet = vmCommissionOrRelease.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (vm != null) {
                    // read vm.shareTitle
                    vmShareTitle = vm.getShareTitle();
                }
                updateRegistration(7, vmShareTitle);

                if (vmShareTitle != null) {
                    // read vm.shareTitle.get()
                    vmShareTitleGet = vmShareTitle.get();
                }
            }
        }
        // The nested binding only needs the model, so it is updated only when the vm itself
        // changes or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {

            this.homeUserInfo.setVm(vm);
        }
        // The same flag goes to BindAdapter.gone for some views and to BindAdapter.visibility for
        // others, so the two groups respond to the flag through different adapters.
        if ((dirtyFlags & 0x308L) != 0) {

            BindAdapter.gone(this.imvCustomerTo, vmIsSupplierPartnerBoolean);
            BindAdapter.visibility(this.imvOverseaCar, vmIsSupplierPartnerBoolean);
            BindAdapter.visibility(this.imvStore, vmIsSupplierPartnerBoolean);
            BindAdapter.gone(this.line3, vmIsSupplierPartnerBoolean);
            BindAdapter.visibility(this.mboundView5, vmIsSupplierPartnerBoolean);
            BindAdapter.visibility(this.mboundView6, vmIsSupplierPartnerBoolean);
            BindAdapter.gone(this.mboundView7, vmIsSupplierPartnerBoolean);
            BindAdapter.gone(this.rlCommentMore, vmIsSupplierPartnerBoolean);
            BindAdapter.gone(this.rvCommentList, vmIsSupplierPartnerBoolean);
        }
        // Each text view is written only when its own field or the vm changed; the value is null
        // when the vm or the field is null.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommission, vmCommissionOrReleaseGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionTitle, javaLangStringVmCommissionTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCnt, javaLangStringVmOrderOrDeliveryGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, javaLangStringVmOrderTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCnt, javaLangStringVmShareOrBookGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareTitle, vmShareTitleGet);
        }
        // Runs the nested binding's pending work in this same pass, after any setVm call above.
        executeBindingsOn(homeUserInfo);
    }
}
