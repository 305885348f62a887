/*
 * Wires the three TextViews of activity_employee to click callbacks on the bound EmployeeActivity.
 * The constructor maps the tagged views, creates three OnClickListener objects numbered 1 to 3 and
 * calls invalidateAll, so the first executeBindings attaches them. A click then lands in
 * _internalCallbackOnClick, which dispatches on that number. The activity is read from mAct when
 * the click fires, so a later setAct takes effect without reattaching listeners. Dirty bits in
 * mDirtyFlags, guarded by synchronized(this), record what the next pass must redo.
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
import com.lorvotia.store_partner.generated.callback.OnClickListener;

/**
 * Each entry calls its act method on click: goRole, goEmployee, goJoin.
 */
public class ActivityEmployeeBindingImpl extends ActivityEmployeeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from binding tags alone, since no view is looked up
        // by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 2 is tvGoEmployee, slot 3 tvGoJoin and slot 1 tvGoRole, so
        // these casts must follow the layout's tag numbering.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding_N tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvGoRole.setTag(null);
        this.tvGoEmployee.setTag(null);
        this.tvGoJoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only bit 0x2 rather than OR-ing, and 0x2 is the bit
                // executeBindings tests before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setAct.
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
            setAct((com.lorvotia.store_partner.ui.employee.EmployeeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.employee.EmployeeActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit alone leaves the listeners as they are;
            // clicks still see the new activity because they read mAct when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change id returns false.
        switch (localFieldId) {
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
        com.lorvotia.store_partner.ui.employee.EmployeeActivity act = mAct;

        // Only true after invalidateAll; for example, flags of 0x1 from setAct alone skip this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1, 2 and 3 carry ids 1, 2 and 3, so tvGoRole reaches goRole, tvGoEmployee
            // reaches goEmployee and tvGoJoin reaches goJoin.
            this.tvGoRole.setOnClickListener(mCallback1);
            this.tvGoEmployee.setOnClickListener(mCallback2);
            this.tvGoJoin.setOnClickListener(mCallback3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAct to a local once, so the null check and the call use the same
        // reference; with no activity set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvotia.store_partner.ui.employee.EmployeeActivity act = mAct;
                if (act != null) {
                    act.goRole();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorvotia.store_partner.ui.employee.EmployeeActivity act = mAct;
                if (act != null) {
                    act.goEmployee();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lorvotia.store_partner.ui.employee.EmployeeActivity act = mAct;
                if (act != null) {
                    act.goJoin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
