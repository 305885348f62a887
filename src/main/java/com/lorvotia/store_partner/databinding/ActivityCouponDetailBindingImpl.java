/*
 * Binds a coupon detail screen. A CouponBean, a CouponViewModel and a CouponPicBean are pushed
 * into about twenty views and an included picture layout. Setters and field-change callbacks only
 * OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and
 * clears those bits, recomputes only the values whose masks intersect them, and writes those
 * values to the views. The view model supplies HashMaps that turn the coupon's Integer codes into
 * display strings, so most text depends on both the coupon bit and the vm bit. Bit 19 is the
 * full-refresh bit and is part of every mask.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.common.custom.BindAdapter;
import com.lorvotia.common.utils.TextUtil;
import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding  {

    /**
     * sIncludes records the one included layout: slot 0 (the root) contains layout_coupon_picture,
     * whose binding lands in bindings[21]; 25 is the size of the bindings array that mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions get fixed slots 22 to 24 so the constructor can hand them
     * to the superclass; executeBindings never touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_coupon_picture"},
            new int[] {21},
            new int[] {com.lorvotia.store_partner.R.layout.layout_coupon_picture});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_date, 22);
        sViewsWithIds.put(R.id.v1, 23);
        sViewsWithIds.put(R.id.rv_menu, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView field holds a view that has no id but still carries an expression; the
     * number is its slot in the bindings array, so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated root and collects the 25 views into an array indexed by slot,
     * using sIncludes and sViewsWithIds, before the private constructor distributes them.
     */
    public ActivityCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: id 0 is coupon, id 1 is the included clPic
        // binding and id 2 is couponPic, matching the cases in onFieldChange. The remaining
        // arguments are the views in the order the superclass constructor takes them.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.lorvotia.store_partner.databinding.LayoutCouponPictureBinding) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            );
        // Each bound view's tag is cleared once it has been mapped, and setRootTag below then tags
        // the root with this binding.
        this.clDate.setTag(null);
        // Registers the included picture binding as a child of this one, under local field id 1.
        setContainedBinding(this.clPic);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAmountLimit.setTag(null);
        this.tvCheckDate.setTag(null);
        this.tvCheckNum.setTag(null);
        this.tvName.setTag(null);
        this.tvNo.setTag(null);
        this.tvNum.setTag(null);
        this.tvProject.setTag(null);
        this.tvReceiveNum.setTag(null);
        this.tvScope.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStopDate.setTag(null);
        this.tvType.setTag(null);
        this.tvUseMore.setTag(null);
        this.tvUseful.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Construction ends by marking everything dirty, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    /**
     * Sets only bit 19 (0x80000), not all bits; because every mask in executeBindings includes
     * 0x80000, that one bit recomputes each value. The included picture binding is invalidated too
     * before a rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000l;
        }
        clPic.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings count as pending if any bit is still set here or if the included picture binding
     * has work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clPic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare; a value of the
     * wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.coupon.viewmodel.CouponViewModel) variable);
        }
        else if (BR.coupon == variableId) {
            setCoupon((com.lorvotia.store_partner.bean.CouponBean) variable);
        }
        else if (BR.couponPic == variableId) {
            setCouponPic((com.lorvotia.store_partner.bean.CouponPicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike coupon and couponPic, vm is not registered for change callbacks, so a change inside
     * the view model reaches the views only when setVm is called again or another dependent bit is
     * dirtied.
     */
    public void setVm(@Nullable com.lorvotia.store_partner.ui.coupon.viewmodel.CouponViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setCoupon(@Nullable com.lorvotia.store_partner.bean.CouponBean Coupon) {
        // updateRegistration(0, ...) moves the change listener from the old coupon to the new one
        // under local field id 0, so property changes on the bean then arrive in onFieldChange
        // case 0. Bit 0 makes every coupon-derived value recompute.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    public void setCouponPic(@Nullable com.lorvotia.store_partner.bean.CouponPicBean CouponPic) {
        // Same pattern with local id 2. Bit 2 (0x4) is used in executeBindings only to pass
        // couponPic into the included layout.
        updateRegistration(2, CouponPic);
        this.mCouponPic = CouponPic;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.couponPic);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included binding so both use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clPic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoupon((com.lorvotia.store_partner.bean.CouponBean) object, fieldId);
            case 1 :
                return onChangeClPic((com.lorvotia.store_partner.databinding.LayoutCouponPictureBinding) object, fieldId);
            case 2 :
                return onChangeCouponPic((com.lorvotia.store_partner.bean.CouponPicBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed coupon property to its own bit, from 4 to 18, so only the views that
     * depend on that property update; BR._all sets bit 0 instead. Returning true tells the base
     * class a rebind is needed. For example, a couponStatus change sets 0x10, which lies inside
     * masks 0x80019 and 0x80011, so both the status text and the date-row visibility are
     * recomputed.
     */
    private boolean onChangeCoupon(com.lorvotia.store_partner.bean.CouponBean Coupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == BR.couponStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == BR.couponNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == BR.couponName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == BR.couponType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == BR.serviceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == BR.quotaNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        else if (fieldId == BR.couponMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        else if (fieldId == BR.validDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        else if (fieldId == BR.lowestConsume) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        else if (fieldId == BR.superpositionEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        else if (fieldId == BR.userType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        else if (fieldId == BR.takeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        else if (fieldId == BR.usedCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        else if (fieldId == BR.approvalTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        else if (fieldId == BR.endTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClPic(com.lorvotia.store_partner.databinding.LayoutCouponPictureBinding ClPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * The picture bean reacts only to BR._all; notifications for individual properties return
     * false here.
     */
    private boolean onChangeCouponPic(com.lorvotia.store_partner.bean.CouponPicBean CouponPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a flag set by another thread
        // while the views are being written lands in mDirtyFlags for the next pass and is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // objects.
        com.lorvotia.store_partner.ui.coupon.viewmodel.CouponViewModel vm = mVm;
        com.lorvotia.store_partner.bean.CouponBean coupon = mCoupon;
        com.lorvotia.store_partner.bean.CouponPicBean couponPic = mCouponPic;
        java.util.HashMap<java.lang.Integer, java.lang.String> vmSuperposition = null;
        java.util.HashMap<java.lang.Integer, java.lang.String> vmCouponStatus = null;
        java.util.HashMap vmCouponType = null;
        java.util.HashMap vmUserType = null;
        java.util.HashMap<java.lang.Integer, java.lang.String> vmValidDays = null;
        java.lang.Integer couponSuperpositionEnable = null;
        java.lang.String vmSuperpositionGetSuperpositionEnable = null;
        java.lang.String couponServiceName = null;
        java.lang.Integer couponCouponStatus = null;
        java.lang.String vmCouponStatusGetCouponStatus = null;
        int safeUnboxCouponStatus = 0;
        boolean couponStatusInt1 = false;
        boolean couponStatusInt3 = false;
        boolean couponStatusInt2 = false;
        java.lang.String couponCouponNo = null;
        java.lang.String couponNoText = null;
        java.lang.String couponEndTime = null;
        java.lang.String endTimeYearMonthDay = null;
        java.lang.String couponUsedCount = null;
        boolean usedCountNull = false;
        java.lang.String couponCouponMoney = null;
        java.lang.Integer couponValidDays = null;
        java.lang.String vmValidDaysGetValidDays = null;
        java.lang.String couponApprovalTime = null;
        boolean approvalTimeNull = false;
        java.lang.Integer couponCouponType = null;
        java.lang.String vmCouponTypeGetCouponType = null;
        int safeUnboxCouponType = 0;
        boolean couponTypeInt2 = false;
        java.lang.String couponQuotaNumber = null;
        java.lang.Integer couponUserType = null;
        java.lang.String vmUserTypeGetUserType = null;
        java.lang.String couponCouponName = null;
        java.lang.String couponLowestConsume = null;
        java.lang.String couponTakeCount = null;
        boolean takeCountNull = false;
        java.lang.String usedCountText = null;
        java.lang.String takeCountText = null;
        java.lang.String checkDateText = null;

        // The view model maps are fetched only if a value that uses them is dirty. 0x86899 is the
        // union of the five masks below (0x82009, 0x80019, 0x80089, 0x84009, 0x80809), each made
        // of coupon, vm, bit 19 and one property bit. A null vm leaves every map null.
        if ((dirtyFlags & 0x86899l) != 0) {
            if ((dirtyFlags & 0x82009l) != 0) {
                if (vm != null) {
                    vmSuperposition = vm.getSuperposition();
                }
            }
            if ((dirtyFlags & 0x80019l) != 0) {
                if (vm != null) {
                    vmCouponStatus = vm.getCouponStatus();
                }
            }
            if ((dirtyFlags & 0x80089l) != 0) {
                if (vm != null) {
                    vmCouponType = vm.getCouponType();
                }
            }
            if ((dirtyFlags & 0x84009l) != 0) {
                if (vm != null) {
                    vmUserType = vm.getUserType();
                }
            }
            if ((dirtyFlags & 0x80809l) != 0) {
                if (vm != null) {
                    vmValidDays = vm.getValidDays();
                }
            }
        }
        // 0xffff9 covers coupon, vm, every coupon property bit from 4 to 18, and bit 19; if only
        // bit 1 or bit 2 is dirty, the coupon reads are skipped.
        if ((dirtyFlags & 0xffff9l) != 0) {
            if ((dirtyFlags & 0x82009l) != 0) {
                // With a null coupon the key stays null; HashMap accepts a null key, so the lookup
                // returns whatever is mapped to null, if anything.
                if (coupon != null) {
                    couponSuperpositionEnable = coupon.getSuperpositionEnable();
                }
                if (vmSuperposition != null) {
                    vmSuperpositionGetSuperpositionEnable = vmSuperposition.get(couponSuperpositionEnable);
                }
            }
            if ((dirtyFlags & 0x80101l) != 0) {
                if (coupon != null) {
                    couponServiceName = coupon.getServiceName();
                }
            }
            if ((dirtyFlags & 0x80019l) != 0) {
                if (coupon != null) {
                    couponCouponStatus = coupon.getCouponStatus();
                }
                if (vmCouponStatus != null) {
                    vmCouponStatusGetCouponStatus = vmCouponStatus.get(couponCouponStatus);
                }
                // The narrower mask 0x80011 drops the vm bit because the visibility booleans
                // depend only on the coupon. safeUnbox turns a null status into 0, so for a null
                // coupon all three booleans are false.
                if ((dirtyFlags & 0x80011l) != 0) {
                    safeUnboxCouponStatus = ViewDataBinding.safeUnbox(couponCouponStatus);
                    couponStatusInt1 = safeUnboxCouponStatus == 1;
                    couponStatusInt3 = safeUnboxCouponStatus == 3;
                    couponStatusInt2 = safeUnboxCouponStatus == 2;
                }
            }
            if ((dirtyFlags & 0x80021l) != 0) {
                if (coupon != null) {
                    couponCouponNo = coupon.getCouponNo();
                }
                couponNoText = this.tvNo.getResources().getString(R.string.coupon_no) + couponCouponNo;
            }
            if ((dirtyFlags & 0xc0001l) != 0) {
                if (coupon != null) {
                    couponEndTime = coupon.getEndTime();
                }
                endTimeYearMonthDay = TextUtil.getYearMonthDay(couponEndTime);
            }
            // The null test picks a branch bit: 0x200000 when usedCount is null and 0x100000
            // otherwise. These bits exist only in the local dirtyFlags and are never written back
            // to mDirtyFlags.
            if ((dirtyFlags & 0x90001l) != 0) {
                if (coupon != null) {
                    couponUsedCount = coupon.getUsedCount();
                }
                usedCountNull = couponUsedCount == null;
                if ((dirtyFlags & 0x90001l) != 0) {
                    if (usedCountNull) {
                        dirtyFlags |= 0x200000l;
                    }
                    else {
                        dirtyFlags |= 0x100000l;
                    }
                }
            }
            if ((dirtyFlags & 0x80401l) != 0) {
                if (coupon != null) {
                    couponCouponMoney = coupon.getCouponMoney();
                }
            }
            if ((dirtyFlags & 0x80809l) != 0) {
                if (coupon != null) {
                    couponValidDays = coupon.getValidDays();
                }
                if (vmValidDays != null) {
                    vmValidDaysGetValidDays = vmValidDays.get(couponValidDays);
                }
            }
            // 0xe0001 includes both approvalTime (bit 17) and endTime (bit 18) because the check
            // date may come from either one.
            if ((dirtyFlags & 0xe0001l) != 0) {
                if (coupon != null) {
                    couponApprovalTime = coupon.getApprovalTime();
                }
                approvalTimeNull = couponApprovalTime == null;
                // Bit 25 (0x2000000) is what the block after this section tests to decide whether
                // the end time must be read.
                if ((dirtyFlags & 0xe0001l) != 0) {
                    if (approvalTimeNull) {
                        dirtyFlags |= 0x2000000l;
                    }
                    else {
                        dirtyFlags |= 0x1000000l;
                    }
                }
            }
            if ((dirtyFlags & 0x80089l) != 0) {
                if (coupon != null) {
                    couponCouponType = coupon.getCouponType();
                }
                if (vmCouponType != null) {
                    vmCouponTypeGetCouponType = (java.lang.String) vmCouponType.get(couponCouponType);
                }
                // 0x80081 drops the vm bit because the type visibility and the couponType adapter
                // need only the integer; a null type unboxes to 0, so couponTypeInt2 is false.
                if ((dirtyFlags & 0x80081l) != 0) {
                    safeUnboxCouponType = ViewDataBinding.safeUnbox(couponCouponType);
                    couponTypeInt2 = safeUnboxCouponType == 2;
                }
            }
            if ((dirtyFlags & 0x80201l) != 0) {
                if (coupon != null) {
                    couponQuotaNumber = coupon.getQuotaNumber();
                }
            }
            if ((dirtyFlags & 0x84009l) != 0) {
                if (coupon != null) {
                    couponUserType = coupon.getUserType();
                }
                if (vmUserType != null) {
                    vmUserTypeGetUserType = (java.lang.String) vmUserType.get(couponUserType);
                }
            }
            if ((dirtyFlags & 0x80041l) != 0) {
                if (coupon != null) {
                    couponCouponName = coupon.getCouponName();
                }
            }
            if ((dirtyFlags & 0x81001l) != 0) {
                if (coupon != null) {
                    couponLowestConsume = coupon.getLowestConsume();
                }
            }
            if ((dirtyFlags & 0x88001l) != 0) {
                if (coupon != null) {
                    couponTakeCount = coupon.getTakeCount();
                }
                takeCountNull = couponTakeCount == null;
                if ((dirtyFlags & 0x88001l) != 0) {
                    if (takeCountNull) {
                        dirtyFlags |= 0x800000l;
                    }
                    else {
                        dirtyFlags |= 0x400000l;
                    }
                }
            }
        }
        // without an approval time the check date falls back to the end time
        if ((dirtyFlags & 0x2000000l) != 0) {
            // couponEndTime already holds this value if bit 18 or bit 19 was dirty; reading it
            // again covers a pass where only approvalTime (bit 17) changed.
            if (coupon != null) {
                couponEndTime = coupon.getEndTime();
            }
        }
        if ((dirtyFlags & 0x90001l) != 0) {
            // A null count is shown as "0", for example a coupon whose usedCount is null shows "0"
            // in tvCheckNum; otherwise the string is shown as given.
            usedCountText = usedCountNull ? java.lang.String.valueOf(0) : couponUsedCount;
        }
        if ((dirtyFlags & 0x88001l) != 0) {
            takeCountText = takeCountNull ? java.lang.String.valueOf(0) : couponTakeCount;
        }
        if ((dirtyFlags & 0xe0001l) != 0) {
            checkDateText = TextUtil.getYearMonthDay(approvalTimeNull ? couponEndTime : couponApprovalTime);
        }
        // Visibility of the date rows follows the status alone: status 1 passes true for clDate,
        // status 3 for mboundView18 and tvCheckDate, and status 2 for mboundView20 and tvStopDate.
        if ((dirtyFlags & 0x80011l) != 0) {
            BindAdapter.gone(this.clDate, couponStatusInt1);
            BindAdapter.gone(this.mboundView18, couponStatusInt3);
            BindAdapter.gone(this.mboundView20, couponStatusInt2);
            BindAdapter.gone(this.tvCheckDate, couponStatusInt3);
            BindAdapter.gone(this.tvStopDate, couponStatusInt2);
        }
        // The bean is pushed into the included layout only when couponPic (bit 2) changes or on a
        // full refresh; that layout applies it in executeBindingsOn below.
        if ((dirtyFlags & 0x80004l) != 0) {
            this.clPic.setCouponPic(couponPic);
        }
        // mboundView11 and tvAmountLimit share couponTypeInt2. mboundView8 receives the unboxed
        // type through com.lorvotia.store_partner.custom.BindAdapter.couponType, which is a
        // different class from the imported common BindAdapter.
        if ((dirtyFlags & 0x80081l) != 0) {
            BindAdapter.visibility(this.mboundView11, couponTypeInt2);
            com.lorvotia.store_partner.custom.BindAdapter.couponType(this.mboundView8, safeUnboxCouponType);
            BindAdapter.visibility(this.tvAmountLimit, couponTypeInt2);
        }
        // Each setText runs only when the coupon, its own property bit or bit 19 is dirty; texts
        // that come from vm lookups also include bit 3.
        if ((dirtyFlags & 0x081001l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountLimit, couponLowestConsume);
        }
        if ((dirtyFlags & 0xe0001l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckDate, checkDateText);
        }
        if ((dirtyFlags & 0x90001l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckNum, usedCountText);
        }
        if ((dirtyFlags & 0x080041l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, couponCouponName);
        }
        if ((dirtyFlags & 0x080021l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, couponNoText);
        }
        if ((dirtyFlags & 0x080201l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, couponQuotaNumber);
        }
        if ((dirtyFlags & 0x080101l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, couponServiceName);
        }
        if ((dirtyFlags & 0x088001l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveNum, takeCountText);
        }
        // Scope, status, type, stacking and validity text come from the vm maps: a null vm, a
        // missing map or an unmatched key gives null text.
        if ((dirtyFlags & 0x084009l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, vmUserTypeGetUserType);
        }
        if ((dirtyFlags & 0x080019l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmCouponStatusGetCouponStatus);
        }
        if ((dirtyFlags & 0xc0001l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopDate, endTimeYearMonthDay);
        }
        if ((dirtyFlags & 0x080089l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmCouponTypeGetCouponType);
        }
        if ((dirtyFlags & 0x082009l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseMore, vmSuperpositionGetSuperpositionEnable);
        }
        if ((dirtyFlags & 0x080809l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseful, vmValidDaysGetValidDays);
        }
        if ((dirtyFlags & 0x080401l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, couponCouponMoney);
        }
        // Runs the included picture binding's pending work in this same pass, after its couponPic
        // was set above.
        executeBindingsOn(clPic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): coupon
        flag 1 (0x2l): clPic
        flag 2 (0x4l): couponPic
        flag 3 (0x8l): vm
        flag 4 (0x10l): couponStatus
        flag 5 (0x20l): couponNo
        flag 6 (0x40l): couponName
        flag 7 (0x80l): couponType
        flag 8 (0x100l): serviceName
        flag 9 (0x200l): quotaNumber
        flag 10 (0x400l): couponMoney
        flag 11 (0x800l): validDays
        flag 12 (0x1000l): lowestConsume
        flag 13 (0x2000l): superpositionEnable
        flag 14 (0x4000l): userType
        flag 15 (0x8000l): takeCount
        flag 16 (0x10000l): usedCount
        flag 17 (0x20000l): approvalTime
        flag 18 (0x40000l): endTime
        flag 19 (0x80000l): null
        flag 20 (0x100000l): usedCount != null
        flag 21 (0x200000l): usedCount == null
        flag 22 (0x400000l): takeCount != null
        flag 23 (0x800000l): takeCount == null
        flag 24 (0x1000000l): approvalTime != null
        flag 25 (0x2000000l): approvalTime == null
    flag mapping end*/
}
