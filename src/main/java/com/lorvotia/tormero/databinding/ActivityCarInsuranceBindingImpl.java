/*
 * Keeps a car insurance form and a CarInsuranceViewModel in step both ways, and shows or hides a
 * log list by its size. setVm and changes to the view model's four observable fields each set a
 * bit in mDirtyFlags and lead to a rebind. executeBindings then takes the bits, re-reads only the
 * fields whose masks match, and writes text and visibility to the views. Edits in mboundView2,
 * mboundView3 and tvCarNo flow back through three InverseBindingListeners into the matching
 * ObservableField. A click on mboundView5 calls save() on the view model.
 */
package com.lorvotia.tormero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.generated.callback.OnClickListener;

/**
 * Acts as the listener behind the OnClickListener it creates, so a click comes back to
 * _internalCallbackOnClick with the source id given at construction.
 */
public class ActivityCarInsuranceBindingImpl extends ActivityCarInsuranceBinding implements com.lorvotia.tormero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 10 to 17 of the array that mapBindings fills; the
     * constructor casts each slot to its field type, for example slot 11 to the ImageView and slot
     * 12 to the LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This entry uses a literal id instead of an R.id constant; it maps to slot 10, which the
        // constructor casts to the tab layout.
        sViewsWithIds.put(2131297700, 10);
        sViewsWithIds.put(R.id.imv_car_insurance, 11);
        sViewsWithIds.put(R.id.ll_form, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.line6, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.tv_list_title, 16);
        sViewsWithIds.put(R.id.line4, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no entry in sViewsWithIds and are reached by slot index alone: mboundView2
     * and mboundView3 show the name and mobile phone, mboundView5 is the view whose click calls
     * save, and mboundView8 and mboundView9 change visibility with the log size.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits mboundView2 and stores its text as a String in vm.name. If
        // there is no view model or getName returns null, nothing is stored and the edit stays
        // only in the view.
        @Override
        public void onChange() {
            // write the edited text back to vm.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Reads mVm once into a local, so the null check and the use see the same view model
            // even if setVm runs meanwhile.
            com.lorvotia.tormero.view.activity.loan.CarInsuranceViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmName = vm.getName();
                if (vmName != null) {
                    // Setting the field notifies slot 3, so onChangeVmName sets 0x8 and the next
                    // pass writes the same text back into mboundView2.
                    vmName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path as the name listener, from mboundView3 into vm.getMobilePhone(); the
     * echo returns through slot 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.mobilePhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.lorvotia.tormero.view.activity.loan.CarInsuranceViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmMobilePhone = vm.getMobilePhone();
                if (vmMobilePhone != null) {
                    vmMobilePhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path again, from tvCarNo into vm.getCar(); the echo returns through slot 1
     * and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tvCarNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.car
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCarNo);
            com.lorvotia.tormero.view.activity.loan.CarInsuranceViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmCar = vm.getCar();
                if (vmCar != null) {
                    vmCar.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 18 slots, indexes 0 to 17,
     * placing the views listed in sViewsWithIds at their mapped indexes.
     */
    public ActivityCarInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCarInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers: mobilePhone, car, data
        // and name, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.androidkun.xtablayout.XTabLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            );
        // Clears the tag of each bound view once mapBindings has placed it in the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rvLog.setTag(null);
        this.tvCarNo.setTag(null);
        this.tvMoreLog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Starts with only bit 0x20. Every mask tested in executeBindings includes that bit, so
        // the first pass reads all four fields, applies text and visibility, and attaches the text
        // watchers and the click listener.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits rather than ORing them, because 0x20 alone already selects every
     * update in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 129, the id that setVm also passes to notifyPropertyChanged; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.loan.CarInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes the next pass
     * re-read and re-register all four fields. Passing null sends null text to the three text
     * views and treats the log list as empty.
     */
    @Override
    public void setVm(@Nullable com.lorvotia.tormero.view.activity.loan.CarInsuranceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings; each case
     * casts the observable back and marks its dirty bit. A true result reports that this binding
     * is affected.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobilePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmData((androidx.databinding.ObservableField<java.util.ArrayList<com.lorvotia.tormero.bean.ShareCarLoanLogBean.ListBean>>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a change of its value with fieldId 0; any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeVmMobilePhone(androidx.databinding.ObservableField<java.lang.String> VmMobilePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCar(androidx.databinding.ObservableField<java.lang.String> VmCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which makes the next pass recount the list and reapply all four visibility
     * values.
     */
    private boolean onChangeVmData(androidx.databinding.ObservableField<java.util.ArrayList<com.lorvotia.tormero.bean.ShareCarLoanLogBean.ListBean>> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a change arriving during
        // this pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE = 0;
        java.lang.String vmMobilePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMobilePhone = null;
        int vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE1View8VISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableField<java.lang.String> vmCar = null;
        int vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE0 = 0;
        java.lang.String vmCarGet = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorvotia.tormero.bean.ShareCarLoanLogBean.ListBean>> vmData = null;
        java.util.ArrayList<com.lorvotia.tormero.bean.ShareCarLoanLogBean.ListBean> vmDataGet = null;
        int vmDataGetSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0 = false;
        com.lorvotia.tormero.view.activity.loan.CarInsuranceViewModel vm = mVm;

        // 0x3f covers bits 0 to 5, the bits set from outside this method. Every later block tests
        // a subset of these, so when none is set nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the mobile phone changed, dirtyFlags is 0x1. Then 0x1 & 0x31 is
            // nonzero and this block runs, while the blocks with masks 0x32, 0x34 and 0x38 are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read Vm.mobilePhone
                        vmMobilePhone = vm.getMobilePhone();
                    }
                    // Registers for change events on this field under slot 0, which onFieldChange
                    // routes to onChangeVmMobilePhone; this call runs even when the field is null.
                    updateRegistration(0, vmMobilePhone);


                    if (vmMobilePhone != null) {
                        // read Vm.mobilePhone.get()
                        vmMobilePhoneGet = vmMobilePhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read Vm.car
                        vmCar = vm.getCar();
                    }
                    updateRegistration(1, vmCar);


                    if (vmCar != null) {
                        // read Vm.car.get()
                        vmCarGet = vmCar.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read Vm.data
                        vmData = vm.getData();
                    }
                    // Slot 2 reacts when the field's value is set; it sees nothing when entries
                    // are added to or removed from the same list object.
                    updateRegistration(2, vmData);


                    if (vmData != null) {
                        // read Vm.data.get()
                        vmDataGet = vmData.get();
                    }


                    // A null view model, null field or null list each leave vmDataGetSize at 0, so
                    // the log counts as empty.
                    if (vmDataGet != null) {
                        // read Vm.data.get().size()
                        vmDataGetSize = vmDataGet.size();
                    }


                    // read (Vm.data.get().size()) > (0)
                    androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0 = (vmDataGetSize) > (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Vm.data.get().size() > 0 ? View.GONE : View.VISIBLE
                    vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE1View8VISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0 ? View.GONE : View.VISIBLE;
                    // read Vm.data.get().size() > 0 ? View.VISIBLE : View.GONE
                    vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE0 = androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0 ? View.VISIBLE : View.GONE;
                    // read Vm.data.get().size() > 0 ? View.VISIBLE : View.GONE
                    vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read Vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(3, vmName);


                    if (vmName != null) {
                        // read Vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs for bits 0x8, 0x10 or 0x20: a name change, a new view model, or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNameGet);
        }
        // Only invalidateAll sets 0x20, so the text watchers and the save listener are attached
        // once. setVm does not reattach them; the inverse listeners look up mVm when an edit
        // happens.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCarNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCarNoandroidTextAttrChanged);
        }
        // Same rule as the name text, for bits 0x1, 0x10 or 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMobilePhoneGet);
        }
        // Example: with three log entries, mboundView8 becomes GONE while mboundView9, rvLog and
        // tvMoreLog become VISIBLE. With an empty or missing list it is the reverse, so
        // mboundView8 shows only when there is nothing to list.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView8.setVisibility(vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE1View8VISIBLEViewGONE);
            this.mboundView9.setVisibility(vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE0);
            this.rvLog.setVisibility(vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE);
            this.tvMoreLog.setVisibility(vmMoreLogAndroidxDatabindingViewDataBindingSafeUnboxVmDataSizeInt0View8VISIBLEViewGONE);
        }
        // Runs for bits 0x2, 0x10 or 0x20, filling tvCarNo from vm.car.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNo, vmCarGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.lorvotia.tormero.view.activity.loan.CarInsuranceViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // This class creates a single click listener, with source id 1, so sourceId is not
        // checked. A click while no view model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.save();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mobilePhone
        flag 1 (0x2L): vm.car
        flag 2 (0x4L): vm.data
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.data.get().size() > 0 is false
        flag 7 (0x80L): vm.data.get().size() > 0 is true
        flag 8 (0x100L): vm.data.get().size() > 0 is false
        flag 9 (0x200L): vm.data.get().size() > 0 is true
    flag mapping end*/
}
