/*
 * Keeps the add-coupon form and an AddCouponViewModel in step in both directions. Seven observable
 * fields of the view model flow into views through executeBindings, and edits in the four text
 * inputs flow back through InverseBindingListeners that write the text into the matching
 * ObservableField. Changes are tracked in the mDirtyFlags bitmask: setVm sets 0x80, a notification
 * from a registered field sets one of 0x1 to 0x40 through onFieldChange, and invalidateAll sets
 * 0x200. requestRebind then leads to executeBindings, which takes and clears the flags under the
 * lock and refreshes only views whose mask overlaps them.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.custom.BindAdapter;
import com.lorvotia.store_partner.ui.coupon.viewmodel.AddCouponViewModel;

public class ActivityAddCouponBindingImpl extends ActivityAddCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included sub-layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps the ids of views with no binding expression to fixed slots 7 to 29 of the bindings
        // array; slots 0 to 6 hold the root and the six views with expressions, which the
        // constructor reads from bindings[0] to bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_coupon_type, 7);
        sViewsWithIds.put(R.id.type_free, 8);
        sViewsWithIds.put(R.id.type_discount, 9);
        sViewsWithIds.put(R.id.type_minus, 10);
        sViewsWithIds.put(R.id.type_voucher, 11);
        sViewsWithIds.put(R.id.rg_coupon_validate, 12);
        sViewsWithIds.put(R.id.validate_seven, 13);
        sViewsWithIds.put(R.id.validate_fifteen, 14);
        sViewsWithIds.put(R.id.validate_thirty, 15);
        sViewsWithIds.put(R.id.validate_long, 16);
        sViewsWithIds.put(R.id.ll_service_program, 17);
        sViewsWithIds.put(R.id.tv_service_program, 18);
        sViewsWithIds.put(R.id.rg_use_multi, 19);
        sViewsWithIds.put(R.id.rb_multi_allow, 20);
        sViewsWithIds.put(R.id.rb_multi_forbid, 21);
        sViewsWithIds.put(R.id.rg_user_range, 22);
        sViewsWithIds.put(R.id.user_all, 23);
        sViewsWithIds.put(R.id.user_new, 24);
        sViewsWithIds.put(R.id.user_old, 25);
        sViewsWithIds.put(R.id.rg_receive_way, 26);
        sViewsWithIds.put(R.id.receive_no_condition, 27);
        sViewsWithIds.put(R.id.send_no_condition, 28);
        sViewsWithIds.put(R.id.btn_commit, 29);
    }
    /**
     * Root LinearLayout taken from slot 0; the parent type has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConsumeLimitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.consumeLimit.get()
            //         is vm.consumeLimit.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etConsumeLimit);
            // vm.consumeLimit != null
            boolean vmConsumeLimitJavaLangObjectNull = false;
            // vm
            AddCouponViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.consumeLimit
            androidx.databinding.ObservableField<java.lang.String> vmConsumeLimit = null;



            // Each level is null-checked in turn, so a missing view model or unset field never
            // throws from a text callback.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConsumeLimit = vm.getConsumeLimit();

                vmConsumeLimitJavaLangObjectNull = (vmConsumeLimit) != (null);
                if (vmConsumeLimitJavaLangObjectNull) {




                    vmConsumeLimit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etCouponAmount and vm.couponAmount; a write that changes the value notifies
     * the field and raises dirty bit 0x1.
     */
    private InverseBindingListener etCouponAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.couponAmount.get()
            //         is vm.couponAmount.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponAmount);
            // vm.couponAmount != null
            boolean vmCouponAmountJavaLangObjectNull = false;
            // vm
            AddCouponViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.couponAmount
            androidx.databinding.ObservableField<java.lang.String> vmCouponAmount = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCouponAmount = vm.getCouponAmount();

                vmCouponAmountJavaLangObjectNull = (vmCouponAmount) != (null);
                if (vmCouponAmountJavaLangObjectNull) {




                    vmCouponAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etCouponName and vm.couponName; a write that changes the value raises dirty
     * bit 0x20.
     */
    private InverseBindingListener etCouponNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.couponName.get()
            //         is vm.couponName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponName);
            // vm.couponName != null
            boolean vmCouponNameJavaLangObjectNull = false;
            // vm
            AddCouponViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.couponName
            androidx.databinding.ObservableField<java.lang.String> vmCouponName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCouponName = vm.getCouponName();

                vmCouponNameJavaLangObjectNull = (vmCouponName) != (null);
                if (vmCouponNameJavaLangObjectNull) {




                    vmCouponName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etCouponValue and vm.couponValue; a write that changes the value raises
     * dirty bit 0x4.
     */
    private InverseBindingListener etCouponValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.couponValue.get()
            //         is vm.couponValue.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponValue);
            // vm.couponValue != null
            boolean vmCouponValueJavaLangObjectNull = false;
            // vm
            AddCouponViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.couponValue
            androidx.databinding.ObservableField<java.lang.String> vmCouponValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCouponValue = vm.getCouponValue();

                vmCouponValueJavaLangObjectNull = (vmCouponValue) != (null);
                if (vmCouponValueJavaLangObjectNull) {




                    vmCouponValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };



    /**
     * mapBindings walks the inflated tree and fills a 30-element array, slots 0 to 29, using the
     * view tags and sViewsWithIds to place each view.
     */
    public ActivityAddCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAddCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one listener slot per observable view-model field
        // registered in executeBindings (slots 0 to 6). Each cast takes a view from its fixed
        // slot, for example btnCommit from slot 29 and etCouponName from slot 1.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[29]
            , (com.lorvotia.common.custom.NumberDecimalInputView) bindings[6]
            , (com.lorvotia.common.custom.NumberDecimalInputView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.lorvotia.common.custom.NumberDecimalInputView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            );
        // Clears the tags that located the expression-bearing views, so they carry no leftover
        // layout tag once bound.
        this.etConsumeLimit.setTag(null);
        this.etCouponAmount.setTag(null);
        this.etCouponName.setTag(null);
        this.etCouponValue.setTag(null);
        this.llConsumeLimit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponValue.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass; the text watchers and initial values are applied there,
        // not in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending bits; nothing is lost because 0x200 is
                // part of every update mask in executeBindings (for example 0x281 = 0x200 | 0x80 |
                // 0x1), so every view refreshes.
                mDirtyFlags = 0x200L;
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
            setVm((com.lorvotia.store_partner.ui.coupon.viewmodel.AddCouponViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.coupon.AddCouponActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every field mask, so swapping the view model makes the next pass re-read and
     * re-register all seven observable fields. notifyPropertyChanged informs observers of the vm
     * property, and requestRebind schedules the pass.
     */
    public void setVm(@Nullable com.lorvotia.store_partner.ui.coupon.viewmodel.AddCouponViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the activity: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mAct, so changing it does not touch the views.
     */
    public void setAct(@Nullable com.lorvotia.store_partner.ui.coupon.AddCouponActivity Act) {
        this.mAct = Act;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCouponAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCouponType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCouponValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCouponValueHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmConsumeLimit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCouponName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsConsumeLimitVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField sends when its value is replaced, marks bit 0x1; any
     * other property id is ignored and returns false.
     */
    private boolean onChangeVmCouponAmount(androidx.databinding.ObservableField<java.lang.String> VmCouponAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponType(androidx.databinding.ObservableField<java.lang.Integer> VmCouponType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponValue(androidx.databinding.ObservableField<java.lang.String> VmCouponValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponValueHintText(androidx.databinding.ObservableField<java.lang.String> VmCouponValueHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConsumeLimit(androidx.databinding.ObservableField<java.lang.String> VmConsumeLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponName(androidx.databinding.ObservableField<java.lang.String> VmCouponName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x40 later deciding the visibility of llConsumeLimit.
     */
    private boolean onChangeVmIsConsumeLimitVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsConsumeLimitVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
        // These defaults stand when vm or a field is null: null texts and hint, coupon type 0 and
        // a hidden consume-limit row.
        java.lang.String vmCouponAmountGet = null;
        java.lang.Integer vmCouponTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmCouponType = null;
        androidx.databinding.ObservableField<java.lang.String> vmCouponAmount = null;
        java.lang.String vmCouponValueHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsConsumeLimitVisible = null;
        java.lang.String vmConsumeLimitGet = null;
        java.lang.String vmCouponValueGet = null;
        com.lorvotia.store_partner.ui.coupon.viewmodel.AddCouponViewModel vm = mVm;
        java.lang.String vmCouponNameGet = null;
        int vmIsConsumeLimitVisibleGetInt3 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCouponValueHintText = null;
        int vmCouponTypeInt = 0;
        androidx.databinding.ObservableField<java.lang.String> vmConsumeLimit = null;
        androidx.databinding.ObservableField<java.lang.String> vmCouponName = null;
        androidx.databinding.ObservableField<java.lang.String> vmCouponValue = null;
        boolean vmIsConsumeLimitVisibleGet = false;

        // 0x2ff covers bits 0 to 7 and 9; when none of them is set, no view-model value is read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Mask 0x281 joins the initial bit 0x200, the vm bit 0x80 and the couponAmount bit
            // 0x1; each block below has the same form with its own field bit.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.couponAmount
                        vmCouponAmount = vm.getCouponAmount();
                    }
                    // Registers the field in slot 0 so its notifications reach onFieldChange;
                    // after a vm swap the slot moves to the new field, and a null field leaves the
                    // slot with no listener.
                    updateRegistration(0, vmCouponAmount);


                    if (vmCouponAmount != null) {
                        // read vm.couponAmount.get()
                        vmCouponAmountGet = vmCouponAmount.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.couponType
                        vmCouponType = vm.getCouponType();
                    }
                    updateRegistration(1, vmCouponType);


                    if (vmCouponType != null) {
                        // read vm.couponType.get()
                        vmCouponTypeGet = vmCouponType.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.couponType.get())
                    vmCouponTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(vmCouponTypeGet);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.couponValue
                        vmCouponValue = vm.getCouponValue();
                    }
                    updateRegistration(2, vmCouponValue);


                    if (vmCouponValue != null) {
                        // read vm.couponValue.get()
                        vmCouponValueGet = vmCouponValue.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.couponValueHintText
                        vmCouponValueHintText = vm.getCouponValueHintText();
                    }
                    updateRegistration(3, vmCouponValueHintText);


                    if (vmCouponValueHintText != null) {
                        // read vm.couponValueHintText.get()
                        vmCouponValueHintTextGet = vmCouponValueHintText.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.consumeLimit
                        vmConsumeLimit = vm.getConsumeLimit();
                    }
                    updateRegistration(4, vmConsumeLimit);


                    if (vmConsumeLimit != null) {
                        // read vm.consumeLimit.get()
                        vmConsumeLimitGet = vmConsumeLimit.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vm != null) {
                        // read vm.couponName
                        vmCouponName = vm.getCouponName();
                    }
                    updateRegistration(5, vmCouponName);


                    if (vmCouponName != null) {
                        // read vm.couponName.get()
                        vmCouponNameGet = vmCouponName.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vm != null) {
                        // read vm.isConsumeLimitVisible
                        vmIsConsumeLimitVisible = vm.isConsumeLimitVisible();
                    }
                    updateRegistration(6, vmIsConsumeLimitVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConsumeLimitVisible.get())
                    vmIsConsumeLimitVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsConsumeLimitVisible != null ? vmIsConsumeLimitVisible.get() : null);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(vmIsConsumeLimitVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // vm.isConsumeLimitVisible.get() ? View.VISIBLE : View.GONE
                    vmIsConsumeLimitVisibleGetInt3 = ((vmIsConsumeLimitVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Runs on bit 0x10, a vm change or the first pass; the value stays null when vm or its
            // consumeLimit field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConsumeLimit, vmConsumeLimitGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only with bit 0x200, which only invalidateAll sets, so the first pass attaches
            // each inverse listener and setVm alone never re-attaches them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConsumeLimit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConsumeLimitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCouponAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCouponAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCouponName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCouponNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCouponValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCouponValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Bit 0x1 from couponAmount, or a vm change, refreshes the amount text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponAmount, vmCouponAmountGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponName, vmCouponNameGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The hint follows vm.couponValueHintText on bit 0x8, independently of the value text
            // set below.
            this.etCouponValue.setHint(vmCouponValueHintTextGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponValue, vmCouponValueGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // Applies the VISIBLE or GONE value computed above; with no vm the row is hidden.
            this.llConsumeLimit.setVisibility(vmIsConsumeLimitVisibleGetInt3);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Runs on bit 0x2 or a vm change, handing tvCouponValue and the unboxed coupon type to
            // BindAdapter.couponType.
            BindAdapter.couponType(this.tvCouponValue, vmCouponTypeInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.couponAmount
        flag 1 (0x2L): vm.couponType
        flag 2 (0x4L): vm.couponValue
        flag 3 (0x8L): vm.couponValueHintText
        flag 4 (0x10L): vm.consumeLimit
        flag 5 (0x20L): vm.couponName
        flag 6 (0x40L): vm.isConsumeLimitVisible
        flag 7 (0x80L): vm
        flag 8 (0x100L): act
        flag 9 (0x200L): initial binding
        flag 10 (0x400L): vm.isConsumeLimitVisible.get() is false
        flag 11 (0x800L): vm.isConsumeLimitVisible.get() is true
    flag mapping end*/
}
