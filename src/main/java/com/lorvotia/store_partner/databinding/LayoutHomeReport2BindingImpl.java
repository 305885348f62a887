/*
 * Keeps six TextViews in a home report layout in step with six String observables of a
 * StoreHomeViewModel. Its only shared mutable state is one long of dirty bits, always read and
 * written under synchronized(this). setVm sets bit 0x40 and invalidateAll sets 0x80, and both call
 * requestRebind themselves; onFieldChange sets one of bits 0x1 to 0x20 and returns true so a
 * rebind follows. executeBindings then takes and clears the bits, re-reads only the properties
 * whose masks match, moves its listeners to the current observables, and writes their text.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

/**
 * Each instance resolves its 22 view slots once in the constructor, and every later update goes
 * through the dirty bits.
 */
public class LayoutHomeReport2BindingImpl extends LayoutHomeReport2Binding {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag get the fixed slots 7 to 21. Slots 0 to 6 are
     * the tagged root and the six bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.car_order, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.v0, 10);
        sViewsWithIds.put(R.id.tb, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.v2, 16);
        sViewsWithIds.put(R.id.ll_commission, 17);
        sViewsWithIds.put(R.id.iv_oil_commission, 18);
        sViewsWithIds.put(R.id.iv_sales_performance, 19);
        sViewsWithIds.put(R.id.ll_todo_work, 20);
        sViewsWithIds.put(R.id.ll_todo_order, 21);
    }

    public LayoutHomeReport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-element array, one slot per view (0
        // to 21). The private constructor then casts those slots into typed references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutHomeReport2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching registration ids 0 to 5 in
        // executeBindings and onFieldChange. Each cast assumes the layout puts a view of that type
        // at that slot, so a mismatched layout fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.androidkun.xtablayout.XTabLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            );
        // The root and the six bound text views carried binding tags so that mapBindings could
        // find them. Those tags are cleared once this binding holds the references.
        this.clReport.setTag(null);
        this.tvCarOrderNum.setTag(null);
        this.tvCustomerNum.setTag(null);
        this.tvIntoStoreNum.setTag(null);
        this.tvOilCommission.setTag(null);
        this.tvSalesPerformance.setTag(null);
        this.tvWorkOrderNum.setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass and replaces the all-ones start value of the dirty bits
        // with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every property mask in executeBindings (0xc1 to 0xe0)
                // contains 0x80, so all six text views are refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a new model, an observable change or invalidation, means
        // executeBindings still has work to do.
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
        // vm is the only variable. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel Vm) {
        // The field is written before the bit is set, so the pass that requestRebind starts reads
        // the new model. A null model is accepted, and all six views then receive null text.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every property mask, so swapping the model re-reads all six
            // observables and re-registers all their listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the vm property changed; this is separate from
        // refreshing the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration: 0 workNum, 1
        // oilCardCommission, 2 customerNum, 3 intoNum, 4 salePerformance, 5 orderNum. An unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWorkNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOilCardCommission((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCustomerNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIntoNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSalePerformance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOrderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWorkNum(androidx.databinding.ObservableField<java.lang.String> VmWorkNum, int fieldId) {
        // An ObservableField reports a new value with BR._all, and only then is bit 0x1 set and
        // true returned. Other field ids are ignored. The five handlers below follow the same
        // pattern with bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOilCardCommission(androidx.databinding.ObservableField<java.lang.String> VmOilCardCommission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerNum(androidx.databinding.ObservableField<java.lang.String> VmCustomerNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntoNum(androidx.databinding.ObservableField<java.lang.String> VmIntoNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalePerformance(androidx.databinding.ObservableField<java.lang.String> VmSalePerformance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderNum(androidx.databinding.ObservableField<java.lang.String> VmOrderNum, int fieldId) {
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
        // Copying and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWorkNumGet = null;
        java.lang.String vmOilCardCommissionGet = null;
        // The model is read once into a local, so all six blocks use the same model even if setVm
        // runs meanwhile.
        com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel vm = mVm;
        java.lang.String vmOrderNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWorkNum = null;
        java.lang.String vmCustomerNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOilCardCommission = null;
        androidx.databinding.ObservableField<java.lang.String> vmCustomerNum = null;
        java.lang.String vmIntoNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmIntoNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmSalePerformance = null;
        java.lang.String vmSalePerformanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOrderNum = null;

        // 0xff covers all eight bits. When none is set, nothing is read and no setText call below
        // runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is 0x80 | 0x40 | 0x1: full invalidation, a new model, or a workNum change.
            // For example, if only orderNum changed, dirtyFlags is 0x20 and 0x20 & 0xc1 is 0, so
            // this block is skipped, while 0x20 & 0xe0 is 0x20, so the orderNum block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.workNum
                        vmWorkNum = vm.getWorkNum();
                    }
                    // Registration runs even when the observable is null, so a listener left on
                    // the old model's field is dropped. Slot 0 must match case 0 in onFieldChange.
                    updateRegistration(0, vmWorkNum);


                    // With a null model or a null observable the value stays null, and null is
                    // what gets written to the view.
                    if (vmWorkNum != null) {
                        // read vm.workNum.get()
                        vmWorkNumGet = vmWorkNum.get();
                    }
            }
            // The same read, register and get steps repeat for each property under its own bit
            // combined with 0xc0: 0x2 oilCardCommission, 0x4 customerNum, 0x8 intoNum, 0x10
            // salePerformance, 0x20 orderNum.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.oilCardCommission
                        vmOilCardCommission = vm.getOilCardCommission();
                    }
                    updateRegistration(1, vmOilCardCommission);


                    if (vmOilCardCommission != null) {
                        // read vm.oilCardCommission.get()
                        vmOilCardCommissionGet = vmOilCardCommission.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.customerNum
                        vmCustomerNum = vm.getCustomerNum();
                    }
                    updateRegistration(2, vmCustomerNum);


                    if (vmCustomerNum != null) {
                        // read vm.customerNum.get()
                        vmCustomerNumGet = vmCustomerNum.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.intoNum
                        vmIntoNum = vm.getIntoNum();
                    }
                    updateRegistration(3, vmIntoNum);


                    if (vmIntoNum != null) {
                        // read vm.intoNum.get()
                        vmIntoNumGet = vmIntoNum.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.salePerformance
                        vmSalePerformance = vm.getSalePerformance();
                    }
                    updateRegistration(4, vmSalePerformance);


                    if (vmSalePerformance != null) {
                        // read vm.salePerformance.get()
                        vmSalePerformanceGet = vmSalePerformance.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.orderNum
                        vmOrderNum = vm.getOrderNum();
                    }
                    updateRegistration(5, vmOrderNum);


                    if (vmOrderNum != null) {
                        // read vm.orderNum.get()
                        vmOrderNumGet = vmOrderNum.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is only written when its value was
        // just fetched. The locals of skipped blocks stay null and are never written.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarOrderNum, vmOrderNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerNum, vmCustomerNumGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntoStoreNum, vmIntoNumGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOilCommission, vmOilCardCommissionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesPerformance, vmSalePerformanceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkOrderNum, vmWorkNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.workNum
        flag 1 (0x2L): vm.oilCardCommission
        flag 2 (0x4L): vm.customerNum
        flag 3 (0x8L): vm.intoNum
        flag 4 (0x10L): vm.salePerformance
        flag 5 (0x20L): vm.orderNum
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
