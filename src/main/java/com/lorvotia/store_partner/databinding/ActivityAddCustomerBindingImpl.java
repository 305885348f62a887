package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.customer.AddCustomerActivity;
import com.lorvotia.store_partner.ui.customer.AddCustomerViewModel;

/**
 * Binds vm.name, vm.phone, vm.carNo and vm.remark both ways, vm.gender and vm.serise one way;
 * the gender and plate fields open act's pickers, and the confirm button (add mode only) saves
 * through vm.addCustomer().
 */
public class ActivityAddCustomerBindingImpl extends ActivityAddCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.edit_car_no, 2);
        sViewsWithIds.put(R.id.edit_gender, 3);
        sViewsWithIds.put(R.id.edit_model, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.edit_remark, 7);
        sViewsWithIds.put(R.id.sv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Inverse Binding Event Handlers: the typed text goes back into the view model's field.
    private final InverseBindingListener editNameAndroidTextAttrChanged = () -> setField(0, editName);
    private final InverseBindingListener editPhoneAndroidTextAttrChanged = () -> setField(1, editPhone);
    private final InverseBindingListener editCarNoAndroidTextAttrChanged = () -> setField(4, editCarNo);
    private final InverseBindingListener editRemarkAndroidTextAttrChanged = () -> setField(5, editRemark);

    public ActivityAddCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: name, phone, gender, serise, carNo, remark (ObservableField) and isAdd.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnConfirm.setOnClickListener(v -> {
            AddCustomerViewModel vm = mVm;
            if (vm != null) vm.addCustomer();
        });
        this.editGender.setOnClickListener(v -> {
            AddCustomerActivity act = mAct;
            if (act != null) act.getGender();
        });
        this.editCarNo.setOnClickListener(v -> {
            AddCustomerActivity act = mAct;
            if (act != null) act.showKeyboard();
        });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The ObservableField of vm behind local field id (0 name, 1 phone, 2 gender, 3 serise,
     * 4 carNo, 5 remark), or null without a vm.
     */
    private ObservableField<String> field(AddCustomerViewModel vm, int localFieldId) {
        if (vm == null) return null;
        switch (localFieldId) {
            case 0: return vm.getName();
            case 1: return vm.getPhone();
            case 2: return vm.getGender();
            case 3: return vm.getSerise();
            case 4: return vm.getCarNo();
            default: return vm.getRemark();
        }
    }

    private void setField(int localFieldId, TextView view) {
        ObservableField<String> f = field(mVm, localFieldId);
        if (f != null) {
            f.set(TextViewBindingAdapter.getTextString(view));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.act == variableId) {
            setAct((AddCustomerActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((AddCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable AddCustomerActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable AddCustomerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every ObservableField / ObservableBoolean set notifies with BR._all.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        AddCustomerViewModel vm = mVm;
        if ((dirtyFlags & 0x37fL) == 0) {
            return;
        }
        // read vm.name .. vm.remark; registration is redone each pass, so a replaced field (the
        // activity hands its model name to vm.serise) is the one observed from then on.
        TextView[] views = {editName, editPhone, editGender, editModel, editCarNo, editRemark};
        for (int i = 0; i < 6; i++) {
            ObservableField<String> f = field(vm, i);
            updateRegistration(i, f);
            TextViewBindingAdapter.setText(views[i], f != null ? f.get() : null);
        }
        // read vm.isAdd: the confirm button shows in add mode; details save from the title bar.
        ObservableBoolean isAdd = vm != null ? vm.isAdd() : null;
        updateRegistration(6, isAdd);
        btnConfirm.setVisibility(isAdd != null && isAdd.get() ? View.VISIBLE : View.GONE);
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editName, null, null, null, editNameAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, editPhoneAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editCarNo, null, null, null, editCarNoAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editRemark, null, null, null, editRemarkAndroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.gender
        flag 3 (0x8L): vm.serise
        flag 4 (0x10L): vm.carNo
        flag 5 (0x20L): vm.remark
        flag 6 (0x40L): vm.isAdd
        flag 7 (0x80L): act
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
