/*
 * Concrete binding for dialog_fee_info. mapBindings walks the inflated tree once with a
 * three-entry id-to-slot table, and the four-entry result puts the root at 0 and the views at 1 to
 * 3, which go straight to the base constructor. The layout has no variables or expressions, so a
 * single dirty bit only marks whether a pass is pending. invalidateAll sets the bit and requests a
 * rebind, and executeBindings clears it.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

/**
 * Maps the views of R.layout.dialog_fee_info by id; slot 0 is the tagged root.
 */
public class DialogFeeInfoBindingImpl extends DialogFeeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 3 must match the indexes cast in the private constructor below.
        sViewsWithIds.put(R.id.imv_close, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public DialogFeeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one for the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFeeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: there is nothing observable, so no listener is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // setTag(null) drops the tag left on the root, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules a first pass, so
        // hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. After construction the flag is 0x1, so this
            // returns true until executeBindings sets it to 0.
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
            // The pass has no expressions, so clearing the flag is its only effect.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
