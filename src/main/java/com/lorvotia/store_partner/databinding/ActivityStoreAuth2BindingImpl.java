/*
 * Connects the two-step store auth screen to its activity, view model and isStoreAuth flag, and
 * passes those values down to two included layouts: the account-type section and the base-info
 * editor. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and pushes only the changed
 * values into the child bindings. It then runs each child's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach both children, so the whole tree is refreshed
 * and observed as one.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class ActivityStoreAuth2BindingImpl extends ActivityStoreAuth2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table has five slots, one per mapped view or include. setIncludes says the
        // LinearLayout in slot 1 holds layout_store_account_type in slot 2 and
        // layout_store_base_info_edit in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_store_account_type", "layout_store_base_info_edit"},
                new int[]{2, 3}, new int[]{R.layout.layout_store_account_type,
                        R.layout.layout_store_base_info_edit});
        sViewsWithIds = new android.util.SparseIntArray();
        // The confirm button has an id but no expression, so it gets slot 4 only to be exposed as
        // the btnConfirm field.
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView0;
    // Dirty bits: 0x1 type, 0x2 base, 0x4 act, 0x8 vm, 0x10 isStoreAuth, 0x20 everything
    private long mDirtyFlags = -1L;

    public ActivityStoreAuth2BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array by those slot
        // numbers; the private constructor then reads each view or child binding out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityStoreAuth2BindingImpl(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // The 2 is the number of local observed fields, one per included binding; they match ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (LayoutStoreBaseInfoEditBinding) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (LayoutStoreAccountTypeBinding) bindings[2]
        );
        // Registering a child as contained makes a rebind it asks for go through this binding,
        // which then runs it from executeBindingsOn.
        setContainedBinding(this.base);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so it is not
        // matched again.
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(this.type);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes every variable, even
        // ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because 0x20 alone means "all". Every mask in
            // executeBindings (0x30, 0x28, 0x24) includes 0x20, so all three pushes happen.
            mDirtyFlags = 0x20L;
        }
        type.invalidateAll();
        base.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits before asking the children; any pending work anywhere in the
            // tree makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (type.hasPendingBindings()) {
            return true;
        }
        if (base.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.auth.StoreAuth2Activity) variable);
        } else if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel) variable);
        } else if (BR.isStoreAuth == variableId) {
            setIsStoreAuth((java.lang.Boolean) variable);
        } else {
            // An id this layout doesn't declare is reported as false, so the caller can tell the
            // variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.auth.StoreAuth2Activity Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row merge into a single pass.
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setIsStoreAuth(@Nullable java.lang.Boolean isStoreAuth) {
        this.mIsStoreAuth = isStoreAuth;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isStoreAuth);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        type.setLifecycleOwner(lifecycleOwner);
        base.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeType((LayoutStoreAccountTypeBinding) object, fieldId);
            case 1:
                return onChangeBase((LayoutStoreBaseInfoEditBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeType(LayoutStoreAccountTypeBinding Type, int fieldId) {
        // Only a BR._all notification from the child counts; returning true tells the caller the
        // change was recorded.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBase(LayoutStoreBaseInfoEditBinding Base, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under one lock, so a setter that runs during the pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.auth.StoreAuth2Activity act = mAct;
        com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
        java.lang.Boolean isStoreAuth = mIsStoreAuth;

        // For example, setIsStoreAuth sets 0x10. Then 0x10 & 0x30 is non-zero, so base gets the
        // flag, while 0x10 & 0x28 and 0x10 & 0x24 are zero, so vm and act are not pushed again.
        if ((dirtyFlags & 0x30L) != 0) {
            this.base.setIsStoreAuth(isStoreAuth);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.base.setVm(vm);
            this.type.setVm(vm);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.type.setAct(act);
        }
        // The children run after they receive the new values, so those values reach their views in
        // this same pass.
        executeBindingsOn(type);
        executeBindingsOn(base);
    }
}
