/*
 * Wires the two tappable text views of the company QR layout to the act variable: one tap calls
 * save and the other share on the CompanyQRActivity held at the moment of the tap. The listener
 * objects are made once in the constructor with source ids 1 and 2 and attached in
 * executeBindings, and clicks return through _internalCallbackOnClick, which switches on that id.
 * Dirty bit 0x1 marks act and 0x2 a full refresh.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class ActivityCompanyQrBindingImpl extends ActivityCompanyQrBinding implements com.lorvotia.store_partner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds.put(R.id.ll_code, 3);
        sViewsWithIds.put(R.id.imv_code, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCompanyQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since act is a plain variable with nothing to register; that is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.employee.CompanyQRActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.employee.CompanyQRActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 does not match mask 0x2, so setting act does not reattach the listeners;
            // they read mAct only when clicked, so the new value still applies.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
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
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.employee.CompanyQRActivity act = mAct;

        // Only a full refresh, as from the constructor's invalidateAll, attaches the listeners:
        // mboundView1 gets id 1 (share) and mboundView2 id 2 (save).
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.store_partner.ui.employee.CompanyQRActivity act = mAct;


                // Reads mAct once into a local so a concurrent setAct(null) cannot empty it
                // between the null check and the call; with act null the tap does nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.save();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.store_partner.ui.employee.CompanyQRActivity act = mAct;


                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
