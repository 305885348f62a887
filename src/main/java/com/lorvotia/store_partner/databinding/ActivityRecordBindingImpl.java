/*
 * Binds the record list screen's views to a RecordViewModel and an isShow flag, turning five
 * ObservableField strings (end date, start date, receipts count, receipts amount, expenses amount)
 * into view text and visibility. Setters and field-change callbacks OR bits into mDirtyFlags under
 * the instance lock and then request a rebind. executeBindings later takes and clears those bits
 * and recomputes only the groups whose masks they hit. The constructor has to map the inflated
 * views before it calls invalidateAll, which queues the first full bind.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

/**
 * Concrete binding for the record layout; the views it casts out of the bindings array go up to
 * the ActivityRecordBinding constructor, and five more bound views stay private here.
 */
public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the bindings array;
     * slots 0 to 7 hold the root and the bound views, so these take 8 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_filter, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.rv_record, 10);
        sViewsWithIds.put(R.id.cover_view, 11);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * Each bit marks one input as changed, as the flag mapping below lists; the all-ones start
     * value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count mapBindings fills: indices 0 to 7 for the root and bound views, 8
        // to 11 for the entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, that onFieldChange and
        // updateRegistration share.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free again after binding.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootView.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        // Tying the binding to root lets DataBindingUtil.getBinding(root) return this instance
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is flag 7, and every group mask in executeBindings includes it, so the first
            // pass computes all views even before a view model is set.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set after the last executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than isShow and vm, so a caller can tell the
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.isShow == variableId) {
            // The cast unboxes to boolean, so passing null for isShow throws NullPointerException.
            setIsShow((boolean) variable);
        } else if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShow(boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized (this) {
            // Only flag 5 is set, so the next pass updates mboundView1 alone and skips every vm
            // read, since 0xdf leaves out 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x40 is in each vm group mask (0xc1, 0xc2, 0xcc, 0xd0), so a new or null view model
            // rereads all five fields and moves each registration to the new observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings; an id outside 0 to 4
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmReceiptsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmReceiptsAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmExpensesAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmEndDate(androidx.databinding.ObservableField<java.lang.String> VmEndDate, int fieldId) {
        // Only BR._all marks the field dirty and returns true; any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStartDate(androidx.databinding.ObservableField<java.lang.String> VmStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReceiptsCount(androidx.databinding.ObservableField<java.lang.String> VmReceiptsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReceiptsAmount(androidx.databinding.ObservableField<java.lang.String> VmReceiptsAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmExpensesAmount(androidx.databinding.ObservableField<java.lang.String> VmExpensesAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving while the views are being
            // set lands in mDirtyFlags and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShow = mIsShow;
        com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel vm = mVm;
        java.lang.String vmEndDateGet = null;
        java.lang.String vmReceiptsAmountGet = null;
        java.lang.String vmExpensesAmountGet = null;
        java.lang.String vmReceiptsCountGet = null;
        java.lang.String vmExpensesAmountGetJavaLangStringMboundView6Resources = null;
        androidx.databinding.ObservableField<java.lang.String> vmEndDate = null;
        boolean vmEndDateGetNull = false;
        java.lang.String vmStartDateGet = null;
        java.lang.String vmReceiptsAmountGetJavaLangStringMboundView7ResourcesGetString = null;
        java.lang.String vmReceiptsAmountGetSpace = null;
        java.lang.String vmReceiptsAmountGetMboundView7ResourcesGetString = null;
        java.lang.String vmReceiptsCountGetMboundView7ResourcesGetString = null;
        boolean vmEndDateGetNull1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmStartDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmReceiptsCount = null;
        androidx.databinding.ObservableField<java.lang.String> vmReceiptsAmount = null;
        androidx.databinding.ObservableField<java.lang.String> vmExpensesAmount = null;

        // 0xdf is every flag except isShow, so when only isShow changed the view model is not read
        // at all.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Runs for endDate, vm or full invalidation; with vm null, vmEndDate stays null and
            // updateRegistration(0, null) stops listening to the previous field.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.endDate
                    vmEndDate = vm.getEndDate();
                }
                updateRegistration(0, vmEndDate);


                // A missing field is treated like a null end date: vmEndDateGetNull1 ends up false
                // and vmEndDateGetNull true.
                if (vmEndDate != null) {
                    // read vm.endDate.get()
                    vmEndDateGet = vmEndDate.get();
                }


                // read (vm.endDate.get() != null)
                vmEndDateGetNull1 = (vmEndDateGet != null);
                // read !(vm.endDate.get() != null)
                vmEndDateGetNull = !(vmEndDateGetNull1);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.startDate
                    vmStartDate = vm.getStartDate();
                }
                updateRegistration(1, vmStartDate);


                if (vmStartDate != null) {
                    // read vm.startDate.get()
                    vmStartDateGet = vmStartDate.get();
                }
            }
            // Example: when only receiptsCount changed, dirtyFlags is 0x4; 0x4 & 0xc1 and 0x4 &
            // 0xc2 are 0 but 0x4 & 0xcc is 0x4, so count and amount are both reread because they
            // feed one string, and the 0xd0 expenses block is skipped.
            if ((dirtyFlags & 0xccL) != 0) {

                if (vm != null) {
                    // read vm.receiptsCount
                    vmReceiptsCount = vm.getReceiptsCount();
                    // read vm.receiptsAmount
                    vmReceiptsAmount = vm.getReceiptsAmount();
                }
                // Registering ids 2 and 3 on each pass, even with null, points later change
                // callbacks at the current vm's fields.
                updateRegistration(2, vmReceiptsCount);
                updateRegistration(3, vmReceiptsAmount);


                // The text is built as the income resource, the amount, the space resource, the
                // count, then the bi resource; with amount "120.00" and count "3" the middle reads
                // "120.00", space, "3".
                if (vmReceiptsCount != null) {
                    // read vm.receiptsCount.get()
                    vmReceiptsCountGet = vmReceiptsCount.get();
                }
                if (vmReceiptsAmount != null) {
                    // read vm.receiptsAmount.get()
                    vmReceiptsAmountGet = vmReceiptsAmount.get();
                }


                // read mboundView7.getResources().getString(R.string.income) + vm.receiptsAmount.get()
                vmReceiptsAmountGetJavaLangStringMboundView7ResourcesGetString = mboundView7.getResources().getString(R.string.income) + vmReceiptsAmountGet;
                // read mboundView7.getResources().getString(R.string.income) + vm.receiptsAmount.get() + mboundView7.getResources().getString(R.string.space)
                vmReceiptsAmountGetSpace = vmReceiptsAmountGetJavaLangStringMboundView7ResourcesGetString + mboundView7.getResources().getString(R.string.space);
                // read mboundView7.getResources().getString(R.string.income) + vm.receiptsAmount.get() + mboundView7.getResources().getString(R.string.space) + vm.receiptsCount.get()
                vmReceiptsAmountGetMboundView7ResourcesGetString = vmReceiptsAmountGetSpace + vmReceiptsCountGet;
                // read mboundView7.getResources().getString(R.string.income) + vm.receiptsAmount.get() + mboundView7.getResources().getString(R.string.space) + vm.receiptsCount.get() + mboundView7.getResources().getString(R.string.bi)
                vmReceiptsCountGetMboundView7ResourcesGetString = vmReceiptsAmountGetMboundView7ResourcesGetString + mboundView7.getResources().getString(R.string.bi);
            }
            // The expenses text is the expend resource followed by the amount, recomputed for flag
            // 4, a new vm or a full pass.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.expensesAmount
                    vmExpensesAmount = vm.getExpensesAmount();
                }
                updateRegistration(4, vmExpensesAmount);


                if (vmExpensesAmount != null) {
                    // read vm.expensesAmount.get()
                    vmExpensesAmountGet = vmExpensesAmount.get();
                }


                // read mboundView6.getResources().getString(R.string.expend) + vm.expensesAmount.get()
                vmExpensesAmountGetJavaLangStringMboundView6Resources = mboundView6.getResources().getString(R.string.expend) + vmExpensesAmountGet;
            }
        }
        // 0xa0 is isShow plus full invalidation, so a vm change never touches mboundView1.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.lorvotia.common.custom.BindAdapter.isSelect(this.mboundView1, isShow);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // BindAdapter.visibility gets opposite values: true for mboundView2 only when the end
            // date is null, and true for mboundView4, tvEndDate and tvStartDate only when it is
            // non-null.
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView2, vmEndDateGetNull);
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView4, vmEndDateGetNull1);
            com.lorvotia.common.custom.BindAdapter.visibility(this.tvEndDate, vmEndDateGetNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, vmEndDateGet);
            // tvStartDate's visibility follows the end date rather than the start date, which is
            // why it is set in this 0xc1 block and not in the 0xc2 one.
            com.lorvotia.common.custom.BindAdapter.visibility(this.tvStartDate, vmEndDateGetNull1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmExpensesAmountGetJavaLangStringMboundView6Resources);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmReceiptsCountGetMboundView7ResourcesGetString);
        }
        // tvStartDate's text comes from startDate and refreshes for flag 1, a new vm or a full
        // pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, vmStartDateGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.endDate
        flag 1 (0x2L): vm.startDate
        flag 2 (0x4L): vm.receiptsCount
        flag 3 (0x8L): vm.receiptsAmount
        flag 4 (0x10L): vm.expensesAmount
        flag 5 (0x20L): isShow
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
