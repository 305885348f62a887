/*
 * Keeps a bitmask of dirty flags for the add-role form. A bit is set when act, vm or one of vm's
 * seven observable fields changes, and the next executeBindings pass copies only the flagged
 * values into the views. The three EditTexts are two-way: text watchers installed on the first
 * pass write typed text back into vm.role, vm.timePrice and vm.description. Clicks on
 * tvPermission, tvService and btnAdd go through numbered callbacks into _internalCallbackOnClick,
 * which calls whatever act is current. After setVm or setAct, ViewDataBinding schedules
 * executeBindings by itself.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.generated.callback.OnClickListener;

/**
 * Name, hourly price and description are two-way bound to vm and enabled while vm.editEnable; the permission and service rows
 * show vm.permissionStr / vm.serviceStr and open the act pickers.
 */
public class ActivityAddRoleBindingImpl extends ActivityAddRoleBinding implements OnClickListener.Listener {

    /**
     * Both static tables are null: there are no included layouts and no views mapped by id alone.
     * mapBindings therefore finds views only through their binding tags.
     */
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
    /**
     * The three callbacks are created once in the constructor and attached on the first binding
     * pass. Each one carries the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRoleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of etRole and stores the text in vm.role, so the view model follows
        // what the user types. If vm or its role field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.role.get()
            //         is vm.role.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRole);
            com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getRole();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener etTimePriceandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for etTimePrice into vm.timePrice. The value stays a String, and nothing
        // here parses or checks it.
        @Override
        public void onChange() {
            // Inverse of vm.timePrice.get()
            //         is vm.timePrice.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTimePrice);
            com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getTimePrice();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for etDescription into vm.description.
        @Override
        public void onChange() {
            // Inverse of vm.description.get()
            //         is vm.description.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getDescription();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityAddRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into an array of 7 slots. The indices read
        // below are 0 root, 1 etRole, 2 etTimePrice, 3 etDescription, 4 tvPermission, 5 tvService
        // and 6 btnAdd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the number of observable slots (0 to 6) used by updateRegistration and
        // onFieldChange. It is a different count from the seven views, even though the two are
        // equal.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the views, so no view
        // keeps a leftover binding tag.
        this.mboundView0.setTag(null);
        this.etRole.setTag(null);
        this.etTimePrice.setTag(null);
        this.etDescription.setTag(null);
        this.tvPermission.setTag(null);
        this.tvService.setTag(null);
        this.btnAdd.setTag(null);
        // Links the root view to this binding, which lets DataBindingUtil look the binding up from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Sets flag 0x80 so that the first pass binds every value and installs all listeners and
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value. 0x80 is part
                // of every mask in executeBindings, so one pass refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids let generic code set variables by number. An unknown id returns false, telling
        // the caller this layout has no such variable.
        if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.employee.AddRoleActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.employee.AddRoleActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x20 appears in no executeBindings mask, so replacing act updates no view. The click
            // handlers read mAct at the moment of each click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every value mask, so a new vm rereads and re-registers all seven fields.
            // With a null vm, the texts become null and both editEnable and isAdd become false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 role, 1 timePrice, 2
        // description, 3 editEnable, 4 isAdd, 5 permissionStr, 6 serviceStr. Returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRole((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsAdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                // Slots 5 and 6 use bits 0x100 and 0x200, which lie beyond the eight bits listed
                // in the flag mapping at the end of the class.
                return onChangeText(0x100L, fieldId);
            case 6 :
                return onChangeText(0x200L, fieldId);
        }
        return false;
    }
    private boolean onChangeRole(androidx.databinding.ObservableField<java.lang.String> Role, int fieldId) {
        // Only the whole-object notification BR._all marks the value stale. Any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimePrice(androidx.databinding.ObservableField<java.lang.String> TimePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditEnable(androidx.databinding.ObservableBoolean EditEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsAdd(androidx.databinding.ObservableBoolean IsAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shared form of the handlers above for the two string fields whose bit is passed in. For
     * example, slot 5 gives flag 0x100 for permissionStr.
     */
    private boolean onChangeText(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // mid-pass sets bits again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.employee.AddRoleActivity act = mAct;
        com.lorvotia.store_partner.ui.employee.viewmodel.RoleViewModel vm = mVm;
        java.lang.String roleGet = null;
        java.lang.String timePriceGet = null;
        java.lang.String descriptionGet = null;
        boolean editEnableGet = false;
        boolean isAddGet = false;
        java.lang.String permissionStrGet = null;
        java.lang.String serviceStrGet = null;

        // 0xc1 = 0x80 | 0x40 | 0x1, so role is reread on the first pass, on a new vm, or when
        // vm.role itself changes.
        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> roleField = vm != null ? vm.getRole() : null;
                // Moves the slot-0 listener onto the current field, or drops it when the field is
                // null. A later vm.role change then reaches onFieldChange with localFieldId 0.
                updateRegistration(0, roleField);
                if (roleField != null) {
                    // read vm.role.get()
                    roleGet = roleField.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timePriceField = vm != null ? vm.getTimePrice() : null;
                updateRegistration(1, timePriceField);
                if (timePriceField != null) {
                    // read vm.timePrice.get()
                    timePriceGet = timePriceField.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> descriptionField = vm != null ? vm.getDescription() : null;
                updateRegistration(2, descriptionField);
                if (descriptionField != null) {
                    // read vm.description.get()
                    descriptionGet = descriptionField.get();
                }
        }
        // 0xc8 adds bit 0x8, so toggling vm.editEnable rereads only this flag.
        if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableBoolean editEnableField = vm != null ? vm.getEditEnable() : null;
                updateRegistration(3, editEnableField);
                if (editEnableField != null) {
                    // read vm.editEnable.get()
                    editEnableGet = editEnableField.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableBoolean isAddField = vm != null ? vm.isAdd() : null;
                updateRegistration(4, isAddField);
                if (isAddField != null) {
                    // read vm.isAdd.get()
                    isAddGet = isAddField.get();
                }
        }
        // 0x1c0 = 0x100 | 0x80 | 0x40: the permissionStr bit from slot 5, plus the full-refresh
        // and vm bits.
        if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> permissionStrField = vm != null ? vm.getPermissionStr() : null;
                updateRegistration(5, permissionStrField);
                if (permissionStrField != null) {
                    // read vm.permissionStr.get()
                    permissionStrGet = permissionStrField.get();
                }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> serviceStrField = vm != null ? vm.getServiceStr() : null;
                updateRegistration(6, serviceStrField);
                if (serviceStrField != null) {
                    // read vm.serviceStr.get()
                    serviceStrGet = serviceStrField.get();
                }
        }
        // Views are written only after all reads are done. Each write uses the same mask that
        // guarded its read, so a view only receives a value read in this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPermission, permissionStrGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvService, serviceStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops the watcher's write-back into vm.role from echoing back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRole, roleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTimePrice, timePriceGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, descriptionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A single editEnable value switches all three inputs together. It is false whenever
            // vm or vm.editEnable is null.
            this.etRole.setEnabled(editEnableGet); this.etTimePrice.setEnabled(editEnableGet); this.etDescription.setEnabled(editEnableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Passes vm.isAdd (false when vm is missing) to BindAdapter.visibility for btnAdd.
            com.lorvotia.common.custom.BindAdapter.visibility(this.btnAdd, isAddGet);
        }
        // The listeners and watchers depend on no variable, so they are set only under 0x80: on
        // the first pass or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvPermission.setOnClickListener(mCallback1);
            this.tvService.setOnClickListener(mCallback2);
            this.btnAdd.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRole, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRoleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTimePrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTimePriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 from
        // tvPermission, 2 from tvService, 3 from btnAdd.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvotia.store_partner.ui.employee.AddRoleActivity act = mAct;
                // If act has not been set, the click does nothing.
                if (act != null) {
                    act.showPermission();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorvotia.store_partner.ui.employee.AddRoleActivity act = mAct;
                if (act != null) {
                    // The tvService row calls showFirstLevel on act.
                    act.showFirstLevel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lorvotia.store_partner.ui.employee.AddRoleActivity act = mAct;
                if (act != null) {
                    // The add button hands off to act.addRole. The form values it needs are
                    // already in vm, kept there by the text watchers.
                    act.addRole();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): role
        flag 1 (0x2L): timePrice
        flag 2 (0x4L): description
        flag 3 (0x8L): editEnable
        flag 4 (0x10L): isAdd
        flag 5 (0x20L): act
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
