/*
 * Concrete binding for the work-order alert layout; it maps the layout's views into the fields
 * declared by the abstract parent and has no variables or observable fields. The public
 * constructor has mapBindings walk the view tree into a 12-slot array. The private constructor
 * then casts each slot to its view type and hands the slots to the parent. Views with ids are
 * placed at the positions given by the static table, and the two LinearLayouts take slots 0 and 1.
 * Dirty-flag handling only sets and clears a single bit, so a rebind changes no view.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.store_partner.R;

public class ActivityWorkOrderAlertBindingImpl extends ActivityWorkOrderAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.btn_commit goes
        // to slot 11, which the private constructor casts to Button and passes as btnCommit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_order_no, 2);
        sViewsWithIds.put(R.id.et_plate_number, 3);
        sViewsWithIds.put(R.id.et_user_name, 4);
        sViewsWithIds.put(R.id.et_phone_number, 5);
        sViewsWithIds.put(R.id.et_service_type, 6);
        sViewsWithIds.put(R.id.rv_service_program_level1, 7);
        sViewsWithIds.put(R.id.rv_service_program_selected, 8);
        sViewsWithIds.put(R.id.et_remark, 9);
        sViewsWithIds.put(R.id.et_prompt, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWorkOrderAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, because the highest slot used is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.lorvotia.common.custom.LengthLimitEditText) bindings[10]
            , (com.lorvotia.common.custom.LengthLimitEditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view during mapping once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit this layout has; executeBindings just clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, since no variable is checked.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only resets the flags
            // and makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
