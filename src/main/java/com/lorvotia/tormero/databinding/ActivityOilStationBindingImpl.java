/*
 * Binds the oil-station screen to an OilViewModel and an OilStationActivity. Four String fields of
 * the view model (keyWord, distance, OilBrand, OilNo) go two ways: executeBindings writes them
 * into the views, and text watchers copy edits back through the four inverse listeners. Each
 * change source sets its own bit in mDirtyFlags under a lock and then requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them and refreshes only the views whose
 * masks match. Taps reach _internalCallbackOnClick through OnClickListener instances that carry a
 * source id, and that method calls the activity.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.generated.callback.OnClickListener;
import com.lorvotia.tormero.view.activity.oil.OilStationActivity;
import com.lorvotia.tormero.view.activity.oil.OilViewModel;

public class ActivityOilStationBindingImpl extends ActivityOilStationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7 to 17 of the bindings array that mapBindings fills. Slots 0
        // to 6 are not listed here and hold the root and the six views the constructor wires to
        // data or clicks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.search_bar, 8);
        sViewsWithIds.put(R.id.imv_oil_brand, 9);
        sViewsWithIds.put(R.id.imv_distance, 10);
        sViewsWithIds.put(R.id.imv_show_type, 11);
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.footer, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.imv_location, 15);
        sViewsWithIds.put(R.id.tv_distance_header, 16);
        sViewsWithIds.put(R.id.line22, 17);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private InverseBindingListener editSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of :
            // TextViewBindingAdapter.getTextString(editSearch)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // vm
            OilViewModel vm = mVm;
            // Reading mVm once into a local means a setVm call on another thread cannot swap the
            // view model between the null check and the use.
            if (vm != null) {
                // vm.keyWord
                ObservableField<String> vmKeyWord = vm.getKeyWord();
                if (vmKeyWord != null) {
                    vmKeyWord.set(callbackArg_0);
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener tvDistanceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of :
            // TextViewBindingAdapter.getTextString(tvDistance)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDistance);
            // localize variables for thread safety
            // vm
            OilViewModel vm = mVm;
            if (vm != null) {
                // vm.distance
                ObservableField<String> vmDistance = vm.getDistance();
                if (vmDistance != null) {
                    vmDistance.set(callbackArg_0);
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener tvOilBrandandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of :
            // TextViewBindingAdapter.getTextString(tvOilBrand)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvOilBrand);
            // localize variables for thread safety
            // vm
            OilViewModel vm = mVm;
            if (vm != null) {
                // vm.OilBrand
                ObservableField<String> vmOilBrand = vm.getOilBrand();
                if (vmOilBrand != null) {
                    vmOilBrand.set(callbackArg_0);
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener tvOilNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of :
            // TextViewBindingAdapter.getTextString(tvOilNo)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvOilNo);
            // localize variables for thread safety
            // vm
            OilViewModel vm = mVm;
            if (vm != null) {
                // vm.OilNo
                ObservableField<String> vmOilNo = vm.getOilNo();
                if (vmOilNo != null) {
                    vmOilNo.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityOilStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17 from both the bound views
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOilStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration (0 to 3, one per
        // view-model field). Each cast must match the view type at that slot in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[8]
            , (View) bindings[16]
            , (EditText) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (View) bindings[7]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.editSearch.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.tvDistance.setTag(null);
        this.tvOilBrand.setTag(null);
        this.tvOilNo.setTag(null);
        this.tvShowType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 5);
        // Source ids: mCallback7=1 runs getStation, mCallback8=2 runs showPop(0), mCallback9=3
        // runs showPop(1), mCallback10=4 runs showPop(2), mCallback11=5 runs showPop(3). These
        // numbers must match the cases in _internalCallbackOnClick.
        mCallback8 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Sets the full-bind bit so the first executeBindings attaches the watchers and click
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it. That is enough because all four text masks
                // (0x51, 0x52, 0x54, 0x58) include 0x40, and the listener block tests 0x40 alone.
                mDirtyFlags = 0x40L;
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
        // The ids 129 and 1 are the same ones passed to notifyPropertyChanged in setVm and setAct.
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (129 == variableId) {
            setVm((OilViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((OilStationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OilViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of all four text masks, so a new view model makes executeBindings
            // re-read every field and move every observable registration to the new fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable OilStationActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // No mask in executeBindings tests 0x20. The activity is only read from mAct when a
            // click arrives, so setting it changes no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 keyWord, 1 distance, 2
        // OilBrand, 3 OilNo. A true return tells the base class the change matters and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyWord((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmDistance((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmOilBrand((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmOilNo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyWord(ObservableField<String> VmKeyWord, int fieldId) {
        // fieldId 0 means the whole value of the ObservableField changed. Any other id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(ObservableField<String> VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOilBrand(ObservableField<String> VmOilBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOilNo(ObservableField<String> VmOilNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives while
            // binding runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.keyWord
        ObservableField<String> vmKeyWord = null;
        // vm
        OilViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // vm.keyWord
        String vmKeyWordGet = null;
        // vm.distance
        ObservableField<String> vmDistance = null;
        // vm.distance
        String vmDistanceGet = null;
        // vm.OilBrand
        ObservableField<String> vmOilBrand = null;
        // vm.OilBrand
        String vmOilBrandGet = null;
        // vm.OilNo
        ObservableField<String> vmOilNo = null;
        // vm.OilNo
        String vmOilNoGet = null;

        // Example: after vm.distance changes, dirtyFlags is 0x2. Only 0x52 matches, so only the
        // distance block and its setText run. After setVm, dirtyFlags holds 0x10, so all four
        // blocks run.
        if ((dirtyFlags & 0x51L) != 0) {
                if (vmJavaLangObjectNull) {
                    vmKeyWord = vm.getKeyWord();
                }
                // Points observable slot 0 at the field the current view model holds, or at null
                // when there is none. After this, onFieldChange hears from the right object.
                updateRegistration(0, vmKeyWord);
                if (vmKeyWord != null) {
                    // When vm or its field is null, the value stays null and that null is what
                    // gets written to the view.
                    vmKeyWordGet = vmKeyWord.get();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
                if (vmJavaLangObjectNull) {
                    vmDistance = vm.getDistance();
                }
                updateRegistration(1, vmDistance);
                if (vmDistance != null) {
                    vmDistanceGet = vmDistance.get();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {
                if (vmJavaLangObjectNull) {
                    vmOilBrand = vm.getOilBrand();
                }
                updateRegistration(2, vmOilBrand);
                if (vmOilBrand != null) {
                    vmOilBrandGet = vmOilBrand.get();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
                if (vmJavaLangObjectNull) {
                    vmOilNo = vm.getOilNo();
                }
                updateRegistration(3, vmOilNo);
                if (vmOilNo != null) {
                    vmOilNoGet = vmOilNo.get();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.editSearch, vmKeyWordGet);
        }
        // Watchers and click listeners are attached only on a full bind. They read mVm and mAct
        // when they fire, so replacing either variable does not require attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback7);
            this.tvDistance.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.tvDistance, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDistanceandroidTextAttrChanged);
            this.tvOilBrand.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.tvOilBrand, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvOilBrandandroidTextAttrChanged);
            this.tvOilNo.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.tvOilNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvOilNoandroidTextAttrChanged);
            this.tvShowType.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, vmDistanceGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.tvOilBrand, vmOilBrandGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.tvOilNo, vmOilNoGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                OilStationActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Source 1 is the view in slot 2 (mboundView2).
                    act.getStation();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act
                OilStationActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Source 5 is tvShowType.
                    act.showPop(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                OilStationActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Source 2 is tvOilNo.
                    act.showPop(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act
                OilStationActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Source 4 is tvDistance.
                    act.showPop(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                OilStationActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Source 3 is tvOilBrand.
                    act.showPop(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
