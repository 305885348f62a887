/*
 * Binds the personal account layout to a StoreWalletViewModel and a StoreWalletActivity. The
 * constructor maps the layout's views by index, keeps the ones without public fields, creates six
 * click callbacks and marks the binding for a first full pass. Setting vm or act, or a change in
 * any of the eight watched observables, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, reads only the view-model values the bits
 * select, moves the observer registrations to whatever objects it read, and pushes text and
 * visibility to the views. Clicks come back through _internalCallbackOnClick, which picks the
 * activity method by the callback's source id.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

/**
 * Implementing this Listener lets the six OnClickListener objects built in the constructor call
 * back into _internalCallbackOnClick with their own source id.
 */
public class LayoutPersonalAccountBindingImpl extends LayoutPersonalAccountBinding implements com.lorvotia.store_partner.generated.callback.OnClickListener.Listener {

    /**
     * Stays null: the layout has no included layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 17 to 27 for views that have an id but no binding
        // expression; mapBindings stores them at those indexes, while slots 0 to 16 hold the views
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_bg, 17);
        sViewsWithIds.put(R.id.tv_useful_title, 18);
        sViewsWithIds.put(R.id.tv_withdraw_title, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.imv_store_info, 21);
        sViewsWithIds.put(R.id.tv_receive_title, 22);
        sViewsWithIds.put(R.id.tv_receive_num_title, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.imv_sale, 25);
        sViewsWithIds.put(R.id.tv_sale_title, 26);
        sViewsWithIds.put(R.id.tv_sale_num_title, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views that have no public field in the base class: slots 13, 14 and 16 show store and
     * sales values, 2 and 7 take click listeners, and slot 0 (mboundView0) is the root whose
     * visibility follows showCompany.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each callback carries the source id it was built with, and the numbers in the names do not
     * match those ids; for example, mCallback29 has id 1 and mCallback34 has id 6.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the tree under root and fills a 28-element array, one element for each
     * slot from 0 to 27; the private constructor then picks views out of it by index.
     */
    public LayoutPersonalAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observer slots, 0 to 7, that updateRegistration and
     * onFieldChange use; the casts rely on fixed indexes, for example bindings[3] is btnInfo and
     * bindings[10] is cl.
     */
    private LayoutPersonalAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // The tag used to locate each bound view while mapping is cleared once that view has been
        // taken from the array.
        this.btnInfo.setTag(null);
        this.cl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCardNum.setTag(null);
        this.tvCardNumTitle.setTag(null);
        this.tvCharge.setTag(null);
        this.tvName.setTag(null);
        this.tvReceive.setTag(null);
        this.tvSale.setTag(null);
        this.tvUseful.setTag(null);
        this.tvWithdraw.setTag(null);
        this.tvWithdrawAmount.setTag(null);
        // Associates this binding with the root view so the library can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 6);
        // Starts the first pass; without it the views would show the layout's defaults until some
        // variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only flag 16 is enough for a full first pass, because every mask tested in
        // executeBindings includes 0x10000; flag 16 is also the only bit that attaches the click
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made before the next frame are applied in one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or observable
     * change and the next executeBindings.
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
     * Routes by BR id so the library can set variables without knowing their types; it returns
     * false for an id this layout does not declare, and the cast throws if the value has the wrong
     * type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.wallet.StoreWalletActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 8 (0x100) is part of every view-model mask in executeBindings, so a new or null view
     * model makes the next pass read all of its fields again and move every observer registration
     * to the new objects.
     */
    public void setVm(@Nullable com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 9 (0x200) is left out of the outer mask 0x1fdff, so setting act changes no view; the
     * click handlers simply read mAct when a click arrives.
     */
    public void setAct(@Nullable com.lorvotia.store_partner.ui.wallet.StoreWalletActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, for example 0 for usefulBalance;
     * returning true tells the library that a dirty bit was set and a rebind is needed, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsefulBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStoreIncome((androidx.databinding.ObservableField<com.lorvotia.store_partner.bean.Income>) object, fieldId);
            case 2 :
                return onChangeVmSalesIncomeGet((com.lorvotia.store_partner.bean.Income) object, fieldId);
            case 3 :
                return onChangeVmSalesIncome((androidx.databinding.ObservableField<com.lorvotia.store_partner.bean.Income>) object, fieldId);
            case 4 :
                return onChangeVmShowCompany((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCardCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmStoreIncomeGet((com.lorvotia.store_partner.bean.Income) object, fieldId);
            case 7 :
                return onChangeVmWithdrawBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the field dirty; that is the id an ObservableField reports when its value
     * is replaced, and it sets bit 0x1, which selects the tvUseful text.
     */
    private boolean onChangeVmUsefulBalance(androidx.databinding.ObservableField<java.lang.String> VmUsefulBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreIncome(androidx.databinding.ObservableField<com.lorvotia.store_partner.bean.Income> VmStoreIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The sales Income object itself is watched in slot 2; a change to a single property sets a
     * narrower bit. For example, titleName sets 0x400, which only masks containing it (0x1050c for
     * mboundView14) pick up.
     */
    private boolean onChangeVmSalesIncomeGet(com.lorvotia.store_partner.bean.Income VmSalesIncomeGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.receiptsAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.receiptsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalesIncome(androidx.databinding.ObservableField<com.lorvotia.store_partner.bean.Income> VmSalesIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCompany(androidx.databinding.ObservableField<java.lang.Boolean> VmShowCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardCount(androidx.databinding.ObservableField<java.lang.String> VmCardCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the store Income in slot 6: titleName sets 0x2000 for tvName, receiptsAmount
     * sets 0x4000 for tvReceive, and receiptsCount sets 0x8000 for mboundView13, while BR._all
     * sets 0x40 and refreshes all of them.
     */
    private boolean onChangeVmStoreIncomeGet(com.lorvotia.store_partner.bean.Income VmStoreIncomeGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.titleName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.receiptsAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.receiptsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWithdrawBalance(androidx.databinding.ObservableField<java.lang.String> VmWithdrawBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind scheduled; each block below is entered only if the snapshot
     * contains a bit from its mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means that a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass sees one instance even if setVm runs
        // meanwhile.
        com.lorvotia.store_partner.ui.wallet.viewmodel.StoreWalletViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmUsefulBalance = null;
        java.lang.String vmUsefulBalanceGet = null;
        java.lang.String tvUsefulAndroidStringYuanVmUsefulBalanceGet = null;
        androidx.databinding.ObservableField<com.lorvotia.store_partner.bean.Income> vmStoreIncome = null;
        com.lorvotia.store_partner.bean.Income vmStoreIncomeGet = null;
        boolean vmStoreIncomeGetJavaLangObjectNull = false;
        java.lang.Object vmStoreIncomeGetReceiptsAmount = null;
        boolean vmStoreIncomeGetReceiptsAmountJavaLangObjectNull = false;
        java.lang.String vmStoreIncomeGetTitleName = null;
        int vmStoreIncomeGetReceiptsCount = 0;
        java.lang.String mboundView13AndroidStringBiVmStoreIncomeGetReceiptsCount = null;
        androidx.databinding.ObservableField<com.lorvotia.store_partner.bean.Income> vmSalesIncome = null;
        com.lorvotia.store_partner.bean.Income vmSalesIncomeGet = null;
        java.lang.String vmSalesIncomeGetTitleName = null;
        java.lang.Object vmSalesIncomeGetReceiptsAmount = null;
        boolean vmSalesIncomeGetReceiptsAmountJavaLangObjectNull = false;
        int vmSalesIncomeGetReceiptsCount = 0;
        java.lang.String mboundView16AndroidStringBiVmSalesIncomeGetReceiptsCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowCompany = null;
        java.lang.Boolean vmShowCompanyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCompanyGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmCardCount = null;
        java.lang.String vmCardCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWithdrawBalance = null;
        java.lang.String vmWithdrawBalanceGet = null;
        java.lang.String tvWithdrawAmountAndroidStringYuanVmWithdrawBalanceGet = null;
        java.lang.Object vmSalesIncomeGetReceiptsAmountJavaLangObjectNullJavaLangString000VmSalesIncomeGetReceiptsAmount = null;
        java.lang.String tvSaleAndroidStringYuanVmSalesIncomeGetReceiptsAmount = null;
        java.lang.Object vmStoreIncomeGetReceiptsAmountJavaLangObjectNullJavaLangString000VmStoreIncomeGetReceiptsAmount = null;
        java.lang.String tvReceiveAndroidStringYuanVmStoreIncomeGetReceiptsAmount = null;

        // 0x1fdff is the union of all the read masks below, bits 0 to 8 and 10 to 16, and leaves
        // out only act's bit 9.
        if ((dirtyFlags & 0x1fdffL) != 0) {

            // Entered when the usefulBalance field (0x1), the view model (0x100) or the first pass
            // (0x10000) is dirty.
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (vm != null) {
                        // read vm.usefulBalance
                        vmUsefulBalance = vm.getUsefulBalance();
                    }
                    // Moves slot 0's observer to the current field; passing null when there is no
                    // view model drops the old listener, so a replaced view model stops driving
                    // this view.
                    updateRegistration(0, vmUsefulBalance);


                    if (vmUsefulBalance != null) {
                        // read vm.usefulBalance.get()
                        vmUsefulBalanceGet = vmUsefulBalance.get();
                    }


                    // read @string/yuan + vm.usefulBalance.get()
                    tvUsefulAndroidStringYuanVmUsefulBalanceGet = tvUseful.getResources().getString(R.string.yuan) + vmUsefulBalanceGet;
            }
            // 0x1e142 covers the store income field, its Income object, its three properties, the
            // view model and the first pass.
            if ((dirtyFlags & 0x1e142L) != 0) {

                    if (vm != null) {
                        // read vm.storeIncome
                        vmStoreIncome = vm.getStoreIncome();
                    }
                    updateRegistration(1, vmStoreIncome);


                    if (vmStoreIncome != null) {
                        // read vm.storeIncome.get()
                        vmStoreIncomeGet = vmStoreIncome.get();
                    }
                    // Registering the Income object itself, not just the field holding it, is what
                    // lets its property notifications reach onChangeVmStoreIncomeGet.
                    updateRegistration(6, vmStoreIncomeGet);

                // This null test drives the visibility of cl, so it is recomputed only when the
                // field, the object, the view model or the first pass changes.
                if ((dirtyFlags & 0x10142L) != 0) {

                        // read vm.storeIncome.get() == null
                        vmStoreIncomeGetJavaLangObjectNull = (vmStoreIncomeGet) == (null);
                }
                if ((dirtyFlags & 0x14142L) != 0) {

                        // A null Income leaves the amount null, which takes the "0.00" branch
                        // below.
                        if (vmStoreIncomeGet != null) {
                            // read vm.storeIncome.get().receiptsAmount
                            vmStoreIncomeGetReceiptsAmount = vmStoreIncomeGet.getReceiptsAmount();
                        }


                        // read vm.storeIncome.get().receiptsAmount == null
                        vmStoreIncomeGetReceiptsAmountJavaLangObjectNull = (vmStoreIncomeGetReceiptsAmount) == (null);
                    // These bits are set in the local copy only, to record which branch of the
                    // amount ternary applies in this pass; they never reach mDirtyFlags.
                    if ((dirtyFlags & 0x14142L) != 0) {
                        if (vmStoreIncomeGetReceiptsAmountJavaLangObjectNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x12142L) != 0) {

                        if (vmStoreIncomeGet != null) {
                            // read vm.storeIncome.get().titleName
                            vmStoreIncomeGetTitleName = vmStoreIncomeGet.getTitleName();
                        }
                }
                // When the Income is null the count stays at its default 0, so a count of 0 is
                // shown as "0" followed by @string/bi; a count of 12 gives "12" followed by that
                // string.
                if ((dirtyFlags & 0x18142L) != 0) {

                        if (vmStoreIncomeGet != null) {
                            // read vm.storeIncome.get().receiptsCount
                            vmStoreIncomeGetReceiptsCount = vmStoreIncomeGet.getReceiptsCount();
                        }


                        // read vm.storeIncome.get().receiptsCount + @string/bi
                        mboundView13AndroidStringBiVmStoreIncomeGetReceiptsCount = (vmStoreIncomeGetReceiptsCount) + (mboundView13.getResources().getString(R.string.bi));
                }
            }
            // 0x11d0c covers the sales field (0x8), its Income object (0x4), the three property
            // bits 0x400 to 0x1000, the view model and the first pass.
            if ((dirtyFlags & 0x11d0cL) != 0) {

                    if (vm != null) {
                        // read vm.salesIncome
                        vmSalesIncome = vm.getSalesIncome();
                    }
                    updateRegistration(3, vmSalesIncome);


                    if (vmSalesIncome != null) {
                        // read vm.salesIncome.get()
                        vmSalesIncomeGet = vmSalesIncome.get();
                    }
                    // Slot 2 watches the sales Income object so that changes to titleName,
                    // receiptsAmount or receiptsCount reach onChangeVmSalesIncomeGet.
                    updateRegistration(2, vmSalesIncomeGet);

                if ((dirtyFlags & 0x1050cL) != 0) {

                        if (vmSalesIncomeGet != null) {
                            // read vm.salesIncome.get().titleName
                            vmSalesIncomeGetTitleName = vmSalesIncomeGet.getTitleName();
                        }
                }
                if ((dirtyFlags & 0x1090cL) != 0) {

                        if (vmSalesIncomeGet != null) {
                            // read vm.salesIncome.get().receiptsAmount
                            vmSalesIncomeGetReceiptsAmount = vmSalesIncomeGet.getReceiptsAmount();
                        }


                        // read vm.salesIncome.get().receiptsAmount == null
                        vmSalesIncomeGetReceiptsAmountJavaLangObjectNull = (vmSalesIncomeGetReceiptsAmount) == (null);
                    if ((dirtyFlags & 0x1090cL) != 0) {
                        if (vmSalesIncomeGetReceiptsAmountJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1110cL) != 0) {

                        if (vmSalesIncomeGet != null) {
                            // read vm.salesIncome.get().receiptsCount
                            vmSalesIncomeGetReceiptsCount = vmSalesIncomeGet.getReceiptsCount();
                        }


                        // read vm.salesIncome.get().receiptsCount + @string/bi
                        mboundView16AndroidStringBiVmSalesIncomeGetReceiptsCount = (vmSalesIncomeGetReceiptsCount) + (mboundView16.getResources().getString(R.string.bi));
                }
            }
            // safeUnbox turns a null Boolean, or a missing view model, into false instead of
            // throwing.
            if ((dirtyFlags & 0x10110L) != 0) {

                    if (vm != null) {
                        // read vm.showCompany
                        vmShowCompany = vm.getShowCompany();
                    }
                    updateRegistration(4, vmShowCompany);


                    if (vmShowCompany != null) {
                        // read vm.showCompany.get()
                        vmShowCompanyGet = vmShowCompany.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCompany.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowCompanyGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCompanyGet);
            }
            // The card count string is passed to tvCardNum unchanged, so a null value or a missing
            // view model gives a null text.
            if ((dirtyFlags & 0x10120L) != 0) {

                    if (vm != null) {
                        // read vm.cardCount
                        vmCardCount = vm.getCardCount();
                    }
                    updateRegistration(5, vmCardCount);


                    if (vmCardCount != null) {
                        // read vm.cardCount.get()
                        vmCardCountGet = vmCardCount.get();
                    }
            }
            if ((dirtyFlags & 0x10180L) != 0) {

                    if (vm != null) {
                        // read vm.withdrawBalance
                        vmWithdrawBalance = vm.getWithdrawBalance();
                    }
                    updateRegistration(7, vmWithdrawBalance);


                    if (vmWithdrawBalance != null) {
                        // read vm.withdrawBalance.get()
                        vmWithdrawBalanceGet = vmWithdrawBalance.get();
                    }


                    // read @string/yuan + vm.withdrawBalance.get()
                    tvWithdrawAmountAndroidStringYuanVmWithdrawBalanceGet = tvWithdrawAmount.getResources().getString(R.string.yuan) + vmWithdrawBalanceGet;
            }
        }

        // An Object amount is concatenated through its toString(), while a null amount becomes
        // "0.00"; for example, a null amount shows the yuan prefix followed by 0.00.
        if ((dirtyFlags & 0x1090cL) != 0) {

                // read vm.salesIncome.get().receiptsAmount == null ? "0.00" : vm.salesIncome.get().receiptsAmount
                vmSalesIncomeGetReceiptsAmountJavaLangObjectNullJavaLangString000VmSalesIncomeGetReceiptsAmount = ((vmSalesIncomeGetReceiptsAmountJavaLangObjectNull) ? ("0.00") : (vmSalesIncomeGetReceiptsAmount));


                // read @string/yuan + (vm.salesIncome.get().receiptsAmount == null ? "0.00" : vm.salesIncome.get().receiptsAmount)
                tvSaleAndroidStringYuanVmSalesIncomeGetReceiptsAmount = tvSale.getResources().getString(R.string.yuan) + vmSalesIncomeGetReceiptsAmountJavaLangObjectNullJavaLangString000VmSalesIncomeGetReceiptsAmount;
        }
        if ((dirtyFlags & 0x14142L) != 0) {

                // read vm.storeIncome.get().receiptsAmount == null ? "0.00" : vm.storeIncome.get().receiptsAmount
                vmStoreIncomeGetReceiptsAmountJavaLangObjectNullJavaLangString000VmStoreIncomeGetReceiptsAmount = ((vmStoreIncomeGetReceiptsAmountJavaLangObjectNull) ? ("0.00") : (vmStoreIncomeGetReceiptsAmount));


                // read @string/yuan + (vm.storeIncome.get().receiptsAmount == null ? "0.00" : vm.storeIncome.get().receiptsAmount)
                tvReceiveAndroidStringYuanVmStoreIncomeGetReceiptsAmount = tvReceive.getResources().getString(R.string.yuan) + vmStoreIncomeGetReceiptsAmountJavaLangObjectNullJavaLangString000VmStoreIncomeGetReceiptsAmount;
        }
        // Listeners are attached only in a pass that has flag 16, which only the constructor's
        // invalidateAll sets here, because the callbacks do not depend on any variable.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnInfo.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback30);
            this.mboundView7.setOnClickListener(mCallback32);
            this.tvCardNumTitle.setOnClickListener(mCallback29);
            this.tvCharge.setOnClickListener(mCallback33);
            this.tvWithdraw.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x10142L) != 0) {

            // Passes true when there is no store Income; cl is the only view whose visibility
            // depends on that null test.
            com.lorvotia.common.custom.BindAdapter.gone(this.cl, vmStoreIncomeGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10110L) != 0) {

            // The root view is passed the unboxed showCompany value, which is false when the
            // field, its value or the view model is missing.
            com.lorvotia.common.custom.BindAdapter.gone(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxVmShowCompanyGet);
        }
        if ((dirtyFlags & 0x18142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13AndroidStringBiVmStoreIncomeGetReceiptsCount);
        }
        if ((dirtyFlags & 0x1050cL) != 0) {

            // The sales title is shown as it is, with no prefix and no default for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmSalesIncomeGetTitleName);
        }
        if ((dirtyFlags & 0x1110cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mboundView16AndroidStringBiVmSalesIncomeGetReceiptsCount);
        }
        if ((dirtyFlags & 0x10120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNum, vmCardCountGet);
        }
        if ((dirtyFlags & 0x12142L) != 0) {

            // The store title goes to the public tvName, while the sales title goes to
            // mboundView14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmStoreIncomeGetTitleName);
        }
        if ((dirtyFlags & 0x14142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceive, tvReceiveAndroidStringYuanVmStoreIncomeGetReceiptsAmount);
        }
        if ((dirtyFlags & 0x1090cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSale, tvSaleAndroidStringYuanVmSalesIncomeGetReceiptsAmount);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseful, tvUsefulAndroidStringYuanVmUsefulBalanceGet);
        }
        if ((dirtyFlags & 0x10180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawAmount, tvWithdrawAmountAndroidStringYuanVmWithdrawBalanceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // act.goCard()
                com.lorvotia.store_partner.ui.wallet.StoreWalletActivity act = mAct;
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.goCard();
                }
                break;
            }
            case 2: {
                // act.goCard()
                com.lorvotia.store_partner.ui.wallet.StoreWalletActivity act = mAct;
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.goCard();
                }
                break;
            }
            case 3: {
                // act.showInfo()
                com.lorvotia.store_partner.ui.wallet.StoreWalletActivity act = mAct;
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.showInfo();
                }
                break;
            }
            case 4: {
                // act.goDetail()
                com.lorvotia.store_partner.ui.wallet.StoreWalletActivity act = mAct;
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.goDetail();
                }
                break;
            }
            case 5: {
                // act.goCharge()
                com.lorvotia.store_partner.ui.wallet.StoreWalletActivity act = mAct;
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.goCharge();
                }
                break;
            }
            case 6: {
                // act.goWithdraw("1")
                com.lorvotia.store_partner.ui.wallet.StoreWalletActivity act = mAct;
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // The withdraw click passes the fixed argument "1"; no other callback passes
                    // an argument.
                    act.goWithdraw("1");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.usefulBalance
        flag 1 (0x2L): vm.storeIncome
        flag 2 (0x4L): vm.salesIncome.get()
        flag 3 (0x8L): vm.salesIncome
        flag 4 (0x10L): vm.showCompany
        flag 5 (0x20L): vm.cardCount
        flag 6 (0x40L): vm.storeIncome.get()
        flag 7 (0x80L): vm.withdrawBalance
        flag 8 (0x100L): vm
        flag 9 (0x200L): act
        flag 10 (0x400L): vm.salesIncome.get().titleName
        flag 11 (0x800L): vm.salesIncome.get().receiptsAmount
        flag 12 (0x1000L): vm.salesIncome.get().receiptsCount
        flag 13 (0x2000L): vm.storeIncome.get().titleName
        flag 14 (0x4000L): vm.storeIncome.get().receiptsAmount
        flag 15 (0x8000L): vm.storeIncome.get().receiptsCount
        flag 16 (0x10000L): null
        flag 17 (0x20000L): vm.salesIncome.get().receiptsAmount == null ? "0.00" : vm.salesIncome.get().receiptsAmount
        flag 18 (0x40000L): vm.salesIncome.get().receiptsAmount == null ? "0.00" : vm.salesIncome.get().receiptsAmount
        flag 19 (0x80000L): vm.storeIncome.get().receiptsAmount == null ? "0.00" : vm.storeIncome.get().receiptsAmount
        flag 20 (0x100000L): vm.storeIncome.get().receiptsAmount == null ? "0.00" : vm.storeIncome.get().receiptsAmount
    flag mapping end*/
}
