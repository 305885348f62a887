/*
 * Keeps the wallet screen in step with its view model: the card number and two balance texts
 * follow three ObservableFields, and four views forward clicks to the activity. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots the bits and refreshes just the views whose mask matches. Bit 0x20 marks the initial
 * pass and belongs to every mask, so the first pass fills all text and attaches the listeners.
 * Clicks pass through four callback objects into _internalCallbackOnClick, which reads mAct at
 * click time.
 */
package com.lorvotia.tormero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements com.lorvotia.tormero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by binding tag, so mapBindings stores them
        // at slots 8 and 9; sIncludes is null because no included layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_useful_title, 8);
        sViewsWithIds.put(R.id.tv_withdraw_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views used only by this class are kept under their slot number so executeBindings can attach
     * click listeners to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own source id (mCallback12 gives
     * 1, 13 gives 2, 14 gives 3, 15 gives 4), which is how one method serves four views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the root tree into a 10-slot array: slots 0 to 7 come from tagged views,
     * and slots 8 and 9 come from the id table.
     */
    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, matching registration slots 0 to 2
        // used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once mapping has read it; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCardNum.setTag(null);
        this.tvCardNumTitle.setTag(null);
        this.tvUseful.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 2);
        // Runs after every field is assigned, so the first pass can rely on all views and
        // callbacks being present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone already selects every block in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the act bit 0x8, which no block in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 129 are the ids the setters pass to notifyPropertyChanged; any other id leaves
        // state untouched and returns false.
        if (1 == variableId) {
            setAct((com.lorvotia.tormero.view.activity.wallet.WalletActivity) variable);
        }
        else if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.lorvotia.tormero.view.activity.wallet.WalletActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings: the click handlers read mAct when a
            // click arrives, so a new activity takes effect without refreshing any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all three text masks, so a new view model re-reads the card number
            // and both balances and moves the three registrations to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for usefulBalance, 1 for
        // cardNum, 2 for withdrawBalance; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsefulBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWithdrawBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsefulBalance(androidx.databinding.ObservableField<java.lang.String> VmUsefulBalance, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardNum(androidx.databinding.ObservableField<java.lang.String> VmCardNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWithdrawBalance(androidx.databinding.ObservableField<java.lang.String> VmWithdrawBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.tormero.view.activity.wallet.WalletActivity act = mAct;
        com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;
        java.lang.String vmWithdrawBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsefulBalance = null;
        java.lang.String vmCardNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWithdrawBalance = null;
        java.lang.String vmUsefulBalanceGet = null;
        java.lang.String vmUsefulBalanceString = null;
        java.lang.String vmWithdrawBalanceString = null;
        androidx.databinding.ObservableField<java.lang.String> vmCardNum = null;

        // 0x37 is the union of the three text masks; it leaves out the act bit 0x8, because no
        // text depends on the activity.
        if ((dirtyFlags & 0x37L) != 0) {


            // Mask 0x31 combines usefulBalance (0x1), vm (0x10) and the initial pass (0x20); for
            // example, a change to cardNum alone gives dirtyFlags 0x2, which skips this block and
            // keeps the current useful-balance text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.usefulBalance
                        vmUsefulBalance = vm.getUsefulBalance();
                    }
                    // Runs even when vmUsefulBalance is null, so a replaced or cleared view model
                    // stops listening to its old field.
                    updateRegistration(0, vmUsefulBalance);


                    // The displayed text is the R.string.rmb resource text with the field value
                    // appended, so a value of "12.50" makes the text end in 12.50.
                    if (vmUsefulBalance != null) {
                        // read vm.usefulBalance.get()
                        vmUsefulBalanceGet = vmUsefulBalance.get();
                    }


                    // read (@string/rmb) + (vm.usefulBalance.get())
                    vmUsefulBalanceString = tvUseful.getResources().getString(R.string.rmb) + vmUsefulBalanceGet;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.cardNum
                        vmCardNum = vm.getCardNum();
                    }
                    // Slot 1 ties this field to onChangeVmCardNum through onFieldChange.
                    updateRegistration(1, vmCardNum);


                    if (vmCardNum != null) {
                        // read vm.cardNum.get()
                        vmCardNumGet = vmCardNum.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.withdrawBalance
                        vmWithdrawBalance = vm.getWithdrawBalance();
                    }
                    updateRegistration(2, vmWithdrawBalance);


                    if (vmWithdrawBalance != null) {
                        // read vm.withdrawBalance.get()
                        vmWithdrawBalanceGet = vmWithdrawBalance.get();
                    }


                    // read (@string/rmb) + (vm.withdrawBalance.get())
                    vmWithdrawBalanceString = tvWithdraw.getResources().getString(R.string.rmb) + vmWithdrawBalanceGet;
            }
        }
        // Listeners are attached only on a pass that carries 0x20, meaning the first pass or one
        // after invalidateAll; other passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
            this.tvCardNumTitle.setOnClickListener(mCallback12);
        }
        // Each setText runs only when its own mask matched, so its string was computed above in
        // this same pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNum, vmCardNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseful, vmUsefulBalanceString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdraw, vmWithdrawBalanceString);
        }
    }
    /**
     * Source ids 1 (tvCardNumTitle) and 2 (image mboundView2) both call goCard, 3 (mboundView6)
     * calls goCharge, and 4 (mboundView7) calls goWithdraw; a click while no activity is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // act
                com.lorvotia.tormero.view.activity.wallet.WalletActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.goCard();
                }
                break;
            }
            case 2: {
                // act
                com.lorvotia.tormero.view.activity.wallet.WalletActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.goCard();
                }
                break;
            }
            case 3: {
                // act
                com.lorvotia.tormero.view.activity.wallet.WalletActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.goCharge();
                }
                break;
            }
            case 4: {
                // act
                com.lorvotia.tormero.view.activity.wallet.WalletActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.goWithdraw();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.usefulBalance
        flag 1 (0x2L): vm.cardNum
        flag 2 (0x4L): vm.withdrawBalance
        flag 3 (0x8L): act
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
