/*
 * Keeps the second-hand car list screen's three filter text views (brand, city, series) in two-way
 * sync with string fields of the view model, and sends clicks on bg3 to the activity's city
 * picker. Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Text typed into a filter view flows back through the inverse listeners into the matching
 * view-model field, which in turn marks that field dirty. mDirtyFlags is shared state guarded by
 * synchronizing on this.
 */
package com.lorvotia.tormero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivitySecondHandCarListBindingImpl extends ActivitySecondHandCarListBinding implements com.lorvotia.tormero.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array;
        // slots 5 to 8 here match the casts in the private constructor, while slots 0 to 4 hold
        // the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvotia.tormero.R.id.imv_filter_brand, 5);
        sViewsWithIds.put(com.lorvotia.tormero.R.id.imv_filter_city, 6);
        sViewsWithIds.put(com.lorvotia.tormero.R.id.line1, 7);
        sViewsWithIds.put(com.lorvotia.tormero.R.id.rv, 8);
    }
    /**
     * The only click callback, with source id 1; it is created once in the constructor and
     * attached to bg3 on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Inverse binding for the brand filter: reads the view's current text and stores it in
     * vm.brand; if vm or vm.brand is null, the typed text is dropped and the view model is left
     * untouched.
     */
    private InverseBindingListener tvFilterBrandandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.brand.get()
            //         is vm.brand.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFilterBrand);
            // localize variables for thread safety
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarListViewMode vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.brand != null
            boolean vmBrandJavaLangObjectNull = false;
            // vm.brand
            androidx.databinding.ObservableField<java.lang.String> vmBrand = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBrand = vm.getBrand();

                vmBrandJavaLangObjectNull = (vmBrand) != (null);
                if (vmBrandJavaLangObjectNull) {




                    // Setting the field fires onChangeVmBrand, which sets bit 0x4 and schedules a
                    // rebind that writes the same text back; TextViewBindingAdapter.setText leaves
                    // the view alone when the text is unchanged, so this does not loop.
                    vmBrand.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the brand listener, but it feeds tvFilterCity's text into vm.city.
     */
    private InverseBindingListener tvFilterCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.city.get()
            //         is vm.city.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFilterCity);
            // localize variables for thread safety
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarListViewMode vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.city != null
            boolean vmCityJavaLangObjectNull = false;
            // vm.city
            androidx.databinding.ObservableField<java.lang.String> vmCity = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCity = vm.getCity();

                vmCityJavaLangObjectNull = (vmCity) != (null);
                if (vmCityJavaLangObjectNull) {




                    vmCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvFilterSeries and vm.series.
     */
    private InverseBindingListener tvFilterSeriesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.series.get()
            //         is vm.series.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFilterSeries);
            // localize variables for thread safety
            // vm
            com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarListViewMode vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.series != null
            boolean vmSeriesJavaLangObjectNull = false;
            // vm.series
            androidx.databinding.ObservableField<java.lang.String> vmSeries = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSeries = vm.getSeries();

                vmSeriesJavaLangObjectNull = (vmSeries) != (null);
                if (vmSeriesJavaLangObjectNull) {




                    vmSeries.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySecondHandCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 9-slot array, using sViewsWithIds for
        // the views without expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySecondHandCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding registers through
        // updateRegistration (id 0 city, 1 series, 2 brand), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags once the views have been mapped into fields.
        this.bg3.setTag(null);
        this.cl.setTag(null);
        this.tvFilterBrand.setTag(null);
        this.tvFilterCity.setTag(null);
        this.tvFilterSeries.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback20 = new com.lorvotia.tormero.generated.callback.OnClickListener(this, 1);
        // Leaves only the invalidate-all bit (0x20) set, replacing the all-ones start value, so
        // the first executeBindings installs the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every branch in executeBindings tests a
                // mask that includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or field change has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129: vm, 1: act
        if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarListViewMode) variable);
        }
        else if (1 == variableId) {
            setAct((com.lorvotia.tormero.view.activity.secondhand.SecondHandCarListActivity) variable);
        }
        else {
            // Ids this layout does not declare are ignored and reported with false, so the caller
            // can tell nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarListViewMode Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the 0x29, 0x2a and 0x2c masks, so a new view model re-reads and
            // re-registers all three fields; it is not 0x20, so the text watchers and the click
            // listener stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.lorvotia.tormero.view.activity.secondhand.SecondHandCarListActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x10 is in none of the masks tested in executeBindings; the click handler reads
            // mAct at click time, so a new activity takes effect on the next click without any
            // view work.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so 0, 1 and 2 are city, series and
        // brand; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSeries((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.databinding.ObservableField<java.lang.String> VmCity, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports on set; only that case
        // marks vm.city dirty (bit 0x1), and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeries(androidx.databinding.ObservableField<java.lang.String> VmSeries, int fieldId) {
        // Same as onChangeVmCity, with bit 0x2 for vm.series.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrand(androidx.databinding.ObservableField<java.lang.String> VmBrand, int fieldId) {
        // Same as onChangeVmCity, with bit 0x4 for vm.brand.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCity = null;
        java.lang.String vmSeriesGet = null;
        java.lang.String vmBrandGet = null;
        // mVm and mAct are copied to locals once, so the whole pass works on one view model and
        // activity even if a setter runs meanwhile.
        com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarListViewMode vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSeries = null;
        androidx.databinding.ObservableField<java.lang.String> vmBrand = null;
        com.lorvotia.tormero.view.activity.secondhand.SecondHandCarListActivity act = mAct;

        // 0x2f covers city, series, brand, vm and invalidate-all, and leaves out only act (0x10),
        // since no field value depends on it.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Example: after only vm.city changes, the flags are 0x1, so this block runs and
                // the 0x2a and 0x2c blocks do not; after setVm, the flags are 0x8 and all three
                // blocks run.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.city
                            vmCity = vm.getCity();
                        }
                        // Registers a listener on the current city field under local id 0 in place
                        // of any earlier one; with a null field the registration is removed, so
                        // the old field can no longer mark this binding dirty.
                        updateRegistration(0, vmCity);

                        // A null vm or null field leaves vmCityGet null, which the text setter
                        // below shows as empty text.
                        if (vmCity != null) {
                            // read vm.city.get()
                            vmCityGet = vmCity.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.series
                            vmSeries = vm.getSeries();
                        }
                        updateRegistration(1, vmSeries);

                        if (vmSeries != null) {
                            // read vm.series.get()
                            vmSeriesGet = vmSeries.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.brand
                            vmBrand = vm.getBrand();
                        }
                        updateRegistration(2, vmBrand);

                        if (vmBrand != null) {
                            // read vm.brand.get()
                            vmBrandGet = vmBrand.get();
                        }
                }
        }
        // Listeners are attached only on a full rebind (the first pass or invalidateAll), because
        // they read mVm and mAct when they fire rather than keeping them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bg3.setOnClickListener(mCallback20);
            // The watcher calls the inverse listener after each text change, feeding typed text
            // back into vm.brand.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFilterBrand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFilterBrandandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFilterCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFilterCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFilterSeries, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFilterSeriesandroidTextAttrChanged);
        }
        // Each text view is written only when its own field bit, the vm bit or the invalidate-all
        // bit was set.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterBrand, vmBrandGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterCity, vmCityGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterSeries, vmSeriesGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.lorvotia.tormero.view.activity.secondhand.SecondHandCarListActivity act = mAct;



        actJavaLangObjectNull = (act) != (null);
        // sourceId is not checked because mCallback20 is the only callback; a click that comes
        // before setAct does nothing.
        if (actJavaLangObjectNull) {


            act.showCityPicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.city
        flag 1 (0x2L): vm.series
        flag 2 (0x4L): vm.brand
        flag 3 (0x8L): vm
        flag 4 (0x10L): act
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
