/*
 * Generated data binding for the "mine" fragment layout. mapBindings fills nine slots: the root
 * NestedScrollView at 0, the LinearLayout holding the include at 1, the included user-info binding
 * at 2, and the id-bearing views at 3 to 8. Three dirty bits drive the rebinding. Bit 0 means the
 * include reported a change, bit 1 means vm was set, and bit 2 means everything was invalidated.
 * executeBindings takes and clears the bits under the lock. It forwards vm to the include only
 * when bit 1 or 2 is set, then always runs the include's own pending bindings.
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
 * Passes vm on to the user-info include; the fragment fills the menus and the map itself.
 */
public class StoreFragmentMineBindingImpl extends StoreFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 is the slot count passed to mapBindings. The include sits inside slot 1 and takes
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"store_layout_fragment_mine_user_info"},
            new int[] {2},
            new int[] {R.layout.store_layout_fragment_mine_user_info});
        // These views have ids but no expressions, so they are only mapped to slots 3 to 8 for the
        // base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 3);
        sViewsWithIds.put(R.id.imv_share_location, 4);
        sViewsWithIds.put(R.id.rv_menu_store, 5);
        sViewsWithIds.put(R.id.rv_car_menu, 6);
        sViewsWithIds.put(R.id.rv_other_menu, 7);
        sViewsWithIds.put(R.id.rv_user_menu, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public StoreFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views as an Object[9], indexed by
        // the slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StoreFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only one is the userInfo include,
        // which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lorvotia.store_partner.databinding.StoreLayoutFragmentMineUserInfoBinding) bindings[2]
            );
        // Registers userInfo as a binding contained in this one.
        setContainedBinding(this.userInfo);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tags that mapBindings used for slot lookup.
        this.mboundView0.setTag(null);
        this.llContent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first pass, which pushes the current vm (null at first) into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; bit 2 falls inside
                // the 0x6 mask, so vm is re-sent.
                mDirtyFlags = 0x4L;
        }
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when only the include has work, even with this binding's bits clear.
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false, so callers can tell the variable is not in this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 1, which makes the next executeBindings call userInfo.setVm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner to observe any LiveData used in its own expressions.
        userInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.lorvotia.store_partner.databinding.StoreLayoutFragmentMineUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.lorvotia.store_partner.databinding.StoreLayoutFragmentMineUserInfoBinding UserInfo, int fieldId) {
        // Only a whole-object change sets bit 0. Bit 0 is outside the 0x6 mask, so it just leads
        // to executeBindingsOn(userInfo) without re-sending vm.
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
        // Snapshot and clear together, so a setVm arriving during this pass sets bits for the next
        // pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel vm = mVm;

        // 0x6 is bit 1 or bit 2. For example, flags 0x2 after setVm forward vm, while flags 0x1
        // from an include change skip it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.userInfo.setVm(vm);
        }
        executeBindingsOn(userInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
