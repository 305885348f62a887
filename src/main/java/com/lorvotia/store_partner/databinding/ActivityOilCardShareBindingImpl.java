/*
 * Keeps the oil card share screen in step with an OilCardShareViewModel and an
 * OilCardShareActivity. It shows five ObservableField values from the view model as text: end
 * date, start date, total count, traded time and price. It writes edits in the price input and the
 * two date views back into those fields, and sends four clicks to the activity or the view model.
 * One mDirtyFlags bitmask, guarded by synchronized(this), carries all pending work: setters and
 * field-change callbacks set bits and request a rebind, and executeBindings takes and clears the
 * mask and then refreshes only the views whose bits were set.
 */
package com.lorvotia.store_partner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvotia.store_partner.BR;
import com.lorvotia.store_partner.R;

/**
 * Implements the callback Listener so that each OnClickListener built with an id calls
 * _internalCallbackOnClick with that id.
 */
public class ActivityOilCardShareBindingImpl extends ActivityOilCardShareBinding implements com.lorvotia.store_partner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the six views that have an id but no expression the slots 10–15 of the bindings
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 10);
        sViewsWithIds.put(R.id.tv_price_unit, 11);
        sViewsWithIds.put(R.id.next_start_time, 12);
        sViewsWithIds.put(R.id.next_end_time, 13);
        sViewsWithIds.put(R.id.next_channel_price, 14);
        sViewsWithIds.put(R.id.tv_introduction, 15);
    }
    // views
    @NonNull
    private final com.lorvotia.common.custom.NumberDecimalInputView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the price input's text changes and stores that text in vm.price, doing nothing
        // if vm or vm.price is null; setting the field notifies registration slot 4, which marks
        // bit 0x10 and rebinds.
        @Override
        public void onChange() {
            // Inverse of vm.price.get()
            //         is vm.price.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.price != null
            boolean vmPriceJavaLangObjectNull = false;
            // vm
            com.lorvotia.store_partner.ui.oilcard.OilCardShareViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // vm.price
            androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
            if (vmJavaLangObjectNull) {



                vmPrice = vm.getPrice();

                vmPriceJavaLangObjectNull = (vmPrice) != (null);
                if (vmPriceJavaLangObjectNull) {
                    // read vm.price.set((String) callbackArg_0)
                    vmPrice.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener tvEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the end time view's text into vm.endDate when it changes, skipping a null vm or
        // field; the set then reaches onChangeVmEndDate through slot 0.
        @Override
        public void onChange() {
            // Inverse of vm.endDate.get()
            //         is vm.endDate.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEndTime);
            // localize variables for thread safety
            // vm.endDate != null
            boolean vmEndDateJavaLangObjectNull = false;
            // vm
            com.lorvotia.store_partner.ui.oilcard.OilCardShareViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // vm.endDate
            androidx.databinding.ObservableField<java.lang.String> vmEndDate = null;
            if (vmJavaLangObjectNull) {


                vmEndDate = vm.getEndDate();

                vmEndDateJavaLangObjectNull = (vmEndDate) != (null);
                if (vmEndDateJavaLangObjectNull) {
                    // read vm.endDate.set((String) callbackArg_0)
                    vmEndDate.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener tvStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the start time view's text into vm.startDate when it changes, skipping a null vm
        // or field; the set then reaches onChangeVmStartDate through slot 1.
        @Override
        public void onChange() {
            // Inverse of vm.startDate.get()
            //         is vm.startDate.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStartTime);
            // localize variables for thread safety
            // vm.startDate != null
            boolean vmStartDateJavaLangObjectNull = false;
            // vm
            com.lorvotia.store_partner.ui.oilcard.OilCardShareViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // vm.startDate
            androidx.databinding.ObservableField<java.lang.String> vmStartDate = null;
            if (vmJavaLangObjectNull) {


                vmStartDate = vm.getStartDate();

                vmStartDateJavaLangObjectNull = (vmStartDate) != (null);
                if (vmStartDateJavaLangObjectNull) {
                    // read vm.startDate.set((String) callbackArg_0)
                    vmStartDate.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits are 0x1 endDate, 0x2 startDate, 0x4 totalCnt, 0x8 tradedTime, 0x10 price, 0x20 vm
     * replaced, 0x40 act replaced and 0x80 full refresh. The all-ones start value is replaced by
     * 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The four click callbacks are built with ids 3, 1, 4 and 2, and each id selects one branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;

    public ActivityOilCardShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots, indices 0 to 15, that mapBindings fills from the root's
        // view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOilCardShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding registers (local ids 0–4, see
        // onFieldChange); the bindings indices passed here must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views once they are held in fields.
        this.btnShare.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (com.lorvotia.common.custom.NumberDecimalInputView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlChannelPrice.setTag(null);
        this.rlEndTime.setTag(null);
        this.rlStartTime.setTag(null);
        this.tvChannelPrice.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTradeCount.setTag(null);
        // Ties this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.lorvotia.store_partner.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are built, because the first pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every mask in executeBindings except the act bit, so every
                // field is re-read and every listener is attached again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during an ongoing pass, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell that this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.lorvotia.store_partner.ui.oilcard.OilCardShareViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.lorvotia.store_partner.ui.oilcard.OilCardShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.store_partner.ui.oilcard.OilCardShareViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every read mask (0xa1, 0xa2, 0xa4, 0xa8 and 0xb0), so a new view model
            // re-reads all five fields and moves the registrations to its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.lorvotia.store_partner.ui.oilcard.OilCardShareActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x40 is in no mask in executeBindings, so a new activity changes no view; the click
            // branches read mAct at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 endDate, 1
        // startDate, 2 totalCnt, 3 tradedTime, 4 price. Returning true makes the caller request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTotalCnt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTradedTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEndDate(androidx.databinding.ObservableField<java.lang.String> VmEndDate, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the bit; any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(androidx.databinding.ObservableField<java.lang.String> VmStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCnt(androidx.databinding.ObservableField<java.lang.String> VmTotalCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTradedTime(androidx.databinding.ObservableField<java.lang.Integer> VmTradedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEndDateGet = null;
        java.lang.String vmStartDateGet = null;
        java.lang.String vmTotalCntGetTvChannelPriceResourcesGetString = null;
        java.lang.String vmTotalCntGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
        androidx.databinding.ObservableField<java.lang.String> vmEndDate = null;
        com.lorvotia.store_partner.ui.oilcard.OilCardShareActivity act = mAct;
        java.lang.String vmTradedTimeGetTvTradeCountResourcesGetString = null;
        androidx.databinding.ObservableField<java.lang.String> vmStartDate = null;
        java.lang.String vmPriceGet = null;
        com.lorvotia.store_partner.ui.oilcard.OilCardShareViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTotalCnt = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTradedTime = null;
        java.lang.Integer vmTradedTimeGet = null;
        java.lang.String vmTradedTimeJavaLangObjectNullTvTradeCountResourcesGetStringJavaLangObjectNullGetVmTradedTime = null;
        java.lang.String vmTradedTimeGetVmTradedTime = null;

        // 0xbf is every bit except 0x40, so a pass caused only by setAct reads no field.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80 | 0x20 | 0x1: end date is re-read on a full refresh, a new vm or an
            // endDate change. For example, a price-only change (0x10) fails this test and leaves
            // endDate alone.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.endDate
                        vmEndDate = vm.getEndDate();
                    }
                    // Points slot 0's listener at the current endDate field, or drops it when vm
                    // or the field is null, so later set() calls on that instance reach
                    // onChangeVmEndDate.
                    updateRegistration(0, vmEndDate);


                    // A null vm or field leaves vmEndDateGet null, which is then set as the view's
                    // text.
                    if (vmEndDate != null) {
                        // read vm.endDate.get()
                        vmEndDateGet = vmEndDate.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.startDate
                        vmStartDate = vm.getStartDate();
                    }
                    updateRegistration(1, vmStartDate);


                    if (vmStartDate != null) {
                        // read vm.startDate.get()
                        vmStartDateGet = vmStartDate.get();
                    }
            }
            // Builds the channel price text as the totalCnt value followed by the R.string.zhang
            // text; a null value is concatenated as the characters "null".
            if ((dirtyFlags & 0xa4L) != 0) {


                    if (vm != null) {
                        // read vm.totalCnt
                        vmTotalCnt = vm.getTotalCnt();
                    }
                    updateRegistration(2, vmTotalCnt);


                    if (vmTotalCnt != null) {
                        // read vm.totalCnt.get()
                        vmTotalCntGet = vmTotalCnt.get();
                    }


                    // read vm.totalCnt.get() + @string/zhang
                    vmTotalCntGetTvChannelPriceResourcesGetString = vmTotalCntGet + tvChannelPrice.getResources().getString(R.string.zhang);
            }
            // Builds the trade count text as traded_count, then the Integer value, then
            // traded_count_unit. For a value of 3 the text is the traded_count string, "3" and the
            // unit string joined with no separator, and a null value appears as "null".
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.tradedTime
                        vmTradedTime = vm.getTradedTime();
                    }
                    updateRegistration(3, vmTradedTime);


                    if (vmTradedTime != null) {
                        // read vm.tradedTime.get()
                        vmTradedTimeGet = vmTradedTime.get();
                    }


                    // read @string/traded_count + vm.tradedTime.get()
                    vmTradedTimeJavaLangObjectNullTvTradeCountResourcesGetStringJavaLangObjectNullGetVmTradedTime = tvTradeCount.getResources().getString(R.string.traded_count) + vmTradedTimeGet;


                    // read @string/traded_count_unit
                    vmTradedTimeGetTvTradeCountResourcesGetString = tvTradeCount.getResources().getString(R.string.traded_count_unit);
                    // read @string/traded_count + vm.tradedTime.get() + @string/traded_count_unit
                    vmTradedTimeGetVmTradedTime = vmTradedTimeJavaLangObjectNullTvTradeCountResourcesGetStringJavaLangObjectNullGetVmTradedTime + vmTradedTimeGetTvTradeCountResourcesGetString;
            }
            // Reads vm.price and registers slot 4, under mask 0xb0 = 0x80 | 0x20 | 0x10.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateRegistration(4, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }
            }
        }
        // Listeners are attached only when 0x80 is set, that is on the first pass and after
        // invalidateAll; a new vm does not re-attach them, and the inverse listeners read mVm each
        // time they run.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnShare.setOnClickListener(mCallback16);
            // Only the last-argument listener is passed, so each text change in the price input
            // just runs the inverse listener that writes into vm.price.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // The three rows and the share button get the callbacks whose ids pick their branches:
            // 3 price, 2 end time, 1 start time, 4 share.
            this.rlChannelPrice.setOnClickListener(mCallback15);
            this.rlEndTime.setOnClickListener(mCallback14);
            this.rlStartTime.setOnClickListener(mCallback13);
            TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvEndTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvStartTimeandroidTextAttrChanged);
        }
        // Each setText uses the same mask as its read, so one field change updates only its own
        // view; for example, 0x10 matches 0xb0 here and none of 0xa1, 0xa2, 0xa4 or 0xa8.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPriceGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelPrice, vmTotalCntGetTvChannelPriceResourcesGetString);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, vmEndDateGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, vmStartDateGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeCount, vmTradedTimeGetVmTradedTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id passed when each OnClickListener was built in the constructor.
        switch(sourceId) {
            // The channel price row opens the price dialog; nothing happens if no activity has
            // been set.
            case 3: {
                // act.showPriceDialog();
                // localize variables for thread safety
                // act
                com.lorvotia.store_partner.ui.oilcard.OilCardShareActivity act = mAct;
                boolean actJavaLangObjectNull = false;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.showPriceDialog();
                }
                break;
            }
            // The start time row calls showDateDialog with true; the end time row (case 2) passes
            // false.
            case 1: {
                // act.showDateDialog(true);
                // localize variables for thread safety
                // act
                com.lorvotia.store_partner.ui.oilcard.OilCardShareActivity act = mAct;
                boolean actJavaLangObjectNull = false;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.showDateDialog(true);
                }
                break;
            }
            // The share button calls the view model's saveCheck, and is skipped while no view
            // model is set.
            case 4: {
                // vm.saveCheck();
                // localize variables for thread safety
                // vm
                com.lorvotia.store_partner.ui.oilcard.OilCardShareViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.saveCheck();
                }
                break;
            }
            case 2: {
                // act.showDateDialog(false);
                // localize variables for thread safety
                // act
                com.lorvotia.store_partner.ui.oilcard.OilCardShareActivity act = mAct;
                boolean actJavaLangObjectNull = false;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.showDateDialog(false);
                }
                break;
            }
        }
    }
}
