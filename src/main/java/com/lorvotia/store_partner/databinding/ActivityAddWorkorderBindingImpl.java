/*
 * Wires the add-work-order screen's layout to a typed binding. The public constructor runs
 * mapBindings over the root to fill a ten-slot array, and the private one casts slots 1 to 9 into
 * the base class's view fields. Every later pass goes through a dirty-flag word guarded by this
 * object's lock. Setting the view model marks bit 0 and asks for a rebind, and invalidateAll marks
 * bit 1. executeBindings only clears the word, so no view is written from here and the only
 * lasting effect of a pass is that hasPendingBindings turns false.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

/**
 * Maps the views of R.layout.activity_add_workorder by id; slot 0 is the tagged root. The screen fills
 * the views itself, so addWorkOrderVM is kept but drives no expression.
 */
public class ActivityAddWorkorderBindingImpl extends ActivityAddWorkorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot its view lands in, and slot 0 is left for the root, which is
        // why nine ids need ten slots. Changing a number here means changing the matching cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_look_work_order_list, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_plate_number, 4);
        sViewsWithIds.put(R.id.et_username, 5);
        sViewsWithIds.put(R.id.iv_add_service_program, 6);
        sViewsWithIds.put(R.id.ll_plate_recognition, 7);
        sViewsWithIds.put(R.id.rv_service_program_level1, 8);
        sViewsWithIds.put(R.id.rv_service_program_selected, 9);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityAddWorkorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddWorkorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to; with none, nothing is
        // ever registered for onFieldChange to report. Each cast must match the view type the
        // layout declares, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag has done its job once mapBindings has run, so it is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones word is replaced by 0x2 here, so the first pass starts
        // from one known bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.addWorkOrderVM == variableId) {
            setAddWorkOrderVM((com.lorvotia.store_partner.ui.workorder.viewmodel.AddWorkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddWorkOrderVM(@Nullable com.lorvotia.store_partner.ui.workorder.viewmodel.AddWorkOrderViewModel AddWorkOrderVM) {
        this.mAddWorkOrderVM = AddWorkOrderVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addWorkOrderVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addWorkOrderVM
        flag 1 (0x2L): null
    flag mapping end*/
}
