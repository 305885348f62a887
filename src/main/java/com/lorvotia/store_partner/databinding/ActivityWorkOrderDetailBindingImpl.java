/*
 * Binds a WorkOrderDetailBean to the detail layout, filling text views from order fields and
 * showing or hiding the price, remark and tip views according to the order's total state. setOrder
 * registers the bean as local field 0, so its property changes reach onFieldChange, which sets one
 * dirty bit per property. executeBindings copies and clears those bits under the lock, then
 * updates only the views tied to set bits. Bit 0x1000 stands for a full refresh and is part of
 * every mask test, so invalidateAll redraws everything. Bits 0x2000 and 0x4000 are set only inside
 * executeBindings.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

public class ActivityWorkOrderDetailBindingImpl extends ActivityWorkOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the three views that have ids but no bound expression, placed in slots 20 to
        // 22; slots 0 to 19 are filled from the other views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.rv_menu, 22);
    }
    /**
     * Bound views that the parent class does not expose are kept here; each field's number matches
     * its slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityWorkOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the order bean that setOrder registers as field 0; the parent's
        // view parameters are filled from the slots named in each cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Each captured view's binding tag is cleared so it is not taken as a binding marker
        // again.
        this.editHint.setTag(null);
        this.editNote.setTag(null);
        this.line1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvItem.setTag(null);
        this.tvHint.setTag(null);
        this.tvNote.setTag(null);
        this.tvPriceTotal.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x1000; every mask in executeBindings includes
                // it, so all values and views are recomputed.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.order is accepted; any other id leaves variableSet false, so the caller learns
        // the variable does not belong to this layout.
        if (BR.order == variableId) {
            setOrder((com.lorvotia.store_partner.bean.WorkOrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.lorvotia.store_partner.bean.WorkOrderDetailBean Order) {
        // Moves the change listener from the previous bean to the new one, or drops it when Order
        // is null, so only the current order's property changes reach onFieldChange.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 marks the whole order as new; every mask in executeBindings includes it, so
            // a new order refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding that its own order property changed.
        notifyPropertyChanged(BR.order);
        // The rebind is scheduled rather than run here, so several setter calls in a row lead to a
        // single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.lorvotia.store_partner.bean.WorkOrderDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.lorvotia.store_partner.bean.WorkOrderDetailBean Order, int fieldId) {
        // BR._all means the bean reported that all its properties changed; it sets 0x1, the same
        // bit as a new order, so everything is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.totalState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.orderNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.employeeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.contactPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.plateNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.serviceTypeShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.totalMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.storeRemark) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.tips) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Properties this layout does not display return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change flagged while views are updating
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults whenever order is null or a block is skipped, since a block's
        // getter is then not called.
        java.lang.Integer orderTotalState = null;
        java.lang.String orderEmployeeName = null;
        java.lang.String orderOrderNo = null;
        java.lang.String orderServiceTypeShow = null;
        java.lang.String orderCreateTime = null;
        java.lang.String orderTips = null;
        java.lang.String orderUserName = null;
        java.lang.String orderTotalMoney = null;
        java.lang.String orderPlateNumber = null;
        java.lang.String orderContactPhone = null;
        java.lang.String orderStoreRemark = null;
        int orderStoreRemarkLength = 0;
        boolean totalStateAboveOne = false;
        java.lang.String orderStateText = null;
        java.lang.String priceTotalText = null;
        java.lang.String orderNoText = null;
        java.lang.String createDateText = null;
        java.lang.String remarkMax1000Text = null;
        java.lang.String remarkMax200Text = null;
        java.lang.String employeeText = null;
        boolean employeeNameIsNull = false;
        boolean employeeTextIsNull = false;
        java.lang.String employeeTextOrEmpty = null;
        // Reads the field once so the whole pass works on one bean, even if setOrder is called
        // during the pass.
        com.lorvotia.store_partner.bean.WorkOrderDetailBean order = mOrder;

        // 0x1fff covers bits 0 to 12: the order itself, its eleven properties and the full-refresh
        // bit.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1003 means a new order, a totalState change or a full refresh. Example: a
            // totalState of 2 gives totalStateAboveOne true, while 1 or null gives false.
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (order != null) {
                        // read order.totalState
                        orderTotalState = order.getTotalState();
                    }
                // the price, remark and tip views are shown only for a total state above 1
                totalStateAboveOne = (orderTotalState != null) && (orderTotalState.compareTo(java.lang.Integer.valueOf(1)) > 0);
                // safeUnbox turns a null total state into 0 before the state text is looked up.
                orderStateText = com.lorvotia.store_partner.constant.WorkOrderConstant.INSTANCE.getOrderState(safeUnbox(orderTotalState));
            }
                // 0x1009 adds the employeeName bit 0x8 to the order and full-refresh bits.
                if ((dirtyFlags & 0x1009L) != 0) {
                        if (order != null) {
                            // read order.employeeName
                            orderEmployeeName = order.getEmployeeName();
                        }
                    // read @string/who_add_order + Order.employeeName
                    employeeText = (mboundView3.getResources().getString(R.string.who_add_order) + orderEmployeeName);
                    // The raw name's null check later decides whether BindAdapter.gone is applied
                    // to the employee view, separately from the text shown.
                    employeeNameIsNull = ((orderEmployeeName)==(null));
                    employeeTextIsNull = ((employeeText)==(null));
                    // Records the null check of the built text in bit 0x4000 or 0x2000. Both bits
                    // lie above 0x1fff, so they only exist within this pass.
                    dirtyFlags |= employeeTextIsNull ? 0x4000L : 0x2000L;
                }
                // 0x1005 adds the orderNo bit 0x4; the text is the add_order_no string followed by
                // the number.
                if ((dirtyFlags & 0x1005L) != 0) {
                        if (order != null) {
                            // read order.orderNo
                            orderOrderNo = order.getOrderNo();
                        }
                    // read @string/add_order_no + Order.orderNo
                    orderNoText = (mboundView2.getResources().getString(R.string.add_order_no) + orderOrderNo);
                }
                // 0x1101 adds the serviceTypeShow bit 0x100; the value is shown as is.
                if ((dirtyFlags & 0x1101L) != 0) {
                        if (order != null) {
                            // read order.serviceTypeShow
                            orderServiceTypeShow = order.getServiceTypeShow();
                        }
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                        if (order != null) {
                            // read order.createTime
                            orderCreateTime = order.getCreateTime();
                        }
                    // Keeps the first 10 characters. For example, a "yyyy-MM-dd HH:mm:ss" value
                    // keeps "yyyy-MM-dd". A non-null value shorter than 10 characters is kept
                    // whole.
                    if (orderCreateTime != null) {
                        // read Order.createTime.substring(0, 10)
                        createDateText = (orderCreateTime).substring(0, Math.min(10, orderCreateTime.length()));
                    }
                }
                // 0x1801 adds the tips bit 0x800; the tip text goes to editHint.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (order != null) {
                            // read order.tips
                            orderTips = order.getTips();
                        }
                }
                // 0x1021 adds the userName bit 0x20.
                if ((dirtyFlags & 0x1021L) != 0) {
                        if (order != null) {
                            // read order.userName
                            orderUserName = order.getUserName();
                        }
                }
                // 0x1201 adds the totalMoney bit 0x200; the text is the yuan string followed by
                // the amount.
                if ((dirtyFlags & 0x1201L) != 0) {
                        if (order != null) {
                            // read order.totalMoney
                            orderTotalMoney = order.getTotalMoney();
                        }
                    // read @string/yuan + Order.totalMoney
                    priceTotalText = (tvPriceTotal.getResources().getString(R.string.yuan) + orderTotalMoney);
                }
                // 0x1081 adds the plateNumber bit 0x80.
                if ((dirtyFlags & 0x1081L) != 0) {
                        if (order != null) {
                            // read order.plateNumber
                            orderPlateNumber = order.getPlateNumber();
                        }
                }
                // 0x1041 adds the contactPhone bit 0x40.
                if ((dirtyFlags & 0x1041L) != 0) {
                        if (order != null) {
                            // read order.contactPhone
                            orderContactPhone = order.getContactPhone();
                        }
                }
                // 0x1401 adds the storeRemark bit 0x400. Example: a 35-character remark yields
                // "35" followed by the edit_max1000 string and "35" followed by the edit_max200
                // string; a null remark yields 0 in both.
                if ((dirtyFlags & 0x1401L) != 0) {
                        if (order != null) {
                            // read order.storeRemark
                            orderStoreRemark = order.getStoreRemark();
                        }
                    // read Order.storeRemark != null ? (Order.storeRemark).length() : 0
                    orderStoreRemarkLength = ((orderStoreRemark) != (null)) ? ((orderStoreRemark).length()) : (0);
                    // read (Order.storeRemark != null ? (Order.storeRemark).length() : 0) + @string/edit_max1000
                    remarkMax1000Text = (orderStoreRemarkLength + mboundView16.getResources().getString(R.string.edit_max1000));
                    // read (Order.storeRemark != null ? (Order.storeRemark).length() : 0) + @string/edit_max200
                    remarkMax200Text = (orderStoreRemarkLength + mboundView19.getResources().getString(R.string.edit_max200));
                }
        }
        // Chooses empty text when the built employee text is null, and the built text otherwise.
        if ((dirtyFlags & 0x1009L) != 0) {
            employeeTextOrEmpty = employeeTextIsNull ? "" : employeeText;
        }
        // The state text in mboundView1 is set with this visibility group because both derive from
        // totalState and share the same mask.
        if ((dirtyFlags & 0x1003L) != 0) {
            com.lorvotia.common.custom.BindAdapter.visibility(this.editHint, totalStateAboveOne);
            com.lorvotia.common.custom.BindAdapter.visibility(this.editNote, totalStateAboveOne);
            com.lorvotia.common.custom.BindAdapter.visibility(this.line1, totalStateAboveOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderStateText);
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView10, totalStateAboveOne);
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView12, totalStateAboveOne);
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView16, totalStateAboveOne);
            com.lorvotia.common.custom.BindAdapter.visibility(this.mboundView19, totalStateAboveOne);
            com.lorvotia.common.custom.BindAdapter.visibility(this.rvItem, totalStateAboveOne);
            com.lorvotia.common.custom.BindAdapter.visibility(this.tvHint, totalStateAboveOne);
            com.lorvotia.common.custom.BindAdapter.visibility(this.tvNote, totalStateAboveOne);
            com.lorvotia.common.custom.BindAdapter.visibility(this.tvPriceTotal, totalStateAboveOne);
        }
        // Updated only for a new order, a tips change or a full refresh.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHint, orderTips);
        }
        // The remark view and both counters update together because the counters come from the
        // same remark length.
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNote, orderStoreRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, remarkMax1000Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, remarkMax200Text);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderNoText);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // Whether the employee row is gone follows the raw employeeName, while its text
            // follows the built string.
            com.lorvotia.common.custom.BindAdapter.gone(this.mboundView3, employeeNameIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, employeeTextOrEmpty);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // Shows the shortened createTime computed above, or null when there is no order or no
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, createDateText);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderUserName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderContactPhone);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderPlateNumber);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderServiceTypeShow);
        }
        // Updated only for a new order, a totalMoney change or a full refresh.
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTotal, priceTotalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): order.totalState
        flag 2 (0x4L): order.orderNo
        flag 3 (0x8L): order.employeeName
        flag 4 (0x10L): order.createTime
        flag 5 (0x20L): order.userName
        flag 6 (0x40L): order.contactPhone
        flag 7 (0x80L): order.plateNumber
        flag 8 (0x100L): order.serviceTypeShow
        flag 9 (0x200L): order.totalMoney
        flag 10 (0x400L): order.storeRemark
        flag 11 (0x800L): order.tips
        flag 12 (0x1000L): null
        flag 13 (0x2000L): employee text is not null
        flag 14 (0x4000L): employee text is null
    flag mapping end*/
}
