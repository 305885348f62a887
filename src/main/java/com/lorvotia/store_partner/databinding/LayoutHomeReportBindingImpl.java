/*
 * Keeps six TextViews of the report layout in step with six String observables of a
 * StoreHomeViewModel through one long of dirty bits, guarded by synchronized(this). A new model
 * sets 0x40, invalidation sets 0x80, and an observable change reported through onFieldChange sets
 * one of 0x1 to 0x20. requestRebind leads to executeBindings, which takes and clears the bits,
 * re-reads and re-registers only the matching properties, and writes their text. The view
 * references it fills are those declared by LayoutHomeReportBinding.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

/**
 * Each instance resolves its 20 view slots once in the constructor; every later update goes
 * through the dirty bits.
 */
public class LayoutHomeReportBindingImpl extends LayoutHomeReportBinding {

    /**
     * No included sub-layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 7 to 19. Slots 0 to 6 hold the tagged root and the six bound
     * text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.tb, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tv4, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.ll_commission, 15);
        sViewsWithIds.put(R.id.iv_oil_commission, 16);
        sViewsWithIds.put(R.id.iv_sales_performance, 17);
        sViewsWithIds.put(R.id.ll_todo_work, 18);
        sViewsWithIds.put(R.id.ll_todo_order, 19);
    }

    public LayoutHomeReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array, one slot per view, in a single walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutHomeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order. For example, slot 0 becomes clReport, 1
        // tvWorkOrderNum, 2 tvCarOrderNum, 3 tvIntoStoreNum, 4 tvCustomerNum, 5 tvOilCommission, 6
        // tvSalesPerformance and 13 tvHint. The 6 reserves the observable slots 0 to 5, and a
        // layout with a different view type at any slot fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.androidkun.xtablayout.XTabLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            );
        // The binding tags that let mapBindings find the root and the six bound text views are
        // cleared once the references are held.
        this.clReport.setTag(null);
        this.tvCarOrderNum.setTag(null);
        this.tvCustomerNum.setTag(null);
        this.tvIntoStoreNum.setTag(null);
        this.tvOilCommission.setTag(null);
        this.tvSalesPerformance.setTag(null);
        this.tvWorkOrderNum.setTag(null);
        // Records this binding on the root so that it can be looked up from the view.
        setRootTag(root);
        // Starts the first full pass and overwrites the all-ones initial dirty value with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every property mask (0xc1 to 0xe0), so this single bit refreshes
                // all six views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable. Other ids return false and leave everything unchanged, and a
        // wrongly typed value fails the cast.
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel Vm) {
        // Stored before the bit is set, so the scheduled pass reads this model. Null is allowed
        // and clears all six views to null text.
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every property mask, so a model swap re-reads every observable and moves
            // every listener.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding of the vm change, separately from the view refresh.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those given to updateRegistration in executeBindings: 0 workNum, 1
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
        // Only the BR._all notification an ObservableField sends on set counts. It sets 0x1 and
        // returns true so a rebind follows. The other handlers repeat this with 0x2, 0x4, 0x8,
        // 0x10 and 0x20.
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
        // Taking and zeroing the bits in one locked step means a change arriving mid-pass leaves
        // new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWorkNumGet = null;
        java.lang.String vmOilCardCommissionGet = null;
        // A single read of the model keeps all six blocks consistent even if setVm runs during the
        // pass.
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

        // With no bit of 0xff set, nothing is read and nothing is written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 selects invalidation, a new model, or a workNum change. For example, a
            // salePerformance change alone gives 0x10, so 0x10 & 0xc1 = 0 skips this block and
            // 0x10 & 0xd0 = 0x10 runs that one.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.workNum
                        vmWorkNum = vm.getWorkNum();
                    }
                    // Runs even with a null observable, so a listener on the previous model's
                    // field is removed. Id 0 must agree with case 0 in onFieldChange.
                    updateRegistration(0, vmWorkNum);


                    // A missing model or observable leaves the value null, and that null is
                    // written to the view.
                    if (vmWorkNum != null) {
                        // read vm.workNum.get()
                        vmWorkNumGet = vmWorkNum.get();
                    }
            }
            // Each later block repeats read, register and get for its property under its own bit
            // combined with 0xc0.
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
        // Writes use the read masks, so only freshly fetched values reach their views and
        // untouched views keep their text.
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
