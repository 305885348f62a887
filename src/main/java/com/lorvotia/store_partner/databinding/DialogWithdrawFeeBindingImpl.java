/*
 * Concrete binding for dialog_withdraw_fee. mapBindings fills eight slots: 1 to 6 go to the base
 * constructor, and slot 7, the rate label, stays private because this class writes its text. The
 * dirty flag uses two bits: bit 0 is set by setRate and bit 1 by invalidateAll. executeBindings
 * takes a copy of the flags, clears them under the lock and rewrites the label when either bit is
 * set. setVariable routes BR.rate to setRate.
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

/**
 * Binds rate into the fee label of the withdraw fee sheet; the amounts are set by WithdrawFeeDialog.
 */
public class DialogWithdrawFeeBindingImpl extends DialogWithdrawFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.imv_wenhao, 3);
        sViewsWithIds.put(R.id.tv_account_amount, 4);
        sViewsWithIds.put(R.id.tv_fee, 5);
        sViewsWithIds.put(R.id.tv_withdraw_amount, 6);
        // tv_rate is in the table only to fill mboundView7. It is not passed to the base class, so
        // callers reach this view only through the variable.
        sViewsWithIds.put(R.id.tv_rate, 7);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DialogWithdrawFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Sets the flag to 0x2, so the first pass writes the label even if setRate is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means "rebuild everything", so it is kept apart from rate's bit 0.
                // Together they make up the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only BR.rate is accepted. Any other id returns false, and the cast requires a String or
        // null.
        if (BR.rate == variableId) {
            setRate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRate(@Nullable java.lang.String Rate) {
        // The value is stored before the bit is set, so a pass that sees bit 0 already reads the
        // new value.
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rate);
        // notifyPropertyChanged informs property listeners, and requestRebind schedules the pass
        // that refreshes the label.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step. A setRate that arrives after this
            // sets bit 0 again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Read after the lock is released. If setRate lands in between, the newer value is shown
        // and another pass follows.
        java.lang.String rate = mRate;
        java.lang.String rateText = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the label is built. After
        // setRate("0.6") they are 0x1, and 0x1 & 0x3 = 1, which also rebuilds it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read "手续费（" + rate + "%+每笔固定费用）"; before rate is set the label is plain.
                rateText = rate == null ? "手续费" : "手续费（" + rate + "%+每笔固定费用）";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask is the same as above, so the label is written only when rateText was just
            // recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rate
        flag 1 (0x2L): null
    flag mapping end*/
}
