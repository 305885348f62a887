/*
 * Concrete binding for item_service_program_selected that finds its views by id and hands them to
 * the abstract parent. The static sViewsWithIds table gives each view id a slot number, and
 * mapBindings fills an array of those slots from the inflated tree. The private constructor casts
 * every slot to its widget type in the parent's parameter order. The binding declares no variables
 * and observes no fields, so a rebind does no view work and only the dirty flag changes, always
 * under the instance lock.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

public class ItemServiceProgramSelectedBindingImpl extends ItemServiceProgramSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is reserved for the root LinearLayout, which needs no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_program_name, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.recyclerView_parts, 3);
        sViewsWithIds.put(R.id.rl_work_hour, 4);
        sViewsWithIds.put(R.id.bt_minus, 5);
        sViewsWithIds.put(R.id.tv_work_hours, 6);
        sViewsWithIds.put(R.id.bt_plus, 7);
        sViewsWithIds.put(R.id.tv_service_cost, 8);
        sViewsWithIds.put(R.id.tv_service_total_cost, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemServiceProgramSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots means the nine mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemServiceProgramSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btMinus
        // takes slot 5 (bt_minus) and btPlus takes slot 7 (bt_plus). A wrong index throws
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root, then setRootTag stores this binding on the
        // root so a later lookup finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables needing their own bits.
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
        // Accepts any id and value and reports true without storing anything, because the binding
        // has no variables.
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
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
