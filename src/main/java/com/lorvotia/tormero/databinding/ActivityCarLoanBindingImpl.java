/*
 * Drives the car loan screen from a CarLoanViewModel and a CarLoanActivity. It observes the view
 * model's log list, shows or hides rvLog, tvMoreLog and two other views by the list's size, and
 * routes three clicks to the activity. setVm and changes to the list set bits in mDirtyFlags;
 * executeBindings takes and clears those bits, re-reads the list when its mask matches, and
 * applies visibility. The click listeners are attached once, on the pass started by invalidateAll
 * in the constructor, and each reads mAct only when a click arrives.
 */
package com.lorvotia.tormero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.generated.callback.OnClickListener;

/**
 * Clicks from its three OnClickListener instances come back to _internalCallbackOnClick with
 * source ids 1 to 3.
 */
public class ActivityCarLoanBindingImpl extends ActivityCarLoanBinding implements com.lorvotia.tormero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view resource ids to slots 7 to 19 of the bindings array. Slots 0 to 6, which hold
        // btnConfirm, rvLog, tvMoreLog and the mboundView fields, have no entry here.
        sViewsWithIds.put(R.id.imv_desc, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.dot1, 12);
        sViewsWithIds.put(R.id.dot2, 13);
        sViewsWithIds.put(R.id.dot3, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        // This entry uses a literal id instead of an R.id constant; slot 16 is passed to the
        // superclass as tvHint.
        sViewsWithIds.put(2131297897, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.line4, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the image whose click calls act.qa(); mboundView5 and mboundView6 only change
     * visibility with the log size.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    /**
     * mapBindings fills 20 slots, indexes 0 to 19, which the private constructor casts into
     * fields.
     */
    public ActivityCarLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCarLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed: slot 0, for vm.data.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rvLog.setTag(null);
        this.tvMoreLog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Starts with bit 0x8. The click-listener block needs that bit and the 0xb mask includes
        // it, so the first pass attaches all three listeners and sets visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts id 129 for the view model and id 1 for the activity, the same ids the setters pass
     * to notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.loan.CarLoanViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.lorvotia.tormero.view.activity.loan.CarLoanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside the 0xb mask, so a new view model makes the next pass re-read and
     * re-register vm.data.
     */
    @Override
    public void setVm(@Nullable com.lorvotia.tormero.view.activity.loan.CarLoanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask tested by executeBindings, so setting the activity changes no view.
     * The click handlers read mAct when a click arrives instead.
     */
    @Override
    public void setAct(@Nullable com.lorvotia.tormero.view.activity.loan.CarLoanActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.databinding.ObservableField<java.util.ArrayList<com.lorvotia.tormero.bean.ShareCarLoanLogBean.ListBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a value change with fieldId 0, which marks bit 0x1; other ids return
     * false.
     */
    private boolean onChangeVmData(androidx.databinding.ObservableField<java.util.ArrayList<com.lorvotia.tormero.bean.ShareCarLoanLogBean.ListBean>> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change made during this pass
        // waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.lorvotia.tormero.bean.ShareCarLoanLogBean.ListBean> vmDataGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0 = false;
        com.lorvotia.tormero.view.activity.loan.CarLoanViewModel vm = mVm;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorvotia.tormero.bean.ShareCarLoanLogBean.ListBean>> vmData = null;
        com.lorvotia.tormero.view.activity.loan.CarLoanActivity act = mAct;
        int vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE1View8VISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE0 = 0;
        int vmDataGetSize = 0;

        // 0xb is bits 0x1, 0x2 and 0x8: the list changed, the view model changed, or invalidateAll
        // ran. Example: after setAct alone the bits are 0x4, so this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read Vm.data
                    vmData = vm.getData();
                }
                // Registers vm.data under slot 0, which onFieldChange sends to onChangeVmData;
                // this call runs even when the field is null.
                updateRegistration(0, vmData);


                if (vmData != null) {
                    // read Vm.data.get()
                    vmDataGet = vmData.get();
                }


                // A null view model, field or list each leave the size at 0, so the log is treated
                // as empty.
                if (vmDataGet != null) {
                    // read Vm.data.get().size()
                    vmDataGetSize = vmDataGet.size();
                }


                // read (Vm.data.get().size()) > (0)
                androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0 = (vmDataGetSize) > (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read Vm.data.get().size() > 0 ? View.VISIBLE : View.GONE
                vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE1View8VISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0 ? View.VISIBLE : View.GONE;
                // read Vm.data.get().size() > 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE0 = androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0 ? View.GONE : View.VISIBLE;
        }
        // Only invalidateAll sets 0x8, so the three click listeners are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback4);
            this.tvMoreLog.setOnClickListener(mCallback6);
        }
        // Example: with two log entries, mboundView5 is GONE while mboundView6, rvLog and
        // tvMoreLog are VISIBLE; with no entries it is the reverse.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE0);
            this.mboundView6.setVisibility(vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE1View8VISIBLEViewGONE);
            this.rvLog.setVisibility(vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE1View8VISIBLEViewGONE);
            this.tvMoreLog.setVisibility(vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE1View8VISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the action; each case reads mAct once and does nothing if no
        // activity is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.loan.CarLoanActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.goShareList();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.loan.CarLoanActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.qa();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.loan.CarLoanActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): act
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.data.get().size() > 0 is false
        flag 5 (0x20L): vm.data.get().size() > 0 is true
        flag 6 (0x40L): vm.data.get().size() > 0 is false
        flag 7 (0x80L): vm.data.get().size() > 0 is true
    flag mapping end*/
}
