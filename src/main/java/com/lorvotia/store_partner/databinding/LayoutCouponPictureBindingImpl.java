/*
 * Binds a CouponPicBean to the coupon picture layout. Image views get URLs or a resource value
 * through BindAdapter.setSrc, and text views get coupon and store strings. Setting the bean, or a
 * change to one of its observed properties, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask overlaps
 * them. Every read and write of the bits happens under the instance lock, so a change that arrives
 * during a binding pass is kept for the next pass and is not lost.
 */
package com.lorvotia.store_partner.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class LayoutCouponPictureBindingImpl extends LayoutCouponPictureBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each id mapped to its slot in the
     * bindings array handed to the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 15 to 19 come after the expression-bound views in slots 0 to 14, which is why
        // mapBindings is asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 15);
        sViewsWithIds.put(R.id.ll_star, 16);
        sViewsWithIds.put(R.id.star_view, 17);
        sViewsWithIds.put(R.id.imv_local, 18);
        sViewsWithIds.put(R.id.img_bottom, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are reached only through slots 6, 8, 9 and 11 and have no public field in the
     * parent class, so this class holds them for executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // StateFields
    private long mDirtyFlags = -1L;

    /**
     * Collects the root's views into a 20-element array, then delegates to the private constructor
     * that unpacks it.
     */
    public LayoutCouponPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The array casts in the super call must follow the parent constructor's parameter order. The
     * 1 is the number of observed local fields, matching the single couponPic slot used by
     * updateRegistration(0, ...).
     */
    private LayoutCouponPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[1]
                , (com.lorvotia.common.custom.CircleImageView) bindings[2], (com.lorvotia.common.custom.CircleImageView) bindings[13], (android.widget.ImageView) bindings[18]
                , (com.lorvotia.common.custom.CircleImageView) bindings[14], (android.widget.LinearLayout) bindings[16], (com.lorvotia.store_partner.custom.StarLayout) bindings[17]
                , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.view.View) bindings[15]
        );
        // Tags on bound views are cleared once mapBindings has used them to locate the views,
        // which leaves the views' tags free.
        this.imgStore.setTag(null);
        this.imvBg.setTag(null);
        this.imvDoorPhoto.setTag(null);
        this.imvDoorPhotoBig.setTag(null);
        this.imvMiniCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvType.setTag(null);
        this.tvValue.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass so that every view gets filled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4000, the full-refresh bit, rather than OR-ing it in. Every view
     * mask in executeBindings includes 0x4000, so the next pass rereads and rewrites every
     * property.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, including the full-refresh bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.couponPic, and any other id returns false so the caller knows this layout
     * has no such variable. Passing a non-CouponPicBean object with that id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.couponPic == variableId) {
            setCouponPic((com.lorvotia.store_partner.bean.CouponPicBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCouponPic(@Nullable com.lorvotia.store_partner.bean.CouponPicBean CouponPic) {
        // Registers the bean in local field slot 0 so that its property callbacks reach
        // onFieldChange with localFieldId 0, and replacing the bean moves the listener to the new
        // one.
        updateRegistration(0, CouponPic);
        this.mCouponPic = CouponPic;
        synchronized (this) {
            // Bit 0x1 means the whole bean changed. Every view mask includes it, so all views are
            // rebound from the new bean, or with null values when the bean is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponPic);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed object fires, and a true result makes it schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCouponPic((com.lorvotia.store_partner.bean.CouponPicBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each bean property id to its own dirty bit, from 0x2 for couponImg up to 0x2000 for
     * shareQrCodeUrl, while BR._all maps to 0x1 like a full bean swap. An unknown id sets nothing
     * and returns false, so no rebind is requested.
     */
    private boolean onChangeCouponPic(com.lorvotia.store_partner.bean.CouponPicBean CouponPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.couponImg) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.headImgUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.couponType) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.couponValue) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.couponName) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.couponDate) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.storeName) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.storeServiceStar) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.storeServiceTimes) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.storeAddress) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.storeServiceProject) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.doorPhoto) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.shareQrCodeUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so any flag set after this point by
        // another thread stays in mDirtyFlags and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponType = null;
        int couponImg = 0;
        java.lang.String couponValue = null;
        // Reads the bean once into a local so that every getter in this pass sees the same bean
        // even if setCouponPic runs meanwhile.
        com.lorvotia.store_partner.bean.CouponPicBean couponPic = mCouponPic;
        java.lang.String couponName = null;
        java.lang.String storeAddress = null;
        java.lang.String storeServiceTimes = null;
        java.lang.String headImgUrl = null;
        java.lang.String storeServiceProject = null;
        java.lang.String shareQrCodeUrl = null;
        java.lang.String couponDate = null;
        java.lang.String doorPhoto = null;
        java.lang.String storeName = null;
        java.lang.String storeServiceStar = null;

        // 0x7fff covers all 15 bits, and when none of them is set no property is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask combines the full-refresh bit 0x4000, the bean bit 0x1 and the property's
            // own bit. For example, a storeName change sets only 0x80: 0x80 & 0x4081 is nonzero,
            // so storeName is read and tvStoreName is updated, while 0x80 & 0x4009 is zero, so
            // couponType is skipped.
            if ((dirtyFlags & 0x4009L) != 0) {

                    // When the bean is null the value stays null, and the matching view is rebound
                    // with null.
                    if (couponPic != null) {
                        // read couponPic.couponType
                        couponType = couponPic.getCouponType();
                    }
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.shareQrCodeUrl
                        shareQrCodeUrl = couponPic.getShareQrCodeUrl();
                    }
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.storeServiceTimes
                        storeServiceTimes = couponPic.getStoreServiceTimes();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.storeAddress
                        storeAddress = couponPic.getStoreAddress();
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.doorPhoto
                        doorPhoto = couponPic.getDoorPhoto();
                    }
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.storeName
                        storeName = couponPic.getStoreName();
                    }
            }
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.storeServiceProject
                        storeServiceProject = couponPic.getStoreServiceProject();
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.couponName
                        couponName = couponPic.getCouponName();
                    }
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.couponValue
                        couponValue = couponPic.getCouponValue();
                    }
            }
            if ((dirtyFlags & 0x4041L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.couponDate
                        couponDate = couponPic.getCouponDate();
                    }
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.headImgUrl
                        headImgUrl = couponPic.getHeadImgUrl();
                    }
            }
            // safeUnbox turns a null Integer, including the null used when the bean is missing,
            // into 0, and that 0 goes to setSrc for the background image.
            if ((dirtyFlags & 0x4003L) != 0) {

                    // read couponPic.couponImg, unboxed to 0 when absent
                    couponImg = androidx.databinding.ViewDataBinding.safeUnbox(couponPic != null ? couponPic.getCouponImg() : null);
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (couponPic != null) {
                        // read couponPic.storeServiceStar
                        storeServiceStar = couponPic.getStoreServiceStar();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5001L) != 0) {

            // All writes come after all reads. Each write is guarded by the same mask that read
            // its value, so a view is touched only when its value was recomputed in this pass.
            com.lorvotia.common.custom.BindAdapter.setSrc(this.imgStore, doorPhoto);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            com.lorvotia.common.custom.BindAdapter.setSrc(this.imvBg, couponImg);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // imvDoorPhoto and imvDoorPhotoBig both receive headImgUrl under one mask, while
            // imgStore above receives doorPhoto.
            com.lorvotia.common.custom.BindAdapter.setSrc(this.imvDoorPhoto, headImgUrl);
            com.lorvotia.common.custom.BindAdapter.setSrc(this.imvDoorPhotoBig, headImgUrl);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.lorvotia.common.custom.BindAdapter.setSrc(this.imvMiniCode, shareQrCodeUrl);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, storeServiceProject);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, couponDate);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, storeServiceStar);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, storeServiceTimes);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, couponName);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, storeAddress);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, storeName);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, couponType);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, couponValue);
        }
    }
}
