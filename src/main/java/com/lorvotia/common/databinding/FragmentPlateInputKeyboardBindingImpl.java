/*
 * Concrete binding for the plate input keyboard layout: it finds the layout's views by id once,
 * hands them to the parent's fields, and keeps the root LinearLayout itself. The layout binds no
 * variables or observable fields. The dirty-flag bookkeeping therefore only records whether a
 * binding pass is still pending, and executing bindings just clears it.
 */
package com.lorvotia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.common.R;

public class FragmentPlateInputKeyboardBindingImpl extends FragmentPlateInputKeyboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the numbering starts at 1 and the array size passed below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_plate_type, 1);
        sViewsWithIds.put(R.id.type_normal, 2);
        sViewsWithIds.put(R.id.type_new_energy, 3);
        sViewsWithIds.put(R.id.et_input_province_name, 4);
        sViewsWithIds.put(R.id.et_input_city_letter, 5);
        sViewsWithIds.put(R.id.plate_input, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bt_cancel, 8);
        sViewsWithIds.put(R.id.bt_complete, 9);
        sViewsWithIds.put(R.id.bt_delete, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlateInputKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 11 entries indexed
        // by the slots above, so each lookup below is a cast of a known slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlateInputKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. Each slot cast must
        // match the view type registered for that slot in the static map, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.lorvotia.common.custom.carnum.SingleWordEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then setting the binding's root tag lets a later bind on
        // the same view find this binding instead of making a new one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used since there are no variables; any nonzero value means
                // a pass is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags to zero, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
