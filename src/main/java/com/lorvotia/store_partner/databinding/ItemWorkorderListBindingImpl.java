/*
 * Concrete binding for item_workorder_list. sViewsWithIds gives eighteen view ids the slot numbers
 * 1 to 18, and mapBindings fills a 19-slot array with the root in slot 0. The private constructor
 * reorders those slots into the parent's alphabetical parameter list. No variables are declared,
 * so rebinding only clears the dirty flag under the instance lock.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

public class ItemWorkorderListBindingImpl extends ItemWorkorderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root LinearLayout, so the mapped ids run from 1 to 18.
        sViewsWithIds.put(R.id.tv_No, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_plate_number, 3);
        sViewsWithIds.put(R.id.tv_phone_number, 4);
        sViewsWithIds.put(R.id.tv_service_type, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
        sViewsWithIds.put(R.id.rv_options, 9);
        sViewsWithIds.put(R.id.ll_buttons, 10);
        sViewsWithIds.put(R.id.tv_refuse, 11);
        sViewsWithIds.put(R.id.tv_accept, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
        sViewsWithIds.put(R.id.tv_receive_parts, 14);
        sViewsWithIds.put(R.id.tv_construction_process, 15);
        sViewsWithIds.put(R.id.tv_alert, 16);
        sViewsWithIds.put(R.id.tv_finish_work, 17);
        sViewsWithIds.put(R.id.tv_collect_money, 18);
    }

    public ItemWorkorderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots means the 18 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemWorkorderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. For example, tvAccept
        // receives slot 12 (tv_accept), tvAlert receives slot 16 (tv_alert) and tvTotalPrice
        // receives slot 8. Swapping two TextView indices compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // container is the root, so this clears the layout's tag on it, the same step the other
        // bindings perform on mboundView0. setRootTag then stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, because there are no variables to track.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, since the layout defines no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set, and the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
