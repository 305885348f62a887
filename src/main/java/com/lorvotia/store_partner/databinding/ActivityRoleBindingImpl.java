/*
 * Binds the activity_role layout without expressions. It finds the five v views, the role
 * RecyclerView and the confirm button by id and passes them to ActivityRoleBinding. The
 * constructor clears the root's tag, sets the root tag and calls invalidateAll, and
 * executeBindings only clears the dirty flags. No variable is accepted and no field is observed.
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
 * No expressions: the activity fills the role list itself.
 */
public class ActivityRoleBindingImpl extends ActivityRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7; slot 0 is the tagged root, hence eight slots in mapBindings.
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v3, 3);
        sViewsWithIds.put(R.id.v4, 4);
        sViewsWithIds.put(R.id.v5, 5);
        sViewsWithIds.put(R.id.rv_role, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 7 (btn_confirm) and slot 6 (rv_role) go first, then slots 1 to 5;
        // slots 2 and 4 are cast only to View, and slots 1, 3 and 5 to TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused with false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, the pass only resets the flags, so hasPendingBindings is true only
        // from invalidateAll until this runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
