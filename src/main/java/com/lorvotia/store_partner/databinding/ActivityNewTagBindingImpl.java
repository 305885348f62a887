/*
 * Binds the activity_new_tag layout to a TagViewModel in both directions: the EditText shows
 * vm.tagName, and text the user types is written back into that ObservableField. State lives in
 * mDirtyFlags, a bit set guarded by synchronizing on the binding. setVm, field changes and
 * invalidateAll set bits and request a rebind; executeBindings later snapshots and clears them to
 * choose which views to update. Local field slot 0 watches the field and is re-registered on each
 * rebind, so a replaced view model or field is followed.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class ActivityNewTagBindingImpl extends ActivityNewTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root and slot 1 holds the EditText, which mapBindings finds by its
        // binding tag rather than by an id. That is why the ids start at 2 and five slots are
        // needed.
        sViewsWithIds.put(R.id.tv_tag_member, 2);
        sViewsWithIds.put(R.id.tv_add_company, 3);
        sViewsWithIds.put(R.id.rv_tag, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tagName.get()
            //         is vm.tagName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorvotia.store_partner.ui.auth.viewmodel.TagViewModel vm = mVm;
            // vm.tagName
            androidx.databinding.ObservableField<java.lang.String> vmTagName = null;
            // vm.tagName != null
            boolean vmTagNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTagName = vm.getTagName();

                vmTagNameJavaLangObjectNull = (vmTagName) != (null);
                if (vmTagNameJavaLangObjectNull) {




                    vmTagName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityNewTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is set only here, so it marks a full refresh that also reinstalls the text
                // watcher.
                mDirtyFlags = 0x4L;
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
            setVm((com.lorvotia.store_partner.ui.auth.viewmodel.TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.auth.viewmodel.TagViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 makes the next rebind refresh the text without reinstalling the watcher, since
            // 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners on the binding are told first, then a rebind is scheduled rather than
        // run at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTagName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks vm.tagName stale.
        // Returning true asks the base class to rebind.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so a change arriving mid-rebind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagNameGet = null;
        com.lorvotia.store_partner.ui.auth.viewmodel.TagViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTagName1 = null;

        // 0x7 covers all three bits, so a new vm, a changed field value or a full refresh each
        // re-read the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.tagName
                    vmTagName1 = vm.getTagName();
                }
                // Runs even when vmTagName1 is null, so a null vm or field stops listening to the
                // previously watched field.
                updateRegistration(0, vmTagName1);


                if (vmTagName1 != null) {
                    // read vm.tagName.get()
                    vmTagNameGet = vmTagName1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves the EditText alone when the text is unchanged. This way a value
            // the listener wrote back does not reset the view on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTagNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is attached; the three null callbacks forward no other
            // text events.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tagName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
