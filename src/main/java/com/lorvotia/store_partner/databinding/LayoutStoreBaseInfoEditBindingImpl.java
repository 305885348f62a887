/*
 * Binds a store base-info edit form to a StoreAuthViewModel and a nullable Boolean isStoreAuth, in
 * both directions. Setters and observable-field callbacks only set bits in a shared long of dirty
 * flags and request a rebind. executeBindings later snapshots and clears those bits, reads only
 * the view-model fields whose bits are set, registers observers on them, derives enable and
 * visibility flags, and pushes the results into the views. Text typed into seven text views flows
 * back through InverseBindingListeners into the matching ObservableField, which marks that field
 * dirty again and causes another pass. Every read and write of the dirty flags happens inside
 * synchronized(this).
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

/**
 * Holds the views of one inflated layout and the two bound variables mVm and mIsStoreAuth
 * inherited from the parent binding; id-named views such as imvGoBusinessLicense or tvTag live in
 * the parent, while views reached only through binding tags are kept here as mboundViewN fields,
 * where N is their slot in the bindings array.
 */
public class LayoutStoreBaseInfoEditBindingImpl extends LayoutStoreBaseInfoEditBinding  {

    /**
     * Null because this binding has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 24 through 33, for views that the parent exposes as
        // fields but that carry no binding expression; slots 0 to 23 are filled by mapBindings
        // from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv4, 24);
        sViewsWithIds.put(R.id.cc1, 25);
        sViewsWithIds.put(R.id.ll1, 26);
        sViewsWithIds.put(R.id.ll2, 27);
        sViewsWithIds.put(R.id.btn_sms, 28);
        sViewsWithIds.put(R.id.line1, 29);
        sViewsWithIds.put(R.id.imv_file, 30);
        sViewsWithIds.put(R.id.rv_file, 31);
        sViewsWithIds.put(R.id.tv_protocol_left, 32);
        sViewsWithIds.put(R.id.tv_protocol, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is cast from bindings[N] in the constructor and is the target of an enable,
     * visibility or text update in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView15;
    /**
     * mboundView16, mboundView21, mboundView3 and mboundView8 are plain Views that only receive
     * BindAdapter.gone calls.
     */
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;

    /**
     * mapBindings walks the root view tree once and returns an array of 34 slots, filled by
     * binding tag or by the id table above; the private constructor then unpacks that array.
     */
    public LayoutStoreBaseInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutStoreBaseInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable-field slots, matching cases 0 to 11 in onFieldChange
        // and the first argument of every updateRegistration call; each cast takes a fixed slot,
        // so a layout whose tags or ids land in different slots makes these casts throw
        // ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing the tags leaves each view's tag free for other uses once mapBindings has
        // already put the view in its slot.
        this.imvGoBusinessLicense.setTag(null);
        this.imvGoBusinessLicense1.setTag(null);
        this.imvGoBusinessLicense2.setTag(null);
        this.ll0.setTag(null);
        this.ll3.setTag(null);
        this.ll4.setTag(null);
        this.ll5.setTag(null);
        this.ll6.setTag(null);
        this.llFr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccountType.setTag(null);
        this.tvTag.setTag(null);
        // Runs after every tag above is cleared, so the root's tag ends up pointing at this
        // binding.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings pass finds
        // all views in place together with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel) variable);
        }
        else if (BR.isStoreAuth == variableId) {
            setIsStoreAuth((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel Vm) {
        // mVm is assigned before the bit is set, so any pass that sees bit 0x1000 reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x1000 is part of every per-field mask (for example 0x5001 for managerMobile), so a
            // new view model makes the next pass re-read and re-register all twelve of its
            // observable fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setIsStoreAuth(@Nullable java.lang.Boolean IsStoreAuth) {
        this.mIsStoreAuth = IsStoreAuth;
        synchronized(this) {
            // 0x2000 appears only in the masks that use isStoreAuth (0x7002, 0x7400, 0x7402 and
            // 0x6000), so changing it leaves the plain text fields untouched.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isStoreAuth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmManagerMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAccountType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCreditCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBossMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLegalPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsNewStore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPersonalAccount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmAuth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows the same rule: only a whole-object change reported as
     * BR._all, which ObservableField.set produces, sets the bit and returns true to request a
     * rebind; any other property id is ignored.
     */
    private boolean onChangeVmManagerMobile(androidx.databinding.ObservableField<java.lang.String> VmManagerMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountType(androidx.databinding.ObservableField<java.lang.String> VmAccountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreditCode(androidx.databinding.ObservableField<java.lang.String> VmCreditCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBossMobile(androidx.databinding.ObservableField<java.lang.String> VmBossMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 shares mask 0x5190 with isNewStore (0x80) and personalAccount (0x100), because all
     * three feed the single enable flag used for the business-license images and three edit texts.
     */
    private boolean onChangeVmEditable(androidx.databinding.ObservableField<java.lang.Boolean> VmEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreName(androidx.databinding.ObservableField<java.lang.String> VmStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLegalPerson(androidx.databinding.ObservableField<java.lang.String> VmLegalPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Although this bit triggers the 0x5190 block, isNewStore itself is read only on passes where
     * editable is false.
     */
    private boolean onChangeVmIsNewStore(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNewStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * personalAccount is read only when both editable and isNewStore are false, yet its bit still
     * reruns the chained enable computation.
     */
    private boolean onChangeVmPersonalAccount(androidx.databinding.ObservableField<java.lang.Boolean> VmPersonalAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.databinding.ObservableField<java.lang.String> VmSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the boss-mobile enable flag (mask 0x5400) and, combined with isStoreAuth,
     * the ll5 and tvAccountType flags (mask 0x7400).
     */
    private boolean onChangeVmAuth(androidx.databinding.ObservableField<java.lang.Boolean> VmAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTag(androidx.databinding.ObservableField<java.lang.String> VmTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives during this pass
            // sets a fresh bit in mDirtyFlags and schedules another pass instead of being lost.
            // The derived bits from 0x8000 upward are added only to the local copy and never
            // written back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
        java.lang.String AccountTypeGet = null;
        java.lang.String vmManagerMobileGet = null;
        java.lang.String VmCreditCodeGet = null;
        java.lang.Boolean isStoreAuth = mIsStoreAuth;
        java.lang.String VmBossMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmManagerMobile = null;
        androidx.databinding.ObservableField<java.lang.String> accountType = null;
        java.lang.Boolean vmIsNewStoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCreditCode = null;
        java.lang.String VmSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBossMobile = null;
        java.lang.String VmStoreNameGet = null;
        boolean VmAuthGet = false;
        java.lang.String VmLegalPersonGet = null;
        java.lang.String VmTagGet = null;
        boolean vmEditableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> VmEditable = null;
        java.lang.Boolean vmEditableGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> VmLegalPerson = null;
        androidx.databinding.ObservableField<java.lang.String> vmSmsCode = null;
        androidx.databinding.ObservableField<java.lang.String> VmTag = null;
        boolean isStoreAuthSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> VmStoreName = null;
        boolean VmAccountTypeEquals = false;
        boolean VmAccountTypeEquals1 = false;
        java.lang.Boolean vmAuth = null;
        boolean safeUnbox = false;
        boolean flag = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNewStore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmAuth = null;
        boolean VmIsNewStoreSafeUnbox = false;
        boolean vmEditableOrNewStore = false;
        boolean VmAccountTypeContains = false;
        boolean VmAccountTypeEqualsIsStoreAuthSafeUnboxO = false;
        boolean VmAccountTypeEqualsVmAccountTypeEqualsIsStoreAuthSafeUnboxI = false;
        boolean isStoreAuthVmAccountTypeContains = false;
        boolean isStoreAuthGetVmIsNewStoreGetVmAuthGetVmIsNewStoreGetVmAuthGetVmAuthGetVmIsNewStoreGetVmAuthGet = false;
        boolean VmAuthGetIsStoreAuthGetVmAuthGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmPersonalAccount = null;
        java.lang.Boolean VmPersonalAccountGet = null;
        boolean VmPersonalAccountSafeUnbox = false;
        boolean vmEditableGetAccountGoneVmIsNewStoreSafeUnbox = false;

        // 0x7fff is the union of the fifteen input bits 0x1 to 0x4000; the blocks that follow this
        // one test their own masks and the derived bits set in here.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x5001L) != 0) {

                    if (vm != null) {
                        // read vm.managerMobile
                        vmManagerMobile = vm.getManagerMobile();
                    }
                    // With a null view model this passes null, which drops any observer on slot 0,
                    // so the old view model's managerMobile stops triggering rebinds and the
                    // field's text is set to null.
                    updateRegistration(0, vmManagerMobile);


                    if (vmManagerMobile != null) {
                        // read vm.managerMobile.get()
                        vmManagerMobileGet = vmManagerMobile.get();
                    }
            }
            // Mask 0x7002 also includes isStoreAuth's bit, because every flag derived from the
            // account type is later combined with isStoreAuth.
            if ((dirtyFlags & 0x7002L) != 0) {

                    if (vm != null) {
                        // read vm.accountType
                        accountType = vm.getAccountType();
                    }
                    updateRegistration(1, accountType);


                    // The account type may be null; the following comparison calls equals on the
                    // literal, so a null value just compares false instead of throwing.
                    if (accountType != null) {
                        // read vm.accountType.get()
                        AccountTypeGet = accountType.get();
                    }


                    // read vm.accountType.get() equals "个人账户" (text comparison)
                    VmAccountTypeEquals = "个人账户".equals(AccountTypeGet);
                if((dirtyFlags & 0x7002L) != 0) {
                    if(VmAccountTypeEquals) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (vm != null) {
                        // read vm.creditCode
                        vmCreditCode = vm.getCreditCode();
                    }
                    updateRegistration(2, vmCreditCode);


                    if (vmCreditCode != null) {
                        // read vm.creditCode.get()
                        VmCreditCodeGet = vmCreditCode.get();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (vm != null) {
                        // read vm.bossMobile
                        vmBossMobile = vm.getBossMobile();
                    }
                    updateRegistration(3, vmBossMobile);


                    if (vmBossMobile != null) {
                        // read vm.bossMobile.get()
                        VmBossMobileGet = vmBossMobile.get();
                    }
            }
            // editable is read whenever editable, isNewStore, personalAccount, the view model or
            // the full-refresh bit is dirty, because the chained enable flag has to start from it.
            if ((dirtyFlags & 0x5190L) != 0) {

                    if (vm != null) {
                        // read vm.editable
                        VmEditable = vm.getEditable();
                    }
                    updateRegistration(4, VmEditable);


                    if (VmEditable != null) {
                        // read vm.editable.get()
                        vmEditableGet1 = VmEditable.get();
                    }


                    // read vm.editable.get()
                    vmEditableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEditableGet1);
                if((dirtyFlags & 0x5190L) != 0) {
                    // When editable is false, 0x8000 is added, and that is the only route to
                    // reading isNewStore; when editable is true the chain is already true, so
                    // isNewStore is neither read nor registered.
                    if(vmEditableGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (vm != null) {
                        // read vm.storeName
                        VmStoreName = vm.getStoreName();
                    }
                    updateRegistration(5, VmStoreName);


                    if (VmStoreName != null) {
                        // read vm.storeName.get()
                        VmStoreNameGet = VmStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (vm != null) {
                        // read vm.legalPerson
                        VmLegalPerson = vm.getLegalPerson();
                    }
                    updateRegistration(6, VmLegalPerson);


                    if (VmLegalPerson != null) {
                        // read vm.legalPerson.get()
                        VmLegalPersonGet = VmLegalPerson.get();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (vm != null) {
                        // read vm.smsCode
                        vmSmsCode = vm.getSmsCode();
                    }
                    updateRegistration(9, vmSmsCode);


                    if (vmSmsCode != null) {
                        // read vm.smsCode.get()
                        VmSmsCodeGet = vmSmsCode.get();
                    }
            }
            // A null auth field or value unboxes to false, so the negated flag and VmAuthGet
            // become true. Example: auth = true gives safeUnbox = true, flag = false, and the
            // boss-mobile field is disabled.
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (vm != null) {
                        // read vm.auth
                        VmAuth = vm.getAuth();
                    }
                    updateRegistration(10, VmAuth);


                    if (VmAuth != null) {
                        // read vm.auth.get()
                        vmAuth = VmAuth.get();
                    }


                    // read vm.auth.get()
                    safeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmAuth);
                    flag = !safeUnbox;
                    // read !vm.auth.get()
                    VmAuthGet = androidx.databinding.ViewDataBinding.safeUnbox(flag);
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (vm != null) {
                        // read vm.tag
                        VmTag = vm.getTag();
                    }
                    updateRegistration(11, VmTag);


                    if (VmTag != null) {
                        // read vm.tag.get()
                        VmTagGet = VmTag.get();
                    }
            }
        }
        // 0x7402 covers every input of the isStoreAuth-derived flags; a null isStoreAuth unboxes
        // to false.
        if ((dirtyFlags & 0x7402L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isStoreAuth)
                isStoreAuthSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isStoreAuth);
            if((dirtyFlags & 0x7402L) != 0) {
                // Both branches add a bit from 0x8040000, so auth is read again even when only
                // isStoreAuth changed and the auth block (mask 0x5400) did not run; only the true
                // branch adds 0x40000, which asks for !auth for tvAccountType.
                if(isStoreAuthSafeUnbox) {
                    if((dirtyFlags & 0x7400L) != 0) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                else {
                    if((dirtyFlags & 0x7400L) != 0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if((dirtyFlags & 0x7002L) != 0) {
                // With isStoreAuth true, 0x100000 and 0x1000000 request the two account-type
                // string tests; with it false those tests are skipped, since both results are then
                // forced to false anyway.
                if(isStoreAuthSafeUnbox) {
                    if((dirtyFlags & 0x7002L) != 0) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                else {
                    if((dirtyFlags & 0x7002L) != 0) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }

        // Substring test on the account type, made only when isStoreAuth is true; a null account
        // type leaves VmAccountTypeContains false.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (AccountTypeGet != null) {
                    // read vm.accountType.get().contains("个人")
                    VmAccountTypeContains = AccountTypeGet.contains("个人");
                }
        }
        // True only when the account type equals the exact-match literal and isStoreAuth is true.
        // Example: matching text with isStoreAuth null gives false, because null unboxes to false.
        if ((dirtyFlags & 0x7002L) != 0) {

                // read vm.accountType.get() == "个人账户" ? androidx.databinding.ViewDataBinding.safeUnbox(isStoreAuth) : false
                VmAccountTypeEqualsIsStoreAuthSafeUnboxO = VmAccountTypeEquals ? isStoreAuthSafeUnbox : false;
        }
        // An exact match against a second, different literal, again with equals on the literal so
        // a null account type gives false.
        if ((dirtyFlags & 0x100000L) != 0) {



                // read vm.accountType.get() equals "对公账户" (text comparison)
                VmAccountTypeEquals1 = "对公账户".equals(AccountTypeGet);
        }
        // Reached only through 0x8000, that is when editable is false; isNewStore is registered on
        // slot 7 here and nowhere else.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (vm != null) {
                    // read vm.isNewStore
                    vmIsNewStore = vm.isNewStore();
                }
                updateRegistration(7, vmIsNewStore);


                if (vmIsNewStore != null) {
                    // read vm.isNewStore.get()
                    vmIsNewStoreGet = vmIsNewStore.get();
                }


                // read vm.isNewStore.get()
                VmIsNewStoreSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNewStoreGet);
        }
        // Reads the same auth field again for the isStoreAuth-derived flags and registers it on
        // slot 10; on passes where the auth block above already ran, this repeats that read.
        if ((dirtyFlags & 0x8040000L) != 0) {

                if (vm != null) {
                    // read vm.auth
                    VmAuth = vm.getAuth();
                }
                updateRegistration(10, VmAuth);


                if (VmAuth != null) {
                    // read vm.auth.get()
                    vmAuth = VmAuth.get();
                }


                // read vm.auth.get()
                safeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmAuth);
            // The negation is needed only when isStoreAuth is true, since otherwise
            // tvAccountType's flag is forced to false.
            if((dirtyFlags & 0x40000L) != 0) {
                // read !vm.auth.get()
                flag = !safeUnbox;
            }
        }
        // editable OR isNewStore; when this is false, 0x2000000 is added so that personalAccount
        // gets read as the last fallback.
        if ((dirtyFlags & 0x5190L) != 0) {

                // read vm.editable.get() ? true : vm.isNewStore.get()
                vmEditableOrNewStore = vmEditableGet ? true : VmIsNewStoreSafeUnbox;
            if((dirtyFlags & 0x5190L) != 0) {
                if(vmEditableOrNewStore) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // ll5's flag is isStoreAuth OR auth, and tvAccountType is enabled for isStoreAuth AND NOT
        // auth. Example: isStoreAuth = true and auth = null give true for ll5 and enabled = true;
        // isStoreAuth = false and auth = true give true for ll5 and enabled = false.
        if ((dirtyFlags & 0x7400L) != 0) {

                // read isStoreAuth ? true : vm.auth.get()
                isStoreAuthGetVmIsNewStoreGetVmAuthGetVmIsNewStoreGetVmAuthGetVmAuthGetVmIsNewStoreGetVmAuthGet = isStoreAuthSafeUnbox ? true : safeUnbox;
                // read isStoreAuth ? !vm.auth.get() : false
                VmAuthGetIsStoreAuthGetVmAuthGet = isStoreAuthSafeUnbox ? flag : false;
        }
        // Both results are false whenever isStoreAuth is false or null, whatever the account type
        // holds.
        if ((dirtyFlags & 0x7002L) != 0) {

                // read isStoreAuth ? vm.accountType.get().contains("个人") : false
                isStoreAuthVmAccountTypeContains = isStoreAuthSafeUnbox ? VmAccountTypeContains : false;
                // read isStoreAuth ? vm.accountType.get() == "对公账户" : false
                VmAccountTypeEqualsVmAccountTypeEqualsIsStoreAuthSafeUnboxI = isStoreAuthSafeUnbox ? VmAccountTypeEquals1 : false;
        }
        // personalAccount is read and registered on slot 8 only when editable and isNewStore are
        // both false.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (vm != null) {
                    // read vm.personalAccount
                    vmPersonalAccount = vm.getPersonalAccount();
                }
                updateRegistration(8, vmPersonalAccount);


                if (vmPersonalAccount != null) {
                    // read vm.personalAccount.get()
                    VmPersonalAccountGet = vmPersonalAccount.get();
                }


                // read vm.personalAccount.get()
                VmPersonalAccountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(VmPersonalAccountGet);
        }
        // Enabled when editable, else when isNewStore, else when personalAccount. Example:
        // editable = false, isNewStore = false and personalAccount = null give false, which
        // disables all six views below.
        if ((dirtyFlags & 0x5190L) != 0) {

                // read (vm.editable.get() ? true : vm.isNewStore.get()) ? true : vm.personalAccount.get()
                vmEditableGetAccountGoneVmIsNewStoreSafeUnbox = vmEditableOrNewStore ? true : VmPersonalAccountSafeUnbox;
        }

        // One flag enables the three business-license images and the credit code, legal person and
        // store name edit texts.
        if ((dirtyFlags & 0x5190L) != 0) {

            this.imvGoBusinessLicense.setEnabled(vmEditableGetAccountGoneVmIsNewStoreSafeUnbox);
            this.imvGoBusinessLicense1.setEnabled(vmEditableGetAccountGoneVmIsNewStoreSafeUnbox);
            this.imvGoBusinessLicense2.setEnabled(vmEditableGetAccountGoneVmIsNewStoreSafeUnbox);
            this.mboundView12.setEnabled(vmEditableGetAccountGoneVmIsNewStoreSafeUnbox);
            this.mboundView6.setEnabled(vmEditableGetAccountGoneVmIsNewStoreSafeUnbox);
            this.mboundView9.setEnabled(vmEditableGetAccountGoneVmIsNewStoreSafeUnbox);
        }
        // Mask 0x6000 is isStoreAuth or the full refresh only; no view-model field is involved, so
        // a new view model alone skips this group. The same unboxed flag goes to BindAdapter.gone
        // for five views and to BindAdapter.visibility for ll4 and llFr.
        if ((dirtyFlags & 0x6000L) != 0) {

                com.lorvotia.common.custom.BindAdapter.gone(this.ll0, isStoreAuthSafeUnbox);
                com.lorvotia.common.custom.BindAdapter.gone(this.ll3, isStoreAuthSafeUnbox);
                com.lorvotia.common.custom.BindAdapter.visibility(this.ll4, isStoreAuthSafeUnbox);
                com.lorvotia.common.custom.BindAdapter.visibility(this.llFr, isStoreAuthSafeUnbox);
                com.lorvotia.common.custom.BindAdapter.gone(this.mboundView16, isStoreAuthSafeUnbox);
                com.lorvotia.common.custom.BindAdapter.gone(this.mboundView21, isStoreAuthSafeUnbox);
                com.lorvotia.common.custom.BindAdapter.gone(this.mboundView3, isStoreAuthSafeUnbox);
        }
        // Runs when auth, isStoreAuth, the view model or the full refresh changes, which is
        // everything the two flags computed from isStoreAuth and auth read.
        if ((dirtyFlags & 0x7400L) != 0) {

                com.lorvotia.common.custom.BindAdapter.gone(this.ll5, isStoreAuthGetVmIsNewStoreGetVmAuthGetVmIsNewStoreGetVmAuthGetVmAuthGetVmIsNewStoreGetVmAuthGet);
                this.tvAccountType.setEnabled(VmAuthGetIsStoreAuthGetVmAuthGet);
        }
        // ll6 receives the second-literal match, mboundView11 the substring match, and mboundView5
        // and mboundView8 the first-literal match, each already ANDed with isStoreAuth.
        if ((dirtyFlags & 0x7002L) != 0) {

                com.lorvotia.common.custom.BindAdapter.visibility(this.ll6, VmAccountTypeEqualsVmAccountTypeEqualsIsStoreAuthSafeUnboxI);
                com.lorvotia.common.custom.BindAdapter.gone(this.mboundView11, isStoreAuthVmAccountTypeContains);
                com.lorvotia.common.custom.BindAdapter.gone(this.mboundView5, VmAccountTypeEqualsIsStoreAuthSafeUnboxO);
                com.lorvotia.common.custom.BindAdapter.gone(this.mboundView8, VmAccountTypeEqualsIsStoreAuthSafeUnboxO);
        }
        // The credit code text goes into mboundView12; a null value is passed through to the
        // adapter.
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, VmCreditCodeGet);
        }
        // Watchers are attached only on the full-refresh bit, so a view-model swap keeps the ones
        // already in place; each one's after-change hook is the matching inverse listener field,
        // which reads mVm on every call.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTagandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            // The boss-mobile edit text is enabled exactly when auth is false or unset.
            this.mboundView15.setEnabled(VmAuthGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // bossMobile goes to mboundView15, whose inverse listener writes edits back to the
            // same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, VmBossMobileGet);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // managerMobile goes to mboundView18.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmManagerMobileGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            // smsCode goes to mboundView20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, VmSmsCodeGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            // legalPerson goes to mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, VmLegalPersonGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            // storeName goes to mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, VmStoreNameGet);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            // tag goes to tvTag, the only parent-declared view here that also has a text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, VmTagGet);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the text in mboundView12 changes. It copies the view's text into
        // vm.creditCode, or does nothing when the view model or the field is null. The set
        // notifies slot 2, so bit 0x4 is marked and the next pass writes the same text back.
        @Override
        public void onChange() {
            // Inverse of vm.creditCode.get()
            //         is vm.creditCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // vm
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            // vm.creditCode != null
            boolean vmCreditCodeJavaLangObjectNull = false;
            // vm.creditCode
            androidx.databinding.ObservableField<java.lang.String> vmCreditCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm was read into a local once, so the null check and the set both act on the same
            // view model even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCreditCode = vm.getCreditCode();

                vmCreditCodeJavaLangObjectNull = (vmCreditCode) != (null);
                if (vmCreditCodeJavaLangObjectNull) {




                    // The edit lands in the field currently held by the view model, which is the
                    // one registered on slot 2 after the last pass.
                    vmCreditCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView15: its text goes into vm.bossMobile, which then marks slot 3
     * (bit 0x8) dirty.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bossMobile.get()
            //         is vm.bossMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // vm
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bossMobile
            androidx.databinding.ObservableField<java.lang.String> vmBossMobile = null;
            // vm.bossMobile != null
            boolean vmBossMobileJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBossMobile = vm.getBossMobile();

                vmBossMobileJavaLangObjectNull = (vmBossMobile) != (null);
                if (vmBossMobileJavaLangObjectNull) {




                    // Skipped silently when either the view model or its bossMobile field is null.
                    vmBossMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView18: its text goes into vm.managerMobile, which marks slot 0 (bit
     * 0x1) dirty.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.managerMobile.get()
            //         is vm.managerMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // vm.managerMobile != null
            boolean vmManagerMobileJavaLangObjectNull = false;
            // vm
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            // vm.managerMobile
            androidx.databinding.ObservableField<java.lang.String> vmManagerMobile = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmManagerMobile = vm.getManagerMobile();

                vmManagerMobileJavaLangObjectNull = (vmManagerMobile) != (null);
                if (vmManagerMobileJavaLangObjectNull) {




                    // Only reached with a non-null view model and field; otherwise the typed text
                    // stays in the view only.
                    vmManagerMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView20: its text goes into vm.smsCode, which marks slot 9 (bit 0x200)
     * dirty.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.get()
            //         is vm.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // vm
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.smsCode != null
            boolean vmSmsCodeJavaLangObjectNull = false;
            // vm.smsCode
            androidx.databinding.ObservableField<java.lang.String> vmSmsCode = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSmsCode = vm.getSmsCode();

                vmSmsCodeJavaLangObjectNull = (vmSmsCode) != (null);
                if (vmSmsCodeJavaLangObjectNull) {




                    vmSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6: its text goes into vm.legalPerson, which marks slot 6 (bit
     * 0x40) dirty.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.legalPerson.get()
            //         is vm.legalPerson.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.legalPerson != null
            boolean vmLegalPersonJavaLangObjectNull = false;
            // vm.legalPerson
            androidx.databinding.ObservableField<java.lang.String> vmLegalPerson = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLegalPerson = vm.getLegalPerson();

                vmLegalPersonJavaLangObjectNull = (vmLegalPerson) != (null);
                if (vmLegalPersonJavaLangObjectNull) {




                    vmLegalPerson.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView9: its text goes into vm.storeName, which marks slot 5 (bit 0x20)
     * dirty.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.storeName.get()
            //         is vm.storeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm.storeName != null
            boolean vmStoreNameJavaLangObjectNull = false;
            // vm
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.storeName
            androidx.databinding.ObservableField<java.lang.String> vmStoreName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmStoreName = vm.getStoreName();

                vmStoreNameJavaLangObjectNull = (vmStoreName) != (null);
                if (vmStoreNameJavaLangObjectNull) {




                    vmStoreName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvTag: its text goes into vm.tag, which marks slot 11 (bit 0x800) dirty.
     */
    private InverseBindingListener tvTagandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tag.get()
            //         is vm.tag.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTag);
            // localize variables for thread safety
            // vm
            com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel vm = mVm;
            // vm.tag != null
            boolean vmTagJavaLangObjectNull = false;
            // vm.tag
            androidx.databinding.ObservableField<java.lang.String> vmTag = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTag = vm.getTag();

                vmTagJavaLangObjectNull = (vmTag) != (null);
                if (vmTagJavaLangObjectNull) {




                    // The value written is the view's current text as a String, so an emptied view
                    // stores whatever getTextString returns for empty text.
                    vmTag.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
