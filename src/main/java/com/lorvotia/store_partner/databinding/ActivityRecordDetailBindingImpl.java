/*
 * Fills the record detail screen from a RecordViewModel: the amountString LiveData, the recordDate
 * LiveData and the RecordDetailBean it holds, whose properties (logo, bank name, status, fees,
 * trade type, time, order number) each get their own dirty bit. Change callbacks set bits under
 * the lock, and executeBindings snapshots them, rereads the LiveData chain and refreshes only
 * views whose masks match. A single bean property change redraws just its own view, while a new
 * vm, a new recordDate value or a full invalidation redraws them all.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.common.custom.BindAdapter;
import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.constant.RecordType;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 10 to 12 hold views that have ids but no expressions; slot 0 is the root and 1 to
        // 9 the bound views, so mapBindings fills 13 entries.
        sViewsWithIds.put(R.id.rv_progress, 10);
        sViewsWithIds.put(R.id.tv_pro_title, 11);
        sViewsWithIds.put(R.id.tv_card, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The all-ones start value is replaced by 0x1000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecordDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the bean, 1 for amountString, 2 for recordDate.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.imvBankLogo.setTag(null);
        // mboundView1 only has its tag cleared; executeBindings never writes to it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFee.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 (flag 12) is in every mask in executeBindings, so the first pass sets each
            // bound view.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is in every compute and output mask, so a new or null view model refreshes all
            // bound views and re-registers all three slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration calls in executeBindings; an id outside 0 to 2 reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmRecordDateGetValue((com.lorvotia.store_partner.bean.RecordDetailBean) object, fieldId);
            case 1:
                return onChangeVmAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmRecordDate((androidx.lifecycle.MutableLiveData<com.lorvotia.store_partner.bean.RecordDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRecordDateGetValue(com.lorvotia.store_partner.bean.RecordDetailBean VmRecordDateGetValue, int fieldId) {
        // BR._all means the whole bean changed and sets flag 0, which is in each bean mask; each
        // named property id sets one bit so only its view refreshes, and any other id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.logoUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.bankName) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.status) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.rateFee) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.fixedFee) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.tradeType) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.createTime) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.orderNo) {
            // Example: only orderNo changes, giving 0x800; it passes 0x1fff and 0x1ffd so
            // recordDate is reread, misses every other property mask, and only 0x180d matches, so
            // tvOrderNo alone gets new text.
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmountString, int fieldId) {
        // A new LiveData value arrives as BR._all and sets flag 1, which only the amountString
        // mask 0x100a contains.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRecordDate(androidx.lifecycle.MutableLiveData<com.lorvotia.store_partner.bean.RecordDetailBean> VmRecordDate, int fieldId) {
        // A new recordDate value sets flag 2, which every bean mask includes, so all bean-derived
        // views refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a change that arrives mid-pass in
            // mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel vm = mVm;
        java.lang.String vmRecordDateGetValueGetLogoUrl = null;
        java.math.BigDecimal vmRecordDateGetValueFixedFee = null;
        java.lang.String vmRecordDateGetValueGetBankName = null;
        java.math.BigDecimal vmRecordDateGetValueRateFee = null;
        java.lang.String javaLangStringVmAmountString = null;
        int vmRecordDateGetValueStatus = 0;
        int vmRecordDateGetValueTradeType = 0;
        java.lang.String vmRecordDateGetValueGetCreateTime = null;
        java.lang.String vmRecordDateGetValueGetOrderNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmountString = null;
        androidx.lifecycle.MutableLiveData<com.lorvotia.store_partner.bean.RecordDetailBean> vmRecordDate = null;
        com.lorvotia.store_partner.bean.RecordDetailBean vmRecordDateGetValue = null;
        java.lang.String vmStatusString = null;
        java.lang.String javaLangStringVmRecordDateGetValueFixedFeeVmRecordDateGetValueRateFee = null;
        boolean vmRecordDateGetValueTradeTypeString2String3 = false;
        java.lang.String vmTradeTypeDescription = null;

        // 0x1fff covers flags 0 to 12, every bit a callback, setter or invalidateAll can set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x100a is amountString, vm and full invalidation; bean changes skip this block.
            if ((dirtyFlags & 0x100aL) != 0) {

                if (vm != null) {
                    // read vm.amountString
                    vmAmountString = vm.getAmountString();
                }
                // LiveData changes reach this binding through its LifecycleOwner; until one is set
                // on the binding, the value is read here but later changes are not delivered.
                updateLiveDataRegistration(1, vmAmountString);


                if (vmAmountString != null) {
                    // read vm.amountString.getValue()
                    javaLangStringVmAmountString = vmAmountString.getValue();
                }
            }
            // 0x1ffd is everything except amountString, so any bean-related change rereads
            // recordDate.getValue() before reading properties.
            if ((dirtyFlags & 0x1ffdL) != 0) {

                if (vm != null) {
                    // read vm.recordDate
                    vmRecordDate = vm.getRecordDate();
                }
                updateLiveDataRegistration(2, vmRecordDate);


                if (vmRecordDate != null) {
                    // read vm.recordDate.getValue()
                    vmRecordDateGetValue = vmRecordDate.getValue();
                }
                // Re-registering slot 0 on whatever bean recordDate now holds moves the property
                // listener to it; with null the previous bean's listener is dropped.
                updateRegistration(0, vmRecordDateGetValue);


                // Each property block tests 0x100d (full, vm, recordDate, bean) plus its own
                // property bit.
                if ((dirtyFlags & 0x101dL) != 0) {

                    if (vmRecordDateGetValue != null) {
                        // read vm.recordDate.getValue().logoUrl
                        vmRecordDateGetValueGetLogoUrl = vmRecordDateGetValue.getLogoUrl();
                    }
                }
                // Either the rateFee bit 0x80 or the fixedFee bit 0x100 triggers this; with
                // rateFee 1.50 and fixedFee 2.00, BigDecimal.add gives 3.50 and the text is
                // "¥3.50".
                if ((dirtyFlags & 0x118dL) != 0) {

                    if (vmRecordDateGetValue != null) {
                        // read vm.recordDate.getValue().fixedFee
                        vmRecordDateGetValueFixedFee = vmRecordDateGetValue.getFixedFee();
                        // read vm.recordDate.getValue().rateFee
                        vmRecordDateGetValueRateFee = vmRecordDateGetValue.getRateFee();
                    }


                    // read "¥" + (vm.recordDate.getValue().rateFee + vm.recordDate.getValue().fixedFee)
                    javaLangStringVmRecordDateGetValueFixedFeeVmRecordDateGetValueRateFee = "\u00a5" + String.valueOf(vmRecordDateGetValueRateFee != null ? vmRecordDateGetValueRateFee.add(vmRecordDateGetValueFixedFee) : null);
                }
                if ((dirtyFlags & 0x180dL) != 0) {

                    if (vmRecordDateGetValue != null) {
                        // read vm.recordDate.getValue().orderNo
                        vmRecordDateGetValueGetOrderNo = vmRecordDateGetValue.getOrderNo();
                    }
                }
                if ((dirtyFlags & 0x102dL) != 0) {

                    if (vmRecordDateGetValue != null) {
                        // read vm.recordDate.getValue().bankName
                        vmRecordDateGetValueGetBankName = vmRecordDateGetValue.getBankName();
                    }
                }
                if ((dirtyFlags & 0x140dL) != 0) {

                    if (vmRecordDateGetValue != null) {
                        // read vm.recordDate.getValue().createTime
                        vmRecordDateGetValueGetCreateTime = vmRecordDateGetValue.getCreateTime();
                    }
                }
                // When the bean is null, tradeType stays 0, so the second literal is used.
                if ((dirtyFlags & 0x120dL) != 0) {

                    if (vmRecordDateGetValue != null) {
                        // read vm.recordDate.getValue().tradeType
                        vmRecordDateGetValueTradeType = vmRecordDateGetValue.getTradeType();
                    }


                    // read (vm.recordDate.getValue().tradeType) == (2)
                    vmRecordDateGetValueTradeTypeString2String3 = (vmRecordDateGetValueTradeType) == (2);
                    // Records in the local flag copy which branch was chosen: 0x4000 for tradeType
                    // 2, 0x2000 otherwise.
                    if ((dirtyFlags & 0x120dL) != 0) {
                        if (vmRecordDateGetValueTradeTypeString2String3) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }


                    // read (vm.recordDate.getValue().tradeType) == (2) ? "商户提现" : "个人提现"
                    vmTradeTypeDescription = (vmRecordDateGetValueTradeTypeString2String3) ? "商户提现" : "个人提现";
                }
                // When the bean is null, status stays 0 and that 0 is still passed to
                // RecordType.INSTANCE.getStatus.
                if ((dirtyFlags & 0x104dL) != 0) {

                    if (vmRecordDateGetValue != null) {
                        // read vm.recordDate.getValue().status
                        vmRecordDateGetValueStatus = vmRecordDateGetValue.getStatus();
                    }


                    // read RecordType.INSTANCE
                    RecordType vmStatusStringRecordTypeINSTANCE = RecordType.INSTANCE;
                    // read RecordType.INSTANCE.getStatus((vm.recordDate.getValue().status))
                    vmStatusString = vmStatusStringRecordTypeINSTANCE.getStatus(vmRecordDateGetValueStatus);
                }
            }
        }
        // Output masks mirror the compute masks, so each view is written only when one of its
        // inputs may have changed.
        if ((dirtyFlags & 0x101dL) != 0) {

            BindAdapter.setSrc(this.imvBankLogo, vmRecordDateGetValueGetLogoUrl);
        }
        if ((dirtyFlags & 0x102dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRecordDateGetValueGetBankName);
        }
        // mboundView4 shows the amountString value unchanged and does not depend on recordDate.
        if ((dirtyFlags & 0x100aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringVmAmountString);
        }
        if ((dirtyFlags & 0x120dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmTradeTypeDescription);
        }
        if ((dirtyFlags & 0x118dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, javaLangStringVmRecordDateGetValueFixedFeeVmRecordDateGetValueRateFee);
        }
        if ((dirtyFlags & 0x180dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, vmRecordDateGetValueGetOrderNo);
        }
        if ((dirtyFlags & 0x104dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmStatusString);
        }
        if ((dirtyFlags & 0x140dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmRecordDateGetValueGetCreateTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.recordDate.getValue()
        flag 1 (0x2L): vm.amountString
        flag 2 (0x4L): vm.recordDate
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.recordDate.getValue().logoUrl
        flag 5 (0x20L): vm.recordDate.getValue().bankName
        flag 6 (0x40L): vm.recordDate.getValue().status
        flag 7 (0x80L): vm.recordDate.getValue().rateFee
        flag 8 (0x100L): vm.recordDate.getValue().fixedFee
        flag 9 (0x200L): vm.recordDate.getValue().tradeType
        flag 10 (0x400L): vm.recordDate.getValue().createTime
        flag 11 (0x800L): vm.recordDate.getValue().orderNo
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.recordDate.getValue().tradeType == 2 ? "商户提现" : "个人提现"
        flag 14 (0x4000L): vm.recordDate.getValue().tradeType == 2 ? "商户提现" : "个人提现"
    flag mapping end*/
}
