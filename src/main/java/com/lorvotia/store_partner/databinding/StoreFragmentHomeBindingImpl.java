/*
 * Makes the home screen's single vm reach both included layouts and keeps those includes in step
 * with this binding. setVm sets a dirty bit and requests a pass. executeBindings then hands the
 * same vm to userInfo and report, and afterwards always runs each include's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each extend to both includes, so a
 * caller only drives this outer binding. The other views have no expressions and are only located,
 * never updated.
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
 * Passes vm on to the user-info and report includes; the fragment fills the lists itself.
 */
public class StoreFragmentHomeBindingImpl extends StoreFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the scroll root, 1 llContent, 2 and 3 the includes, 4 to 9 the views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit inside slot 1 (llContent) and take slots 2 and 3; this order must
        // match the casts of bindings[2] to the user-info type and bindings[3] to the report type.
        sIncludes.setIncludes(1, new String[] {"store_layout_fragment_home_user_info", "layout_home_report"},
            new int[] {2, 3},
            new int[] {R.layout.store_layout_fragment_home_user_info, R.layout.layout_home_report});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are located by id into slots 4 to 9; for example
        // rv_comment_list lands in slot 9, which the constructor passes as rvCommentList.
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rv_menu, 5);
        sViewsWithIds.put(R.id.rv_menu_store, 6);
        sViewsWithIds.put(R.id.oidCard_entrance, 7);
        sViewsWithIds.put(R.id.tv_comment_more, 8);
        sViewsWithIds.put(R.id.rv_comment_list, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public StoreFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StoreFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for userInfo and 1 for report, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.lorvotia.store_partner.databinding.LayoutHomeReportBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.lorvotia.store_partner.databinding.StoreLayoutFragmentHomeUserInfoBinding) bindings[2]
            );
        // Links each include to this binding as its container, so its bindings run through
        // executeBindingsOn during this binding's pass.
        setContainedBinding(this.userInfo);
        setContainedBinding(this.report);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // llContent is located by tag as the parent of the includes, so its tag is cleared like
        // the root's.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-invalidation bit 0x8, which lies inside the 0xc mask, so the
                // next pass sends vm to both includes again.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own views are refreshed and not just given vm
        // again.
        userInfo.invalidateAll();
        report.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because this binding's pass is
        // what runs it.
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (report.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm; a value that is not a StoreHomeViewModel fails
        // on the cast.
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
            // Bit 0x4 lies inside the 0xc mask that executeBindings checks before forwarding vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding means both includes observe under the same owner as this binding.
        userInfo.setLifecycleOwner(lifecycleOwner);
        report.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.lorvotia.store_partner.databinding.StoreLayoutFragmentHomeUserInfoBinding) object, fieldId);
            case 1 :
                return onChangeReport((com.lorvotia.store_partner.databinding.LayoutHomeReportBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Records a full change of the user-info include as bit 0x1 and returns true so a pass is
     * scheduled; other field ids are ignored.
     */
    private boolean onChangeUserInfo(com.lorvotia.store_partner.databinding.StoreLayoutFragmentHomeUserInfoBinding UserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a full change of the report include as bit 0x2 and returns true so a pass is
     * scheduled; other field ids are ignored.
     */
    private boolean onChangeReport(com.lorvotia.store_partner.databinding.LayoutHomeReportBinding Report, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps both includes on the same view model even if setVm runs during
        // the pass.
        com.lorvotia.store_partner.ui.main.home.StoreHomeViewModel vm = mVm;

        // Mask 0xc is vm and all. Example: after setVm the flags are 0x4, and 0x4 & 0xc = 4, so
        // both includes receive vm; after only an include change the flags are 0x1, and 0x1 & 0xc
        // = 0, so vm is not sent again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.userInfo.setVm(vm);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.report.setVm(vm);
        }
        // Runs on every pass, so each include applies its own pending bindings, including the vm
        // just set, within this same pass.
        executeBindingsOn(userInfo);
        executeBindingsOn(report);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): report
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
