/*
 * Binds the second-hand car parameter screen to a SecondHandCarParamsViewModel (vm) and a
 * SecondHandCarParamsActivity (act). The binding watches eighteen ObservableField<String> values
 * on the view model under local ids 0 to 17. A change to one of them sets a single bit in
 * mDirtyFlags, and the next executeBindings pass copies only the flagged values into text views
 * and radio buttons. Text typed into twelve views flows back into the matching view-model fields
 * through the InverseBindingListener fields. Seven clickable views reach activity methods through
 * _internalCallbackOnClick. Every change to mDirtyFlags is made under this object's lock.
 */
package com.lorvotia.tormero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvotia.tormero.R;

/**
 * Each click wrapper built in the constructor calls back into _internalCallbackOnClick with its
 * own source id, which is why this class implements OnClickListener.Listener. Fields used here but
 * not declared here are inherited from ActivitySecondHandCarParamsBinding: editColor, rg4s,
 * tvTime, mVm and mAct, among others. This class adds the views that base class does not take, the
 * listeners, and the dirty-bit bookkeeping.
 */
public class ActivitySecondHandCarParamsBindingImpl extends ActivitySecondHandCarParamsBinding implements com.lorvotia.tormero.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings creates no child bindings and
     * hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     * These views take slots 32 to 42, above slots 0 to 31, and mapBindings finds them by id
     * instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices the private constructor reads. For example,
        // slot 32 is cast to NestedScrollView, and slot 35 is the first ImageView passed to the
        // base class.
        sViewsWithIds.put(R.id.sc_root, 32);
        sViewsWithIds.put(R.id.v1, 33);
        sViewsWithIds.put(R.id.tv_estimate, 34);
        sViewsWithIds.put(R.id.imv_arrow1, 35);
        sViewsWithIds.put(R.id.tv_publish_step, 36);
        sViewsWithIds.put(R.id.imv_step1, 37);
        sViewsWithIds.put(R.id.tv_step1, 38);
        sViewsWithIds.put(R.id.imv_arrow2, 39);
        sViewsWithIds.put(R.id.imv_step2, 40);
        sViewsWithIds.put(R.id.imv_arrow3, 41);
        sViewsWithIds.put(R.id.imv_step3, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable container wired to mCallback21 (source id 1). A click on it shows the activity's
     * value dialog.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the VIN label, which holds the current VIN length. It is rewritten under the same vin
     * bit, 0x40, as mboundView14.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * VIN input, two-way bound to vm.getVin(). Typing here goes back through
     * mboundView14androidTextAttrChanged, and the resulting change also updates the count in
     * mboundView13.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * Two-way bound to vm.getInspectionTime() and also clickable through mCallback24, which calls
     * act.showDate(1).
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Two-way bound to vm.getInsuranceTime() and clickable through mCallback25, which calls
     * act.showDate(2).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Two-way bound to vm.getViTime() and clickable through mCallback26, which calls
     * act.showDate(3).
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Two-way bound to vm.getOther(). It is a LengthLimitEditText, so it uses the same
     * text-watcher path as a plain EditText.
     */
    @NonNull
    private final com.lorvotia.common.custom.LengthLimitEditText mboundView30;
    /**
     * Gets no text binding at all. Its only role is the click through mCallback27, which calls
     * act.goPicActivity().
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Two-way bound to vm.getPlateLocation() and clickable through mCallback22, which calls
     * act.showCity().
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Two-way bound to vm.getFirstTime() and clickable through mCallback23, which calls
     * act.showDate(0).
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Mileage input, two-way bound to vm.getMileage(). The NumberDecimalInputView is read and
     * written with the same TextViewBindingAdapter calls used for plain text views.
     */
    @NonNull
    private final com.lorvotia.common.custom.NumberDecimalInputView mboundView6;
    /**
     * Price input, two-way bound to vm.getPrice() in the same way as the mileage view.
     */
    @NonNull
    private final com.lorvotia.common.custom.NumberDecimalInputView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each click wrapper holds this binding and one fixed source id, and the digits in the field
     * name are not that id: mCallback25 carries id 5. The wrappers are created once in the
     * constructor and attached only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editColorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the text watcher that a full refresh attaches to editColor, after the text
        // has changed, including a change made by code.
        @Override
        public void onChange() {
            // Inverse of vm.getColor()
            //         is vm.getColor().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editColor);
            // localize variables for thread safety
            // vm.getColor()
            androidx.databinding.ObservableField<java.lang.String> vmColor = null;
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm.getColor() != null
            boolean vmColorJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // The value is stored only when vm and vm.getColor() are both non-null. If no view
            // model is bound, the edit stays in the view and nothing else keeps it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmColor = vm.getColor();

                vmColorJavaLangObjectNull = (vmColor) != (null);
                if (vmColorJavaLangObjectNull) {




                    // Setting the field reaches this binding through local id 14, which sets bit
                    // 0x4000 and schedules a pass that writes the text back into editColor.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip stops there.
                    vmColor.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Sends editInside text into vm.getAutomotiveInterior(), which is watched under local id 17
     * (bit 0x20000). Both the vm and the field must be non-null, or the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener editInsideandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getAutomotiveInterior()
            //         is vm.getAutomotiveInterior().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInside);
            // localize variables for thread safety
            // vm.getAutomotiveInterior() != null
            boolean vmGetAutomotiveInteriorJavaLangObjectNull = false;
            // vm.getAutomotiveInterior()
            androidx.databinding.ObservableField<java.lang.String> vmAutomotiveInterior = null;
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAutomotiveInterior = vm.getAutomotiveInterior();

                vmGetAutomotiveInteriorJavaLangObjectNull = (vmAutomotiveInterior) != (null);
                if (vmGetAutomotiveInteriorJavaLangObjectNull) {




                    vmAutomotiveInterior.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Note the naming mismatch: editModel writes into vm.getName(), not a field called model. That
     * field is watched under local id 13, so the write comes back as bit 0x2000 on the next pass.
     */
    private androidx.databinding.InverseBindingListener editModelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getName()
            //         is vm.getName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editModel);
            // localize variables for thread safety
            // vm.getName()
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm.getName() != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Sends the VIN text into vm.getVin() (local id 6). The bit 0x40 raised by that write
     * refreshes both the VIN text and the length label. For example, typing a fifth character
     * makes the label count 5.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getVin()
            //         is vm.getVin().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getVin()
            androidx.databinding.ObservableField<java.lang.String> vmVin = null;
            // vm.getVin() != null
            boolean vmVinJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVin = vm.getVin();

                vmVinJavaLangObjectNull = (vmVin) != (null);
                if (vmVinJavaLangObjectNull) {




                    vmVin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView15 is a TextView, not an EditText, yet its watcher still fires on any text change.
     * Text placed there by code therefore also ends up in vm.getInspectionTime() (local id 15, bit
     * 0x8000).
     */
    private androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getInspectionTime()
            //         is vm.getInspectionTime().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // vm.getInspectionTime() != null
            boolean vmGetInspectionTimeJavaLangObjectNull = false;
            // vm.getInspectionTime()
            androidx.databinding.ObservableField<java.lang.String> vmInspectionTime = null;
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInspectionTime = vm.getInspectionTime();

                vmGetInspectionTimeJavaLangObjectNull = (vmInspectionTime) != (null);
                if (vmGetInspectionTimeJavaLangObjectNull) {




                    vmInspectionTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView16 text into vm.getInsuranceTime() (local id 5, bit 0x20). This happens for
     * typed text and for text set by code alike.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getInsuranceTime()
            //         is vm.getInsuranceTime().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // vm.getInsuranceTime() != null
            boolean vmGetInsuranceTimeJavaLangObjectNull = false;
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getInsuranceTime()
            androidx.databinding.ObservableField<java.lang.String> vmInsuranceTime = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInsuranceTime = vm.getInsuranceTime();

                vmGetInsuranceTimeJavaLangObjectNull = (vmInsuranceTime) != (null);
                if (vmGetInsuranceTimeJavaLangObjectNull) {




                    vmInsuranceTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView17 text into vm.getViTime() (local id 10, bit 0x400). Nothing is stored
     * while vm or that field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getViTime()
            //         is vm.getViTime().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // vm.getViTime() != null
            boolean vmGetViTimeJavaLangObjectNull = false;
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getViTime()
            androidx.databinding.ObservableField<java.lang.String> vmViTime = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmViTime = vm.getViTime();

                vmGetViTimeJavaLangObjectNull = (vmViTime) != (null);
                if (vmGetViTimeJavaLangObjectNull) {




                    vmViTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the length-limited text of mboundView30 into vm.getOther() (local id 1, bit 0x2).
     * Whatever text the view holds after its own limits apply is what gets stored.
     */
    private androidx.databinding.InverseBindingListener mboundView30androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getOther()
            //         is vm.getOther().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView30);
            // localize variables for thread safety
            // vm.getOther()
            androidx.databinding.ObservableField<java.lang.String> vmOther = null;
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getOther() != null
            boolean vmOtherJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOther = vm.getOther();

                vmOtherJavaLangObjectNull = (vmOther) != (null);
                if (vmOtherJavaLangObjectNull) {




                    vmOther.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView4 text into vm.getPlateLocation() (local id 7, bit 0x80). The same view
     * also has the click that calls act.showCity().
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPlateLocation()
            //         is vm.getPlateLocation().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm.getPlateLocation()
            androidx.databinding.ObservableField<java.lang.String> vmPlateLocation = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPlateLocation() != null
            boolean vmPlateLocationJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPlateLocation = vm.getPlateLocation();

                vmPlateLocationJavaLangObjectNull = (vmPlateLocation) != (null);
                if (vmPlateLocationJavaLangObjectNull) {




                    vmPlateLocation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5 text into vm.getFirstTime() (local id 0, bit 0x1). The same view also has
     * the click that calls act.showDate(0).
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFirstTime()
            //         is vm.getFirstTime().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getFirstTime()
            androidx.databinding.ObservableField<java.lang.String> vmFirstTime = null;
            // vm.getFirstTime() != null
            boolean vmFirstTimeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFirstTime = vm.getFirstTime();

                vmFirstTimeJavaLangObjectNull = (vmFirstTime) != (null);
                if (vmFirstTimeJavaLangObjectNull) {




                    vmFirstTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the mileage view's text, as a String, into vm.getMileage() (local id 2, bit 0x4). No
     * number conversion happens here.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getMileage()
            //         is vm.getMileage().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm.getMileage()
            androidx.databinding.ObservableField<java.lang.String> vmMileage = null;
            // vm.getMileage() != null
            boolean vmMileageJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMileage = vm.getMileage();

                vmMileageJavaLangObjectNull = (vmMileage) != (null);
                if (vmMileageJavaLangObjectNull) {




                    vmMileage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the price view's text, as a String, into vm.getPrice() (local id 11, bit 0x800). As
     * with mileage, the value stays text.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPrice()
            //         is vm.getPrice().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm.getPrice() != null
            boolean vmPriceJavaLangObjectNull = false;
            // vm.getPrice()
            androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPrice = vm.getPrice();

                vmPriceJavaLangObjectNull = (vmPrice) != (null);
                if (vmPriceJavaLangObjectNull) {




                    vmPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivitySecondHandCarParamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 43-slot array, one more than the highest slot, 42. It
        // finds bound views by their tags and the others through sViewsWithIds, then hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySecondHandCarParamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots this binding can register, matching local ids 0 to
        // 17 in updateRegistration and onFieldChange. The remaining arguments give specific slots
        // to the base class in the order its constructor declares them.
        super(bindingComponent, root, 18
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[33]
            );
        // Clearing each tag removes the marker mapBindings used to find the view. This is done for
        // every view that was found by tag.
        this.editColor.setTag(null);
        this.editInside.setTag(null);
        this.editModel.setTag(null);
        // Slot 0 is the layout's root LinearLayout. It is kept here because the base class does
        // not take it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView30 = (com.lorvotia.common.custom.LengthLimitEditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lorvotia.common.custom.NumberDecimalInputView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.lorvotia.common.custom.NumberDecimalInputView) bindings[8];
        this.mboundView8.setTag(null);
        this.rb4sNo.setTag(null);
        this.rb4sYes.setTag(null);
        this.rbBadNo.setTag(null);
        this.rbBadYes.setTag(null);
        this.rbPriceNo.setTag(null);
        this.rbPriceYes.setTag(null);
        this.rbRefitNo.setTag(null);
        this.rbRefitYes.setTag(null);
        this.rbWaterNo.setTag(null);
        this.rbWaterYes.setTag(null);
        this.rg4s.setTag(null);
        this.rgBad.setTag(null);
        this.rgPrice.setTag(null);
        this.rgRefit.setTag(null);
        this.rgWater.setTag(null);
        this.tvTime.setTag(null);
        // Ties root to this binding so the binding can be looked up from the view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // listeners
        mCallback27 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 4);
        // Source id 1. The ids run from 1 to 7 and must match the cases in
        // _internalCallbackOnClick, because the id is the only thing that tells the clicks apart.
        mCallback21 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass. The full-refresh bit set here is what installs the
        // text watchers and click listeners, so typing and clicks reach nothing here until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced, including the
            // all-ones starting value of mDirtyFlags. The single bit 0x100000 is enough because
            // every mask tested in executeBindings contains it.
            mDirtyFlags = 0x100000L;
        }
        // Queues executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any dirty bit is set. There are no child bindings to ask, so false comes
        // back only when mDirtyFlags is zero.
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
        // Routes the two layout variables by id: 129 goes to setVm and 1 goes to setAct. An object
        // of the wrong type for a matched id fails at the cast with a ClassCastException. A null
        // value passes the cast.
        if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller that
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel Vm) {
        // The model is stored before the bit is raised, so the pass that follows reads the new
        // model. A null Vm gives every text view a null value and drops every field registration
        // on that pass.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40000 is part of every per-field mask in executeBindings. As a result, all
            // eighteen fields are re-read from the new model and their listeners move to it.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding object that vm changed. It does not refresh any view;
        // that work belongs to the pass requested next.
        notifyPropertyChanged(129);
        // requestRebind coalesces calls. Several setters in a row still lead to one
        // executeBindings pass that sees all of their bits.
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity Act) {
        // Bit 0x80000 lies outside the 0x17ffff group mask, so a new activity only refreshes the
        // radio-group listener. The click handlers need no refresh because they read mAct when the
        // click happens.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id that executeBindings passed to updateRegistration. Each
        // handler turns a change into the bit 1 shifted left by that id; for example, id 14
        // (color) gives 0x4000. An id outside 0 to 17 returns false, and no pass is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFirstTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMaintain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmInsuranceTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPlateLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmAccident((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmBargain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmViTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmSoak((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmInspectionTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmRefit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmAutomotiveInterior((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFirstTime(androidx.databinding.ObservableField<java.lang.String> VmFirstTime, int fieldId) {
        // ObservableField reports field id 0 when its value is replaced, so only that kind of
        // change sets the bit. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true is what makes the base class request a new binding pass for this
            // change.
            return true;
        }
        return false;
    }
    private boolean onChangeVmOther(androidx.databinding.ObservableField<java.lang.String> VmOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMileage(androidx.databinding.ObservableField<java.lang.String> VmMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 has no inverse listener. The time field only feeds the tvTime label, so bit 0x8
     * leads to a one-way refresh.
     */
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The maintain value drives the rb4sNo and rb4sYes pair instead of a text view. Bit 0x10
     * re-evaluates both buttons together.
     */
    private boolean onChangeVmMaintain(androidx.databinding.ObservableField<java.lang.String> VmMaintain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInsuranceTime(androidx.databinding.ObservableField<java.lang.String> VmInsuranceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers two views, the VIN input and its length label, and both are written in the
     * same pass.
     */
    private boolean onChangeVmVin(androidx.databinding.ObservableField<java.lang.String> VmVin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlateLocation(androidx.databinding.ObservableField<java.lang.String> VmPlateLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The accident value drives the rbBadNo and rbBadYes pair through bit 0x100.
     */
    private boolean onChangeVmAccident(androidx.databinding.ObservableField<java.lang.String> VmAccident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bargain value drives the rbPriceNo and rbPriceYes pair through bit 0x200.
     */
    private boolean onChangeVmBargain(androidx.databinding.ObservableField<java.lang.String> VmBargain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViTime(androidx.databinding.ObservableField<java.lang.String> VmViTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The soak value drives the rbWaterNo and rbWaterYes pair through bit 0x1000.
     */
    private boolean onChangeVmSoak(androidx.databinding.ObservableField<java.lang.String> VmSoak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColor(androidx.databinding.ObservableField<java.lang.String> VmColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInspectionTime(androidx.databinding.ObservableField<java.lang.String> VmInspectionTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The refit value drives the rbRefitNo and rbRefitYes pair through bit 0x10000.
     */
    private boolean onChangeVmRefit(androidx.databinding.ObservableField<java.lang.String> VmRefit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomotiveInterior(androidx.databinding.ObservableField<java.lang.String> VmAutomotiveInterior, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the pass
        // below runs sets fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm and mAct are read once into locals, so the whole pass works with one pair even if a
        // setter runs meanwhile.
        com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarParamsViewModel vm = mVm;
        com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity act = mAct;
        // Every value starts as null. A value whose bit is clear stays null, but it is never
        // written, because each write below tests the same mask as the read that would have filled
        // it.
        java.lang.String vmFirstTimeGet = null;
        java.lang.String vmOtherGet = null;
        java.lang.String vmMileageGet = null;
        java.lang.String tvTimeText = null;
        java.lang.String vmMaintainGet = null;
        java.lang.String vmInsuranceTimeGet = null;
        java.lang.String vmVinGet = null;
        java.lang.String vinLengthText = null;
        java.lang.String vmPlateLocationGet = null;
        java.lang.String vmAccidentGet = null;
        java.lang.String vmBargainGet = null;
        java.lang.String vmViTimeGet = null;
        java.lang.String vmPriceGet = null;
        java.lang.String vmSoakGet = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmColorGet = null;
        java.lang.String vmInspectionTimeGet = null;
        java.lang.String vmRefitGet = null;
        java.lang.String vmAutomotiveInteriorGet = null;
        android.widget.RadioGroup.OnCheckedChangeListener actCheckedChangeListener = null;

        // 0x17ffff covers all eighteen field bits plus the vm bit and the full-refresh bit, but
        // not the act bit 0x80000. A pass caused only by setAct therefore skips every view-model
        // read.
        if ((dirtyFlags & 0x17ffffL) != 0) {
            // Each block tests its field bit OR 0x40000 OR 0x100000. Here 0x1 | 0x40000 | 0x100000
            // = 0x140001, so the first-time value is re-read when it changes, when a new vm
            // arrives, or on a full refresh.
            if ((dirtyFlags & 0x140001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmFirstTime = null;
                if (vm != null) {
                    // read vm.getFirstTime()
                    vmFirstTime = vm.getFirstTime();
                }
                // Points local id 0 at the field just read and drops the listener on any earlier
                // object. When vm or the field is null, the listener is simply removed.
                updateRegistration(0, vmFirstTime);
                if (vmFirstTime != null) {
                    // read vm.getFirstTime().get()
                    vmFirstTimeGet = vmFirstTime.get();
                }
            }
            if ((dirtyFlags & 0x140002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmOther = null;
                if (vm != null) {
                    // read vm.getOther()
                    vmOther = vm.getOther();
                }
                updateRegistration(1, vmOther);
                if (vmOther != null) {
                    // read vm.getOther().get()
                    vmOtherGet = vmOther.get();
                }
            }
            if ((dirtyFlags & 0x140004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmMileage = null;
                if (vm != null) {
                    // read vm.getMileage()
                    vmMileage = vm.getMileage();
                }
                updateRegistration(2, vmMileage);
                if (vmMileage != null) {
                    // read vm.getMileage().get()
                    vmMileageGet = vmMileage.get();
                }
            }
            // Builds the tvTime text as the car_publish_time string followed by the time value.
            // When the time is null, Java string concatenation appends the four letters null.
            if ((dirtyFlags & 0x140008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTime = null;
                java.lang.String vmTimeGet = null;
                if (vm != null) {
                    // read vm.getTime()
                    vmTime = vm.getTime();
                }
                updateRegistration(3, vmTime);
                if (vmTime != null) {
                    // read vm.getTime().get()
                    vmTimeGet = vmTime.get();
                }
                // read @string/car_publish_time + vm.getTime().get()
                tvTimeText = tvTime.getResources().getString(R.string.car_publish_time) + (vmTimeGet);
            }
            if ((dirtyFlags & 0x140010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmMaintain = null;
                if (vm != null) {
                    // read vm.getMaintain()
                    vmMaintain = vm.getMaintain();
                }
                updateRegistration(4, vmMaintain);
                if (vmMaintain != null) {
                    // read vm.getMaintain().get()
                    vmMaintainGet = vmMaintain.get();
                }
            }
            if ((dirtyFlags & 0x140020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmInsuranceTime = null;
                if (vm != null) {
                    // read vm.getInsuranceTime()
                    vmInsuranceTime = vm.getInsuranceTime();
                }
                updateRegistration(5, vmInsuranceTime);
                if (vmInsuranceTime != null) {
                    // read vm.getInsuranceTime().get()
                    vmInsuranceTimeGet = vmInsuranceTime.get();
                }
            }
            // The label is car_vin, then the VIN length, then car_vin_right. For a VIN value of
            // AB12 the count is 4. A null VIN counts as 0, so no exception is thrown.
            if ((dirtyFlags & 0x140040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmVin = null;
                if (vm != null) {
                    // read vm.getVin()
                    vmVin = vm.getVin();
                }
                updateRegistration(6, vmVin);
                if (vmVin != null) {
                    // read vm.getVin().get()
                    vmVinGet = vmVin.get();
                }
                // read (vm.getVin().get()) != (null) ? (vm.getVin().get()).length() : 0
                int vinLength = (vmVinGet != null) ? (vmVinGet.length()) : (0);
                // label text around the current VIN length
                vinLengthText = mboundView13.getResources().getString(R.string.car_vin) + vinLength + mboundView13.getResources().getString(R.string.car_vin_right);
            }
            if ((dirtyFlags & 0x140080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmPlateLocation = null;
                if (vm != null) {
                    // read vm.getPlateLocation()
                    vmPlateLocation = vm.getPlateLocation();
                }
                updateRegistration(7, vmPlateLocation);
                if (vmPlateLocation != null) {
                    // read vm.getPlateLocation().get()
                    vmPlateLocationGet = vmPlateLocation.get();
                }
            }
            if ((dirtyFlags & 0x140100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmAccident = null;
                if (vm != null) {
                    // read vm.getAccident()
                    vmAccident = vm.getAccident();
                }
                updateRegistration(8, vmAccident);
                if (vmAccident != null) {
                    // read vm.getAccident().get()
                    vmAccidentGet = vmAccident.get();
                }
            }
            if ((dirtyFlags & 0x140200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmBargain = null;
                if (vm != null) {
                    // read vm.getBargain()
                    vmBargain = vm.getBargain();
                }
                updateRegistration(9, vmBargain);
                if (vmBargain != null) {
                    // read vm.getBargain().get()
                    vmBargainGet = vmBargain.get();
                }
            }
            if ((dirtyFlags & 0x140400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmViTime = null;
                if (vm != null) {
                    // read vm.getViTime()
                    vmViTime = vm.getViTime();
                }
                updateRegistration(10, vmViTime);
                if (vmViTime != null) {
                    // read vm.getViTime().get()
                    vmViTimeGet = vmViTime.get();
                }
            }
            if ((dirtyFlags & 0x140800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
                if (vm != null) {
                    // read vm.getPrice()
                    vmPrice = vm.getPrice();
                }
                updateRegistration(11, vmPrice);
                if (vmPrice != null) {
                    // read vm.getPrice().get()
                    vmPriceGet = vmPrice.get();
                }
            }
            // The soak value is read here and used only by the rbWater pair further down.
            if ((dirtyFlags & 0x141000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmSoak = null;
                if (vm != null) {
                    // read vm.getSoak()
                    vmSoak = vm.getSoak();
                }
                updateRegistration(12, vmSoak);
                if (vmSoak != null) {
                    // read vm.getSoak().get()
                    vmSoakGet = vmSoak.get();
                }
            }
            if ((dirtyFlags & 0x142000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmName = null;
                if (vm != null) {
                    // read vm.getName()
                    vmName = vm.getName();
                }
                updateRegistration(13, vmName);
                if (vmName != null) {
                    // read vm.getName().get()
                    vmNameGet = vmName.get();
                }
            }
            if ((dirtyFlags & 0x144000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmColor = null;
                if (vm != null) {
                    // read vm.getColor()
                    vmColor = vm.getColor();
                }
                updateRegistration(14, vmColor);
                if (vmColor != null) {
                    // read vm.getColor().get()
                    vmColorGet = vmColor.get();
                }
            }
            if ((dirtyFlags & 0x148000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmInspectionTime = null;
                if (vm != null) {
                    // read vm.getInspectionTime()
                    vmInspectionTime = vm.getInspectionTime();
                }
                updateRegistration(15, vmInspectionTime);
                if (vmInspectionTime != null) {
                    // read vm.getInspectionTime().get()
                    vmInspectionTimeGet = vmInspectionTime.get();
                }
            }
            if ((dirtyFlags & 0x150000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmRefit = null;
                if (vm != null) {
                    // read vm.getRefit()
                    vmRefit = vm.getRefit();
                }
                updateRegistration(16, vmRefit);
                if (vmRefit != null) {
                    // read vm.getRefit().get()
                    vmRefitGet = vmRefit.get();
                }
            }
            // The last field block. Its local id 17 is the highest one, which is why the super
            // constructor was told there are 18 slots.
            if ((dirtyFlags & 0x160000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmAutomotiveInterior = null;
                if (vm != null) {
                    // read vm.getAutomotiveInterior()
                    vmAutomotiveInterior = vm.getAutomotiveInterior();
                }
                updateRegistration(17, vmAutomotiveInterior);
                if (vmAutomotiveInterior != null) {
                    // read vm.getAutomotiveInterior().get()
                    vmAutomotiveInteriorGet = vmAutomotiveInterior.get();
                }
            }
        }
        // The radio-group listener is refreshed by bit 0x80000 (act) or bit 0x100000 (full
        // refresh). A vm change alone leaves it in place.
        long actDirtyFlags = dirtyFlags & 0x180000L;
        // If act is null, the listener stays null, and null is still passed to the five radio
        // groups, because that call depends only on actDirtyFlags.
        if (actDirtyFlags != 0 && act != null) {
            // read act.getCheckedChangeListener()
            actCheckedChangeListener = act.getCheckedChangeListener();
        }
        // Each write tests the same mask as the read that produced its value, so a view is only
        // written when its value was computed in this pass.
        if ((dirtyFlags & 0x144000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editColor, vmColorGet);
        }
        // Runs on a full refresh only. It attaches the twelve text watchers that feed the inverse
        // listeners and sets all seven click listeners. setVm and setAct do not raise this bit, so
        // none of these are reattached when the variables change; the listeners read mVm and mAct
        // when they fire.
        if ((dirtyFlags & 0x100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editColor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editColorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInside, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInsideandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editModelandroidTextAttrChanged);
            // The root's inner container opens the value dialog through source id 1.
            this.mboundView1.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            // mboundView15, 16 and 17 each get both a click listener and a text watcher. The click
            // calls act.showDate with 1, 2 or 3, and any resulting text change flows back into the
            // view model.
            this.mboundView15.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            this.mboundView16.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            this.mboundView17.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView30, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView30androidTextAttrChanged);
            // mboundView31 gets only a click listener, with source id 7.
            this.mboundView31.setOnClickListener(mCallback27);
            // The plate location and first-time views follow the same click-plus-watcher pairing,
            // with source ids 2 and 3.
            this.mboundView4.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // editInside is written only for the automotive-interior bit, the vm bit or a full
        // refresh.
        if ((dirtyFlags & 0x160000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInside, vmAutomotiveInteriorGet);
        }
        if ((dirtyFlags & 0x142000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editModel, vmNameGet);
        }
        // The label and the VIN field share bit 0x40, so the count in mboundView13 is rewritten
        // whenever the VIN text is.
        if ((dirtyFlags & 0x140040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vinLengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmVinGet);
        }
        if ((dirtyFlags & 0x148000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmInspectionTimeGet);
        }
        if ((dirtyFlags & 0x140020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmInsuranceTimeGet);
        }
        if ((dirtyFlags & 0x140400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmViTimeGet);
        }
        // The other value goes into the length-limited view without any trimming here.
        if ((dirtyFlags & 0x140002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmOtherGet);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPlateLocationGet);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmFirstTimeGet);
        }
        // The mileage and price views receive their String values unchanged through the same
        // setText adapter used for plain text views.
        if ((dirtyFlags & 0x140004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMileageGet);
        }
        if ((dirtyFlags & 0x140800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmPriceGet);
        }
        // Each yes/no pair receives the same string, with rbCheckedValue0 given the No button and
        // rbCheckedValue1 the Yes button. The resulting checked state is decided inside
        // BindAdapter.
        if ((dirtyFlags & 0x140010L) != 0) {
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue0(this.rb4sNo, vmMaintainGet);
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue1(this.rb4sYes, vmMaintainGet);
        }
        if ((dirtyFlags & 0x140100L) != 0) {
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue0(this.rbBadNo, vmAccidentGet);
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue1(this.rbBadYes, vmAccidentGet);
        }
        if ((dirtyFlags & 0x140200L) != 0) {
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue0(this.rbPriceNo, vmBargainGet);
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue1(this.rbPriceYes, vmBargainGet);
        }
        if ((dirtyFlags & 0x150000L) != 0) {
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue0(this.rbRefitNo, vmRefitGet);
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue1(this.rbRefitYes, vmRefitGet);
        }
        if ((dirtyFlags & 0x141000L) != 0) {
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue0(this.rbWaterNo, vmSoakGet);
            com.lorvotia.common.custom.BindAdapter.rbCheckedValue1(this.rbWaterYes, vmSoakGet);
        }
        // All five radio groups share the one listener object from the activity. A null listener
        // reaches every one of them in the same way.
        if (actDirtyFlags != 0) {
            com.lorvotia.common.custom.BindAdapter.radioGroupCheckListener(this.rg4s, actCheckedChangeListener);
            com.lorvotia.common.custom.BindAdapter.radioGroupCheckListener(this.rgBad, actCheckedChangeListener);
            com.lorvotia.common.custom.BindAdapter.radioGroupCheckListener(this.rgPrice, actCheckedChangeListener);
            com.lorvotia.common.custom.BindAdapter.radioGroupCheckListener(this.rgRefit, actCheckedChangeListener);
            com.lorvotia.common.custom.BindAdapter.radioGroupCheckListener(this.rgWater, actCheckedChangeListener);
        }
        // tvTime is written last, under the time bit 0x8 together with the vm and full-refresh
        // bits.
        if ((dirtyFlags & 0x140008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the click wrappers built in the constructor. Id 1 shows the value
        // dialog, 2 calls showCity, 3 to 6 call showDate with 0 to 3, and 7 calls goPicActivity.
        // An id outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity act = mAct;
                // act.getValueDialog() != null
                boolean actGetValueDialogJavaLangObjectNull = false;
                // act.getValueDialog()
                com.lorvotia.tormero.custom.SecondHandCarValueDialog actGetValueDialog = null;



                // mAct is read at click time, so the current activity is used even if setAct ran
                // after the listener was attached. With a null activity the click does nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    actGetValueDialog = act.getValueDialog();

                    // getValueDialog may return null, and in that case nothing is shown.
                    actGetValueDialogJavaLangObjectNull = (actGetValueDialog) != (null);
                    if (actGetValueDialogJavaLangObjectNull) {


                        actGetValueDialog.showDialog();
                    }
                }
                break;
            }
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // Source 2 comes from mboundView4, the plate location view.
                    act.showCity();
                }
                break;
            }
            case 3: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // Source 3 comes from mboundView5 (first time) and passes 0. Sources 4, 5 and
                    // 6 pass 1, 2 and 3, and that argument is the only thing that differs among
                    // these four clicks.
                    act.showDate(0);
                }
                break;
            }
            case 4: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // Source 4 comes from mboundView15, the inspection time view.
                    act.showDate(1);
                }
                break;
            }
            case 5: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // Source 5 comes from mboundView16, the insurance time view.
                    act.showDate(2);
                }
                break;
            }
            case 6: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // Source 6 comes from mboundView17, the vi time view.
                    act.showDate(3);
                }
                break;
            }
            case 7: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.lorvotia.tormero.view.activity.secondhand.SecondHandCarParamsActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // Source 7 comes from mboundView31, the only clickable view here that has no
                    // text binding.
                    act.goPicActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
