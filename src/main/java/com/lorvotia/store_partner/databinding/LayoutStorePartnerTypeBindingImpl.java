/*
 * Keeps tvType's text in step with vm.getPartnerType() and routes taps on it to
 * act.showPartnerType(). The setters and the observable field's change callback only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The click listener is created once in
 * the constructor and reads mAct when a tap arrives, so replacing act needs no view update.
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
 * tvType shows vm.partnerType; a click on it calls act.showPartnerType().
 */
public class LayoutStorePartnerTypeBindingImpl extends LayoutStorePartnerTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both slots of the bindings array come from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener for the life of the binding; it forwards to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutStorePartnerTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 2: slot 0 is the root LinearLayout and slot 1 is tvType,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutStorePartnerTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which executeBindings uses for vm.partnerType
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the full-invalidation bit, so the first
        // pass sets the text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits; 0x8 alone is enough
                // because both checks in executeBindings include it.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, so callers can tell the variable is not part of this
        // layout; a value of the wrong type fails with ClassCastException on the cast.
        if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so changing act alone re-reads nothing; the new act
            // takes effect on the next tap because the handler reads mAct then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so the next pass calls getPartnerType() again and
            // moves the registration to the new view model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartnerType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so a set on partnerType lands here. Returning
     * true makes ViewDataBinding schedule a rebind; other field ids are ignored.
     */
    private boolean onChangePartnerType(androidx.databinding.ObservableField<java.lang.String> PartnerType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity act = mAct;
        com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
        java.lang.String partnerTypeGet = null;

        // Mask 0xd is partnerType, vm and all. Example: setVm(x) leaves 0x4, and 0x4 & 0xd = 4, so
        // the field is re-read; setAct alone leaves 0x2, and 0x2 & 0xd = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> partnerTypeField = vm != null ? vm.getPartnerType() : null;
                // Registering in slot 0 replaces any earlier field, so changes on the old view
                // model's field stop reaching onFieldChange; with vm null the slot is emptied and
                // the text is set from null.
                updateRegistration(0, partnerTypeField);
                if (partnerTypeField != null) {
                    // read vm.partnerType.get()
                    partnerTypeGet = partnerTypeField.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, partnerTypeGet);
        }
        // The listener is attached only on a full invalidation, which the constructor guarantees
        // once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvType.setOnClickListener(mCallback1);
        }
    }
    /**
     * Copying mAct into a local keeps the null check and the call on the same reference even if
     * setAct runs between them.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity act = mAct;
                // With no act set, taps do nothing.
                if (act != null) {
                    act.showPartnerType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partnerType
        flag 1 (0x2L): act
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
