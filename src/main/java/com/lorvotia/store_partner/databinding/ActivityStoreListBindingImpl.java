/*
 * Concrete binding for the store list screen. It has no variables, includes or observed fields and
 * only locates the root LinearLayout and the RecyclerView. Its dirty flags shrink to a single bit:
 * invalidateAll sets it and executeBindings clears it. So hasPendingBindings is true from
 * construction until the first binding pass, and again after each invalidateAll.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

public class ActivityStoreListBindingImpl extends ActivityStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0 and rv_store slot 1, which is why mapBindings is given a count of
        // 2.
        sViewsWithIds.put(R.id.rv_store, 1);
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityStoreListBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // With zero local fields, nothing is ever registered for observation, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id, including ids this layout never declares.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all this pass does, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
