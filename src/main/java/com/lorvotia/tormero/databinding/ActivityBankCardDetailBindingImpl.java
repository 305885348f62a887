/*
 * Binds a bank card detail screen from three inputs: a BankCardBean, the detail activity and a
 * WalletViewModel. Each setter or observed change sets a bit in the shared mDirtyFlags mask and
 * requests a rebind. executeBindings later takes and clears that mask and refreshes only the views
 * whose bits are set. Two observables are watched through registration slots: slot 0 is the bean
 * and slot 1 is the view model's cardNum field. Clicks on two views pass through numbered
 * callbacks into _internalCallbackOnClick, and every read or write of the mask is synchronized on
 * the binding.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;

public class ActivityBankCardDetailBindingImpl extends ActivityBankCardDetailBinding implements com.lorvotia.tormero.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so all six views are located through their binding tags.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor with ids 1 and 2; attached to views only during a full
     * invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBankCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of tagged views, so bindings[0..5] hold the root LinearLayout
        // followed by the five mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable registration slots, matching the slot 0 and slot 1
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // mapBindings found these views through layout tags; each tag is cleared once the view has
        // been captured.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to bind every view and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing it works because 0x40 is part of every test
                // mask in executeBindings (0x71, 0x41, 0x51, 0x61, 0x4a and 0x40), so every branch
                // runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 8, 1 and 129 are also the ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false and leaves all state untouched.
        if (8 == variableId) {
            setBankBean((com.lorvotia.store_partner.bean.BankCardBean) variable);
        }
        else if (1 == variableId) {
            setAct((com.lorvotia.tormero.view.activity.wallet.BankCardDetailActivity) variable);
        }
        else if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankBean(@Nullable com.lorvotia.store_partner.bean.BankCardBean BankBean) {
        // Moves slot 0's listener onto the new bean so its later property notifications reach
        // onChangeBankBean.
        updateRegistration(0, BankBean);
        this.mBankBean = BankBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setAct(@Nullable com.lorvotia.tormero.view.activity.wallet.BankCardDetailActivity Act) {
        // Bit 0x4 appears in no test mask in executeBindings, so the rebind this requests updates
        // no view; the activity is only read when view 5 is clicked.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel Vm) {
        // Bit 0x8 is part of mask 0x4a, so a new view model makes executeBindings re-read cardNum
        // and re-register slot 1.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Returning true tells the base class that a rebind
        // is needed, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBankBean((com.lorvotia.store_partner.bean.BankCardBean) object, fieldId);
            case 1 :
                return onChangeVmCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankBean(com.lorvotia.store_partner.bean.BankCardBean BankBean, int fieldId) {
        // Field id 0 reports a change to the whole bean and sets the same bit as replacing it. Id
        // 56 sets 0x10, which only the icon mask 0x51 tests, and id 11 sets 0x20, which only the
        // bank-name mask 0x61 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardNum(androidx.databinding.ObservableField<java.lang.String> VmCardNum, int fieldId) {
        // Only field id 0 counts here, so any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so bits set during this pass stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bankBeanIsDefault = false;
        java.lang.String bankBeanBankNameResourcesGetStringDepositCard = null;
        com.lorvotia.store_partner.bean.BankCardBean bankBean = mBankBean;
        java.lang.String bankBeanIcon = null;
        com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;
        java.lang.String bankBeanBankName = null;
        androidx.databinding.ObservableField<java.lang.String> vmCardNum = null;
        com.lorvotia.tormero.view.activity.wallet.BankCardDetailActivity act = mAct;
        java.lang.String vmCardNumGet = null;

        // 0x71 combines the three bean masks, so the bean is skipped entirely when only view-model
        // bits are set, for example 0x2 & 0x71 = 0.
        if ((dirtyFlags & 0x71L) != 0) {
            // isDefault is re-read only when the bean is replaced, notified with field id 0, or
            // fully invalidated, because mask 0x41 includes neither 0x10 nor 0x20.
            if ((dirtyFlags & 0x41L) != 0) {
                if (bankBean != null) {
                    // read bankBean.isDefault
                    bankBeanIsDefault = bankBean.isDefault();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (bankBean != null) {
                    // read bankBean.icon
                    bankBeanIcon = bankBean.getIcon();
                }
            }
            // A change with field id 11 sets 0x20 and lands here: 0x20 & 0x61 != 0, while 0x20 &
            // 0x51 == 0, so the icon is left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                if (bankBean != null) {
                    // read bankBean.bankName
                    bankBeanBankName = bankBean.getBankName();
                }


                // read bankBean.bankName + @string/deposit_card
                bankBeanBankNameResourcesGetStringDepositCard = (bankBeanBankName) + (mboundView2.getResources().getString(R.string.deposit_card));
            }
        }
        // 0x4a covers a replaced view model (0x8), a changed cardNum (0x2) and a full
        // invalidation.
        if ((dirtyFlags & 0x4aL) != 0) {



                if (vm != null) {
                    // read vm.cardNum
                    vmCardNum = vm.getCardNum();
                }
                // This runs even when vm is null, so slot 1 always tracks the current view model's
                // field.
                updateRegistration(1, vmCardNum);


                if (vmCardNum != null) {
                    // read vm.cardNum.get()
                    vmCardNumGet = vmCardNum.get();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // mboundView4 both receives isDefault and carries callback 1.
            com.lorvotia.common.custom.BindAdapter.gone(this.mboundView4, bankBeanIsDefault);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.lorvotia.common.custom.BindAdapter.setSrc(this.mboundView1, bankBeanIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankBeanBankNameResourcesGetStringDepositCard);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCardNumGet);
        }
        // Listeners are attached only when 0x40 is set, which happens in invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.lorvotia.tormero.view.activity.wallet.viewmodel.WalletViewModel vm = mVm;
        // act != null
        boolean actJavaLangObjectNull1 = false;
        // act
        com.lorvotia.tormero.view.activity.wallet.BankCardDetailActivity act = mAct;



        // vm and act were copied into locals above, so a setter running in between cannot swap
        // them between the null check and the call.
        switch(sourceId) {
            case 1: {
                if((vm) != null) {
                    // vm.setDefault()
                    vm.setDefault();
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull1 = (act) != null;
                // act != null
                if (actJavaLangObjectNull1) {
                    // act.showUnBindDialog()
                    act.showUnBindDialog();
                }
                break;
            }
        }
    }
}
