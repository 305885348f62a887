/*
 * Binds an overseas-car form to an OverseaCarPicViewModel and an OverseaCarParamsActivity, keeping
 * six input views in two-way sync with the view model's observable fields and filling a one-way
 * time label. Observable changes and the setVm/setAct setters set bits in mDirtyFlags and request
 * a rebind. executeBindings takes a snapshot of those bits, clears them, and re-reads and
 * re-registers only the dirty observables before pushing their values into the views. Text typed
 * into the inputs flows back through the InverseBindingListener fields into the matching
 * ObservableField. Three click callbacks route by source id to the activity, and they and the text
 * watchers are attached only on a pass that carries bit 0x400, which invalidateAll sets.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvotia.common.custom.BindAdapter;
import com.lorvotia.common.custom.LengthLimitEditText;
import com.lorvotia.common.custom.NumberDecimalInputView;
import com.lorvotia.tormero.BR;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.PictureView;
import com.lorvotia.tormero.generated.callback.OnClickListener;
import com.lorvotia.tormero.view.activity.oversea.OverseaCarParamsActivity;
import com.lorvotia.tormero.view.activity.oversea.OverseaCarPicViewModel;

/**
 * Implementing OnClickListener.Listener lets the three OnClickListener instances built in the
 * constructor call _internalCallbackOnClick with the source id each was created with.
 */
public class ActivityOverseaCarBindingImpl extends ActivityOverseaCarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to fixed slots in the bindings array that
        // mapBindings fills: nsv to 10, pv_front to 11 and pv_back to 12. Slots 0 to 9 hold the
        // views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 10);
        sViewsWithIds.put(R.id.pv_front, 11);
        sViewsWithIds.put(R.id.pv_back, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final NumberDecimalInputView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final LengthLimitEditText mboundView7;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    /**
     * Runs when the text watcher on mboundView2 reports an edit: copies the field's current text
     * into vm.name. mVm is read into a local once, so a concurrent setVm cannot swap it between
     * the null check and the write. Nothing happens when vm or vm.name is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            OverseaCarPicViewModel actVm = mVm;
            if ((actVm) != (null)) {
                ObservableField<java.lang.String> actVmName = actVm.getName();
                if ((actVmName) != (null)) {
                    actVmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for mboundView3, the decimal input, into vm.price.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.price
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            OverseaCarPicViewModel actVm = mVm;
            if ((actVm) != (null)) {
                ObservableField<java.lang.String> actVmPrice = actVm.getPrice();
                if ((actVmPrice) != (null)) {
                    actVmPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView4's text into vm.area. This view is a plain TextView that also opens the
     * country dialog on click, so the text reaching vm.area is whatever gets set on the view, not
     * typed input.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.area
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            OverseaCarPicViewModel actVm = mVm;
            if ((actVm) != (null)) {
                ObservableField<java.lang.String> actVmArea = actVm.getArea();
                if ((actVmArea) != (null)) {
                    actVmArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView5's text back into vm.emissionStandard, with the same null guards.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emissionStandard
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            OverseaCarPicViewModel actVm = mVm;
            if ((actVm) != (null)) {
                ObservableField<java.lang.String> actVmEmissionStandard = actVm.getEmissionStandard();
                if ((actVmEmissionStandard) != (null)) {
                    actVmEmissionStandard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView6's text back into vm.color, with the same null guards.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.color
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            OverseaCarPicViewModel actVm = mVm;
            if ((actVm) != (null)) {
                ObservableField<java.lang.String> actVmColor = actVm.getColor();
                if ((actVmColor) != (null)) {
                    actVmColor.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView7's text, from the length-limited input, back into vm.config, with the same
     * null guards.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.config
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            OverseaCarPicViewModel actVm = mVm;
            if ((actVm) != (null)) {
                ObservableField<java.lang.String> actVmConfig = actVm.getConfig();
                if ((actVmConfig) != (null)) {
                    actVmConfig.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityOverseaCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 9 for expression views plus slots 10 to
        // 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOverseaCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots. It matches updateRegistration indices
        // 0 to 7 and the eight cases of onFieldChange, so adding an observed field means raising
        // it here.
        super(bindingComponent, root, 8
            , (TextView) bindings[8]
            , (PictureView) bindings[12]
            , (PictureView) bindings[11]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[1]
            );
        // setTag(null) on each bound view clears the tag mapBindings used to find it, leaving the
        // tag free for other code.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NumberDecimalInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LengthLimitEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        // Schedules the first binding pass. Its 0x400 bit makes that pass attach listeners and
        // read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask executeBindings tests
                // includes 0x400. For example, 0x400 & 0x501 is nonzero, so emissionStandard is
                // read, and the same holds for every other field.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 and 1 are the ids setVm and setAct pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this binding did not take the variable. A value of the
        // wrong type for these ids throws ClassCastException at the cast.
        if (129 == variableId) {
            setVm((OverseaCarPicViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((OverseaCarParamsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OverseaCarPicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is part of every field mask (0x501 through 0x580), so a new view model
            // re-reads all eight observables and moves each registration onto the new instance's
            // fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable OverseaCarParamsActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x200 is in none of the masks executeBindings tests, so setting the activity only
            // triggers an empty rebind. The click callbacks read mAct at click time instead.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the case
        // numbers must match those slots. For example, slot 3 is vm.time, which marks bit 0x8.
        // Returning true means a bit was marked and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmissionStandard((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmArea((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmConfig((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTime((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDisableModify((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPrice((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmName((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmColor((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmissionStandard(ObservableField<java.lang.String> VmEmissionStandard, int fieldId) {
        // ObservableField and ObservableBoolean report set() with BR._all. Any other fieldId marks
        // nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArea(ObservableField<java.lang.String> VmArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfig(ObservableField<java.lang.String> VmConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisableModify(ObservableBoolean VmDisableModify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColor(ObservableField<java.lang.String> VmColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.emissionStandard
        ObservableField<java.lang.String> actVmEmissionStandard = null;
        // vm.area
        ObservableField<java.lang.String> actVmArea = null;
        // vm.emissionStandard != null
        boolean actVmEmissionStandardJavaLangObjectNull = false;
        // vm.disableModify.get()
        boolean actVmDisableModifyBoolean = false;
        // vm.config != null
        boolean actVmConfigJavaLangObjectNull = false;
        // vm.config
        ObservableField<java.lang.String> actVmConfig = null;
        // vm
        OverseaCarPicViewModel actVm = null;
        // vm.time
        ObservableField<java.lang.String> actVmTime = null;
        // vm.disableModify
        ObservableBoolean actVmDisableModify = null;
        // vm.price
        ObservableField<java.lang.String> actVmPrice = null;
        // vm.price != null
        boolean actVmPriceJavaLangObjectNull = false;
        // vm.name
        ObservableField<java.lang.String> actVmName = null;
        // vm.name != null
        boolean actVmNameJavaLangObjectNull = false;
        // vm.color
        ObservableField<java.lang.String> actVmColor = null;
        // vm.color != null
        boolean actVmColorJavaLangObjectNull = false;
        // vm.area != null
        boolean actVmAreaJavaLangObjectNull = false;
        // vm.config.get()
        java.lang.String actVmConfigJavaLangObjectInt1 = null;
        // vm.emissionStandard.get()
        java.lang.String actVmEmissionStandardInt1 = null;
        // vm.area.get()
        java.lang.String actVmAreaInt1 = null;
        // vm.color.get()
        java.lang.String actVmColorInt1 = null;
        // vm.name.get()
        java.lang.String actVmNameInt1 = null;
        // vm.price.get()
        java.lang.String actVmPriceInt1 = null;
        // publish time label + vm.time.get()
        java.lang.String actVmTimeInt1 = null;
        // vm
        actVm = mVm;

        // 0x5ff covers the eight field bits, vm and the initial flag. When only act changed
        // (0x200), all reads are skipped and the locals stay null or false.
        if ((dirtyFlags & 0x5ffL) != 0) {


                // Mask 0x501 is emissionStandard, vm or the initial pass. For example, setVm sets
                // 0x100, and 0x100 & 0x501 is nonzero, so this field is fetched again from the new
                // vm.
                if ((dirtyFlags & 0x501L) != 0) {

                        actVmEmissionStandard = null;
                    if ((actVm) != (null)) {
                        // read vm.emissionStandard
                        actVmEmissionStandard = actVm.getEmissionStandard();
                    }
                    // Registering slot 0 on the current vm's field, or on null when it is missing,
                    // means later sets on that field reach onFieldChange case 0. The field of a
                    // previous vm no longer triggers rebinds.
                    updateRegistration(0, actVmEmissionStandard);



                    // When the field is null, the local value stays null, and mboundView5 later
                    // receives null text.
                    actVmEmissionStandardJavaLangObjectNull = (actVmEmissionStandard) != (null);
                    if (actVmEmissionStandardJavaLangObjectNull) {

                        // read vm.emissionStandard.get()
                        actVmEmissionStandardInt1 = actVmEmissionStandard.get();
                    }
                }
                // Mask 0x502: reads vm.area into slot 1 for mboundView4.
                if ((dirtyFlags & 0x502L) != 0) {

                        actVmArea = null;
                    if ((actVm) != (null)) {
                        // read vm.area
                        actVmArea = actVm.getArea();
                    }
                    updateRegistration(1, actVmArea);



                    actVmAreaJavaLangObjectNull = (actVmArea) != (null);
                    if (actVmAreaJavaLangObjectNull) {

                        // read vm.area.get()
                        actVmAreaInt1 = actVmArea.get();
                    }
                }
                // Mask 0x504: reads vm.config into slot 2 for mboundView7.
                if ((dirtyFlags & 0x504L) != 0) {

                        actVmConfig = null;
                    if ((actVm) != (null)) {
                        // read vm.config
                        actVmConfig = actVm.getConfig();
                    }
                    updateRegistration(2, actVmConfig);



                    actVmConfigJavaLangObjectNull = (actVmConfig) != (null);
                    if (actVmConfigJavaLangObjectNull) {

                        // read vm.config.get()
                        actVmConfigJavaLangObjectInt1 = actVmConfig.get();
                    }
                }
                // Mask 0x508: reads vm.time into slot 3. The displayed value is built from the
                // car_publish_time string resource followed by the time.
                if ((dirtyFlags & 0x508L) != 0) {

                        actVmTime = null;
                    if ((actVm) != (null)) {
                        // read vm.time
                        actVmTime = actVm.getTime();
                    }
                    updateRegistration(3, actVmTime);



                    // The prefix is added even when vm.time or its value is null. Java string
                    // concatenation then appends the text "null" after the label.
                    if ((actVmTime) != (null)) {
                        // read vm.time.get()
                        actVmTimeInt1 = actVmTime.get();
                    }
                        // read @string/car_publish_time + vm.time.get()
                        actVmTimeInt1 = (tvTime.getResources().getString(R.string.car_publish_time)) + (actVmTimeInt1);
                }
                // Mask 0x510: reads vm.disableModify into slot 4 for the two button views.
                if ((dirtyFlags & 0x510L) != 0) {

                        actVmDisableModify = null;
                    if ((actVm) != (null)) {
                        // read vm.disableModify
                        actVmDisableModify = actVm.getDisableModify();
                    }
                    updateRegistration(4, actVmDisableModify);



                    // Defaults to false when vm or disableModify is null. This flag is the value
                    // later passed to BindAdapter.gone.
                    actVmDisableModifyBoolean = false;
                    if ((actVmDisableModify) != (null)) {
                        // read vm.disableModify.get()
                        actVmDisableModifyBoolean = actVmDisableModify.get();
                    }
                }
                // Mask 0x520: reads vm.price into slot 5 for mboundView3.
                if ((dirtyFlags & 0x520L) != 0) {

                        actVmPrice = null;
                    if ((actVm) != (null)) {
                        // read vm.price
                        actVmPrice = actVm.getPrice();
                    }
                    updateRegistration(5, actVmPrice);



                    actVmPriceJavaLangObjectNull = (actVmPrice) != (null);
                    if (actVmPriceJavaLangObjectNull) {

                        // read vm.price.get()
                        actVmPriceInt1 = actVmPrice.get();
                    }
                }
                // Mask 0x540: reads vm.name into slot 6 for mboundView2.
                if ((dirtyFlags & 0x540L) != 0) {

                        actVmName = null;
                    if ((actVm) != (null)) {
                        // read vm.name
                        actVmName = actVm.getName();
                    }
                    updateRegistration(6, actVmName);



                    actVmNameJavaLangObjectNull = (actVmName) != (null);
                    if (actVmNameJavaLangObjectNull) {

                        // read vm.name.get()
                        actVmNameInt1 = actVmName.get();
                    }
                }
                // Mask 0x580: reads vm.color into slot 7 for mboundView6.
                if ((dirtyFlags & 0x580L) != 0) {

                        actVmColor = null;
                    if ((actVm) != (null)) {
                        // read vm.color
                        actVmColor = actVm.getColor();
                    }
                    updateRegistration(7, actVmColor);



                    actVmColorJavaLangObjectNull = (actVmColor) != (null);
                    if (actVmColorJavaLangObjectNull) {

                        // read vm.color.get()
                        actVmColorInt1 = actVmColor.get();
                    }
                }
        }
        // btnConfirm and mboundView9, the two submit triggers, both follow the same
        // vm.disableModify value through BindAdapter.gone.
        if ((dirtyFlags & 0x510L) != 0) {

            BindAdapter.gone(this.btnConfirm, actVmDisableModifyBoolean);
            BindAdapter.gone(this.mboundView9, actVmDisableModifyBoolean);
        }
        // Only a pass carrying 0x400, which comes from invalidateAll, attaches the click callbacks
        // and the text watchers that drive the inverse listeners. Ordinary field changes never
        // reattach them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback29);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback28);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback30);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. Pushing
        // back a value that an inverse listener just wrote therefore does not restart the edit
        // loop.
        if ((dirtyFlags & 0x540L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, actVmNameInt1);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, actVmPriceInt1);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, actVmAreaInt1);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, actVmEmissionStandardInt1);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, actVmColorInt1);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, actVmConfigJavaLangObjectInt1);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // tvTime is one-way: it has no text watcher, so its prefixed text never flows back
            // into vm.time.
            TextViewBindingAdapter.setText(this.tvTime, actVmTimeInt1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // act
        OverseaCarParamsActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // The activity is read once into a local, and each case does nothing when it is null, so
        // clicks before setAct are ignored.
        switch(sourceId) {
            // Source 2 (btnConfirm) calls submit with 1.
            case 2: {

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.submit(1);
                }
                break;
            }
            // Source 3 (mboundView9) calls submit with 0.
            case 3: {

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.submit(0);
                }
                break;
            }
            // Source 1 (mboundView4) opens the country dialog, which is how the area text is
            // chosen.
            case 1: {

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.showCountryDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emissionStandard
        flag 1 (0x2L): vm.area
        flag 2 (0x4L): vm.config
        flag 3 (0x8L): vm.time
        flag 4 (0x10L): vm.disableModify
        flag 5 (0x20L): vm.price
        flag 6 (0x40L): vm.name
        flag 7 (0x80L): vm.color
        flag 8 (0x100L): vm
        flag 9 (0x200L): act
        flag 10 (0x400L): null
    flag mapping end*/
}
