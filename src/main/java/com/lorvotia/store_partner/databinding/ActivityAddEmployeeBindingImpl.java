/*
 * Keeps seven ObservableField<String> values of vm (userName, idCard, mobilePhone, gender, year,
 * goodAt, role) in step with the form, and sends the gender and role taps to act. Each field
 * change sets one bit of mDirtyFlags through onFieldChange. executeBindings then takes and clears
 * the flags under the lock, redraws only the views whose mask matches, and re-registers each field
 * it reads. Typed text flows back into the same fields through the five InverseBindingListeners.
 * Setting vm marks every field dirty. Setting act marks a bit that no mask tests, because clicks
 * read mAct only when they happen. Only invalidateAll sets the flag that installs the text
 * watchers and click listeners.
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
 * The text fields are two-way bound to vm; gender and role show vm values and open the act pickers on click.
 */
public class ActivityAddEmployeeBindingImpl extends ActivityAddEmployeeBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts. Of the mapped views only sb_unbind has an id entry, at slot
     * 8; mapBindings fills the other slots without one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_unbind, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Both callbacks reach _internalCallbackOnClick through OnClickListener, with source id 1 for
     * gender and 2 for role. They are assigned once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // setTextWatcher in executeBindings installs this on etName, and it runs after every text
        // change. It copies the text into vm.userName, or drops it when vm or its userName field
        // is null. The set notifies slot 0, so the next pass writes the same text back, and
        // setText skips that write.
        @Override
        public void onChange() {
            // Inverse of vm.userName.get()
            //         is vm.userName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getUserName();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the etName listener, writing etIdCard's text into vm.idCard.
        @Override
        public void onChange() {
            // Inverse of vm.idCard.get()
            //         is vm.idCard.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getIdCard();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the etName listener, writing etMobile's text into vm.mobilePhone.
        @Override
        public void onChange() {
            // Inverse of vm.mobilePhone.get()
            //         is vm.mobilePhone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getMobilePhone();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener etYearandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the etName listener, writing etYear's text into vm.year.
        @Override
        public void onChange() {
            // Inverse of vm.year.get()
            //         is vm.year.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etYear);
            com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getYear();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener etGoodAtandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the etName listener, writing etGoodAt's text into vm.goodAt. tvGender and
        // tvRole get no such listener.
        @Override
        public void onChange() {
            // Inverse of vm.goodAt.get()
            //         is vm.goodAt.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodAt);
            com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> field = vm.getGoodAt();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Maps the inflated root into nine slots: slot 0 is the root LinearLayout and slots 1 to 8
     * hold the form views and the switch.
     */
    public ActivityAddEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 local field slots, matching ids 0 to 6 used by updateRegistration and
        // onFieldChange. The casts put the slots into the base class order: bindings[1] etName,
        // [2] etIdCard, [3] etMobile, [4] tvGender, [5] etYear, [6] etGoodAt, [7] tvRole, [8]
        // sbUnbind.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the root and the seven bound views. sbUnbind's tag is left as it is.
        this.mboundView0.setTag(null);
        this.etName.setTag(null);
        this.etIdCard.setTag(null);
        this.etMobile.setTag(null);
        this.tvGender.setTag(null);
        this.etYear.setTag(null);
        this.etGoodAt.setTag(null);
        this.tvRole.setTag(null);
        // setRootTag links the root view to this binding, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // mCallback1 and mCallback2 are assigned before this call because the pass that flag 0x200
        // triggers attaches them.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x200 alone. Every mask in executeBindings includes 0x200, so the
     * next pass rereads all seven fields and also reinstalls the watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set. executeBindings clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to setAct or setVm and returns false for any other id, leaving state
     * unchanged. A value of the wrong non-null type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.employee.AddEmployeeActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores act and sets flag 0x80. No mask in executeBindings includes 0x80, so the rebind it
     * requests changes no view. The click callbacks read mAct when a tap happens, so an act set
     * later still takes effect.
     */
    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.employee.AddEmployeeActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    /**
     * Stores vm and sets flag 0x100, which every field mask includes. The next pass reads all
     * seven fields from the new vm, moves each registration from the old field to the new one, and
     * clears the texts when vm is null.
     */
    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when a registered field notifies; localFieldId is the slot that was given to
     * updateRegistration. Any id outside 0 to 6 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMobilePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGoodAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRole((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets the bit for its slot, 1 shifted left by the slot number; for
     * example role in slot 6 sets 0x40. It returns true only for BR._all, which a plain
     * ObservableField.set sends, and ignores any other property id.
     */
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCard(androidx.databinding.ObservableField<java.lang.String> IdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobilePhone(androidx.databinding.ObservableField<java.lang.String> MobilePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGender(androidx.databinding.ObservableField<java.lang.String> Gender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear(androidx.databinding.ObservableField<java.lang.String> Year, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodAt(androidx.databinding.ObservableField<java.lang.String> GoodAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRole(androidx.databinding.ObservableField<java.lang.String> Role, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives during this pass sets a
        // fresh bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.employee.AddEmployeeActivity act = mAct;
        com.lorvotia.store_partner.ui.employee.viewmodel.AddEmployeeViewModel vm = mVm;
        java.lang.String userNameGet = null;
        java.lang.String idCardGet = null;
        java.lang.String mobilePhoneGet = null;
        java.lang.String genderGet = null;
        java.lang.String yearGet = null;
        java.lang.String goodAtGet = null;
        java.lang.String roleGet = null;

        // Each mask is the field's own bit plus 0x100 for vm and 0x200 for invalidateAll. Example:
        // typing in etName sets only 0x1. 0x1 & 0x301 is nonzero, so this block runs, while 0x1 &
        // 0x302 is zero, so idCard is neither reread nor redrawn.
        if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userNameField = vm != null ? vm.getUserName() : null;
                // updateRegistration moves slot 0's listener to this field, or removes it when the
                // field is null. From then on the field currently held by vm is the one observed.
                updateRegistration(0, userNameField);
                if (userNameField != null) {
                    // read vm.userName.get()
                    userNameGet = userNameField.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> idCardField = vm != null ? vm.getIdCard() : null;
                updateRegistration(1, idCardField);
                if (idCardField != null) {
                    // read vm.idCard.get()
                    idCardGet = idCardField.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mobilePhoneField = vm != null ? vm.getMobilePhone() : null;
                updateRegistration(2, mobilePhoneField);
                if (mobilePhoneField != null) {
                    // read vm.mobilePhone.get()
                    mobilePhoneGet = mobilePhoneField.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> genderField = vm != null ? vm.getGender() : null;
                updateRegistration(3, genderField);
                if (genderField != null) {
                    // read vm.gender.get()
                    genderGet = genderField.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> yearField = vm != null ? vm.getYear() : null;
                updateRegistration(4, yearField);
                if (yearField != null) {
                    // read vm.year.get()
                    yearGet = yearField.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> goodAtField = vm != null ? vm.getGoodAt() : null;
                updateRegistration(5, goodAtField);
                if (goodAtField != null) {
                    // read vm.goodAt.get()
                    goodAtGet = goodAtField.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> roleField = vm != null ? vm.getRole() : null;
                updateRegistration(6, roleField);
                if (roleField != null) {
                    // read vm.role.get()
                    roleGet = roleField.get();
                }
        }
        // Views are written only after all the reads, and only for fields whose mask matched, so a
        // pass driven by one field leaves the other views alone.
        if ((dirtyFlags & 0x301L) != 0) {
            // setText skips the write when the text already matches, so the echo of the user's own
            // typing does not replace the EditText's content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, idCardGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, mobilePhoneGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // tvGender and tvRole only display values here. No watcher carries their text back, so
            // only changes to vm's fields alter them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, genderGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYear, yearGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodAt, goodAtGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, roleGet);
        }
        // Runs only under 0x200, so listeners and watchers are installed once per invalidateAll
        // and not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {
            // Both listeners read mAct only at click time, so a tap while act is null does
            // nothing, and an act set afterwards works without reinstalling them.
            this.tvGender.setOnClickListener(mCallback1);
            this.tvRole.setOnClickListener(mCallback2);
            // Passes only the InverseBindingListener, so the binding hears of each change after
            // the text has changed. Installing it again replaces the earlier watcher on that view
            // instead of adding a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etYearandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodAt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodAtandroidTextAttrChanged);
        }
    }
    /**
     * Entry point for mCallback1 and mCallback2. sourceId 1 calls act.getGender, 2 calls
     * act.getRole, and any other id does nothing; with act null the tap is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvotia.store_partner.ui.employee.AddEmployeeActivity act = mAct;
                if (act != null) {
                    act.getGender();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorvotia.store_partner.ui.employee.AddEmployeeActivity act = mAct;
                if (act != null) {
                    act.getRole();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): idCard
        flag 2 (0x4L): mobilePhone
        flag 3 (0x8L): gender
        flag 4 (0x10L): year
        flag 5 (0x20L): goodAt
        flag 6 (0x40L): role
        flag 7 (0x80L): act
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
