/*
 * Connects a layout's views to a SecondHandCarPictureActivity and a SecondHandCarPicViewModel.
 * Setting either variable, or a change in the view model's onlyModifyFiles flag, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and reads
 * vm.onlyModifyFiles once. It then passes that value to BindAdapter for three views, and attaches
 * click listeners only on a full invalidate. Clicks on four views come back through
 * _internalCallbackOnClick with source ids 1 to 4, which call activity methods only while act is
 * set.
 */
package com.lorvotia.tormero.databinding;

import android.view.View;

public class ActivitySecondHandCarPictureBindingImpl extends ActivitySecondHandCarPictureBinding implements com.lorvotia.tormero.generated.callback.OnClickListener.Listener {
        
    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
                    = null;
    /**
     * Values are slots 5 to 8 of the bindings array, which the private constructor casts to the
     * three PictureViews and the CheckBox. Slots 0 to 4 are filled from the views' binding tags
     * instead, and the constructor then clears those tags with setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds
                    = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297321, 5);
        sViewsWithIds.put(2131297322, 6);
        sViewsWithIds.put(2131297320, 7);
        sViewsWithIds.put(2131296549, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from creation. The
     * constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slots 0, 1, 2 and 4 of the bindings array, kept here because the base class does not expose
     * them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The four callbacks wrap this binding with source ids 2, 3, 1 and 4 in declaration order. The
     * id selects the action in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;

    public ActivitySecondHandCarPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySecondHandCarPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only slot 0, used for vm.onlyModifyFiles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (com.lorvotia.tormero.custom.PictureView) bindings[7]
            , (com.lorvotia.tormero.custom.PictureView) bindings[5]
            , (com.lorvotia.tormero.custom.PictureView) bindings[6]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties the root view to this binding so it can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 4);
        // Requests the first bind with flag 0x8, so listeners get attached on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Because 0x8 also falls inside mask 0xd, one full pass
                // both attaches listeners and rereads the view model.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 and 129 are the variable ids for act and vm. Any other id leaves the binding unchanged
        // and returns false, so the caller knows the variable was not accepted.
        if (1 == variableId) {
            setAct((com.lorvotia.tormero.view.activity.secondhand.SecondHandCarPictureActivity) variable);
        }
        else if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarPicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(com.lorvotia.tormero.view.activity.secondhand.SecondHandCarPictureActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 lies outside mask 0xd, so a new act alone redraws nothing. Clicks read mAct
            // directly at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarPicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new vm makes executeBindings reread onlyModifyFiles
            // and register on it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the onlyModifyFiles observable registered in executeBindings; no other
        // id is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOnlyModifyFiles((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOnlyModifyFiles(androidx.databinding.ObservableBoolean VmOnlyModifyFiles, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports from set(). Returning true asks the base
        // class for a rebind.
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock. A change that arrives while binding is
        // running sets new bits, and the next pass picks them up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.tormero.view.activity.secondhand.SecondHandCarPictureActivity act = mAct;
        androidx.databinding.ObservableBoolean vmOnlyModifyFiles = null;
        boolean vmOnlyModifyFiles_I_VmOnlyModifyFiles = false;
        com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarPicViewModel vm = mVm;

        // 0xd is 0x1|0x4|0x8. Example: after setVm the flags are 0x4, and 0x4 & 0xd = 4, so this
        // block runs. After only setAct, 0x2 & 0xd = 0 and it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.onlyModifyFiles
                    vmOnlyModifyFiles = vm.getOnlyModifyFiles();
                }
                // Registers the current observable as local field 0 in place of the earlier one.
                // When vm is null, null is passed and the flag below stays false.
                updateRegistration(0, vmOnlyModifyFiles);


                if (vmOnlyModifyFiles != null) {
                    // read vm.onlyModifyFiles.get()
                    vmOnlyModifyFiles_I_VmOnlyModifyFiles = vmOnlyModifyFiles.get();
                }
        }
        // Listeners are set only on a full invalidate, because the same callback objects are
        // reused for the life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When vm or its flag is null, false goes to all three adapters.
            com.lorvotia.common.custom.BindAdapter.gone(this.btnConfirm, vmOnlyModifyFiles_I_VmOnlyModifyFiles);
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView2, vmOnlyModifyFiles_I_VmOnlyModifyFiles);
            com.lorvotia.common.custom.BindAdapter.gone(this.mboundView4, vmOnlyModifyFiles_I_VmOnlyModifyFiles);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // act_Boolean ends true only when mAct is non-null at click time. A click before setAct,
        // or after setAct(null), therefore does nothing.
        boolean act_Boolean = false;
        boolean actnull = false;



        // Each case runs the same null check; the source id only decides which activity method
        // runs below.
        switch(sourceId) {
            case 2: {
                // act != null
                act_Boolean = actnull;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarPictureActivity act = mAct;
                // act != null
                actnull = (act) != (null);
                if (actnull) {


                    act_Boolean = true;
                }
                break;
            }
            case 3: {
                // act != null
                act_Boolean = actnull;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarPictureActivity act = mAct;
                // act != null
                actnull = (act) != (null);
                if (actnull) {


                    act_Boolean = true;
                }
                break;
            }
            case 1: {
                // act != null
                act_Boolean = actnull;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarPictureActivity act = mAct;
                // act != null
                actnull = (act) != (null);
                if (actnull) {


                    act_Boolean = true;
                }
                break;
            }
            case 4: {
                // act != null
                act_Boolean = actnull;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarPictureActivity act = mAct;
                // act != null
                actnull = (act) != (null);
                if (actnull) {


                    act_Boolean = true;
                }
                break;
            }
        }
        if (act_Boolean) {
            // Ids 3 and 4 both call submit, with 1 for btnConfirm and 0 for mboundView4. Id 1 on
            // mboundView1 calls goProtocol, and id 2 on mboundView2 calls addFile.
            switch(sourceId) {
                case 2: {
                    mAct.addFile();
                    break;
                }
                case 3: {
                    mAct.submit(1);
                    break;
                }
                case 1: {
                    mAct.goProtocol();
                    break;
                }
                case 4: {
                    mAct.submit(0);
                    break;
                }
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.onlyModifyFiles
        flag 1 (0x2L): act
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
