/*
 * Shows the view model's account type text and decides from three view model flags whether the
 * indicator image is visible and the type text is enabled. Setters and observable-field callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads only the view model fields the bits call for, re-registers observers on them and updates
 * the views. A click on the type text goes through mCallback to _internalCallbackOnClick, which
 * calls showAccountType on the stored activity.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvotia.common.custom.BindAdapter;
import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.generated.callback.OnClickListener;
import com.lorvotia.store_partner.ui.auth.StoreAuth2Activity;
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel;

public class LayoutStoreAccountTypeBindingImpl extends LayoutStoreAccountTypeBinding
        implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression touches to their slots in the bindings array. Slot
     * 0 is the root, and slots 1 and 2 are the views found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imv_store_account, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.line3, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bits 0x1 to 0x8 mark the four observed view model fields (registration ids 0 to 3), 0x10 a
     * new view model, 0x40 a new activity and 0x80 a full invalidate. Bits 0x100 to 0x800 are set
     * only on the local copy during executeBindings to record which branch a condition took.
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutStoreAccountTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two tagged views and four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutStoreAccountTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching registration ids 0
        // to 3 in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to locate these views in mapBindings, so they are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every mask tested in executeBindings includes it, so
            // all views refresh and the click listener is attached.
            mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout.
        if (BR.vm == variableId) {
            setVm((StoreAuthViewModel) variable);
        } else if (BR.isStoreAuth == variableId) {
            setIsStoreAuth((Boolean) variable);
        } else if (BR.act == variableId) {
            setAct((StoreAuth2Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable StoreAuthViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        // 0x10 is in both the 0x97 and 0x98 masks. Replacing the view model therefore recomputes
        // editability and the text, and moves the observers to the new model's fields.
        super.requestRebind();
    }

    @Override
    public void setIsStoreAuth(@Nullable Boolean IsStoreAuth) {
        // Only stores the value. executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mIsStoreAuth = IsStoreAuth;
    }

    @Override
    public void setAct(@Nullable StoreAuth2Activity Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // 0x40 is in none of the masks in executeBindings, so this rebind changes no view. The
        // click handler reads mAct when the click happens.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration, and returning true
        // tells the runtime that a rebind is needed. Ids without a case return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsNewStore((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeVmPersonalAccount((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeVmAuth((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeVmAccountType((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsNewStore(ObservableField<Boolean> VmIsNewStore, int fieldId) {
        // Only a whole-object change (BR._all), which is what an ObservableField reports when its
        // value is set, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPersonalAccount(ObservableField<Boolean> VmPersonalAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAuth(ObservableField<Boolean> VmAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAccountType(ObservableField<String> VmAccountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreAuthViewModel vm = mVm;
        boolean vmIsNewStoreGet = false;
        String vmAccountTypeGet = null;

        // 0x9f is the union of the two inner masks. 0x97 covers the inputs to editability
        // (isNewStore, personalAccount, auth, vm, invalidate), and 0x98 covers the inputs to the
        // text (accountType, vm, invalidate).
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x97L) != 0) {
                ObservableField<Boolean> vmIsNewStore = null;
                if (vm != null) {
                    vmIsNewStore = vm.isNewStore();
                }
                updateRegistration(0, vmIsNewStore);
                // safeUnbox turns a null field or a null value into false.
                vmIsNewStoreGet = ViewDataBinding.safeUnbox(vmIsNewStore != null ? vmIsNewStore.get() : null);
                // the auth flag is only read for a new store
                if (vmIsNewStoreGet) {
                    // These branch bits decide below whether auth is read (0x200) and are never
                    // written back into mDirtyFlags.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableField<String> vmAccountType = null;
                if (vm != null) {
                    vmAccountType = vm.getAccountType();
                }
                updateRegistration(3, vmAccountType);
                if (vmAccountType != null) {
                    vmAccountTypeGet = vmAccountType.get();
                }
            }
        }

        boolean vmAuthNotGet = false;
        // When isNewStore is false, auth is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<Boolean> vmAuth = null;
            if (vm != null) {
                vmAuth = vm.getAuth();
            }
            updateRegistration(2, vmAuth);
            vmAuthNotGet = !ViewDataBinding.safeUnbox(vmAuth != null ? vmAuth.get() : null);
        }

        boolean newStoreNotAuth = false;
        if ((dirtyFlags & 0x97L) != 0) {
            // Example: isNewStore true with auth false gives true and sets 0x800, so
            // personalAccount is skipped. isNewStore false, or true with auth true, gives false
            // and sets 0x400.
            newStoreNotAuth = vmIsNewStoreGet ? vmAuthNotGet : false;
            // the personal account flag is only read otherwise
            if (newStoreNotAuth) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }

        boolean vmPersonalAccountGet = false;
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableField<Boolean> vmPersonalAccount = null;
            if (vm != null) {
                vmPersonalAccount = vm.getPersonalAccount();
            }
            updateRegistration(1, vmPersonalAccount);
            vmPersonalAccountGet = ViewDataBinding.safeUnbox(vmPersonalAccount != null ? vmPersonalAccount.get() : null);
        }

        boolean accountTypeEditable = false;
        if ((dirtyFlags & 0x97L) != 0) {
            // Example: isNewStore false and personalAccount false give false, which hides the
            // image and disables the text. A new store without auth gives true whatever
            // personalAccount holds.
            accountTypeEditable = newStoreNotAuth ? true : vmPersonalAccountGet;
        }

        if ((dirtyFlags & 0x97L) != 0) {
            BindAdapter.visibility(this.mboundView2, accountTypeEditable);
            this.tvType.setEnabled(accountTypeEditable);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The same listener object is reused on every full invalidate; the activity it calls
            // is looked up at click time.
            this.tvType.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // A null view model or field leaves vmAccountTypeGet null, so the text view shows no
            // text.
            TextViewBindingAdapter.setText(this.tvType, vmAccountTypeGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean actNotNull = false;
        // localize variables for thread safety
        com.lorvotia.store_partner.ui.auth.StoreAuth2Activity act = mAct;

        actNotNull = (act != null);
        // With no activity set, the click is ignored. sourceId is not checked because 1 is the
        // only callback id.
        if (actNotNull) {

            act.showAccountType();
        }
    }
}
