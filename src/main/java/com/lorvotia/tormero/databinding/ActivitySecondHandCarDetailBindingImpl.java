/*
 * Concrete binding for the car detail screen: it finds the layout's views, listens to eleven
 * observable string fields of the view model, and copies their values into text views. Each source
 * has a bit in mDirtyFlags (see the flag mapping): setVm sets bit 11, each onChange handler sets
 * its field's bit, and invalidateAll sets bit 12, which every mask in executeBindings includes.
 * executeBindings takes and clears the flags under the lock. It then re-reads and re-registers
 * only the fields whose bits are set, shows the not_provide string for null insurance values, and
 * writes just the matching views.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.BR;
import com.lorvotia.tormero.R;

public class ActivitySecondHandCarDetailBindingImpl extends ActivitySecondHandCarDetailBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the views listed below plus
     * those carrying binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 12 to 26 are views with ids
        // and no expression. Lower slots are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.imv_play, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.tv_info, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.tv_license_title, 17);
        sViewsWithIds.put(R.id.tv_place_title, 18);
        sViewsWithIds.put(R.id.tv_capacity_title, 19);
        sViewsWithIds.put(R.id.tv_mileage_title, 20);
        sViewsWithIds.put(R.id.tv_color_title, 21);
        sViewsWithIds.put(R.id.tv_base_insurance_title, 22);
        sViewsWithIds.put(R.id.tv_business_insurance_title, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.tv_car_description, 25);
        sViewsWithIds.put(R.id.line2, 26);
    }
    /**
     * Views that receive bound text but have no id, reachable only through these private fields;
     * mboundView0 is the root LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivitySecondHandCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each index 0 to 26; raising any slot
        // number in sViewsWithIds past 26 would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySecondHandCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 lets registrations 0 to 10 be made, one per observable view-model field. Each array
        // index must match sViewsWithIds or the tagged layout: slot 12 is the banner, slot 1 the
        // brand text and slot 3 the store text.
        super(bindingComponent, root, 11
            , (com.youth.banner.Banner) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings to locate this view, so it is cleared once the reference
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBrand.setTag(null);
        this.tvStore.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Schedules the first pass. With no view model yet, every bound text is set to null except
        // the two insurance views, which get not_provide because their values read as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 12 appears in every mask
                // executeBindings tests, so this one bit forces a full refresh.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 129 is accepted and routed to setVm; any other id returns false so the caller knows
     * the variable was not taken. A wrong object type for 129 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setVm((com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 11 (0x800) is part of every field mask, so a new view model causes all eleven
            // fields to be re-read and re-registered.
            mDirtyFlags |= 0x800L;
        }
        // Tells this binding's property listeners that the vm property, id 129, changed, before
        // queuing the rebind.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must stay aligned with those calls; for example, slot 8 is price and slot 10 is brand.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLicense((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMileages((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBodyColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBaseInsurance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLicenseCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBusinessInsurance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLicense(androidx.databinding.ObservableField<java.lang.String> VmLicense, int fieldId) {
        // ObservableField signals a new value with BR._all, so only that id marks the field dirty;
        // returning true makes the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMileages(androidx.databinding.ObservableField<java.lang.String> VmMileages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStore(androidx.databinding.ObservableField<java.lang.String> VmStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodyColor(androidx.databinding.ObservableField<java.lang.String> VmBodyColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x1820 mask, which also recomputes the not_provide fallback for the base
     * insurance view.
     */
    private boolean onChangeVmBaseInsurance(androidx.databinding.ObservableField<java.lang.String> VmBaseInsurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLicenseCity(androidx.databinding.ObservableField<java.lang.String> VmLicenseCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBusinessInsurance(androidx.databinding.ObservableField<java.lang.String> VmBusinessInsurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCapacity(androidx.databinding.ObservableField<java.lang.String> VmCapacity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the 0x1c00 mask, the only one that writes tvBrand.
     */
    private boolean onChangeVmBrand(androidx.databinding.ObservableField<java.lang.String> VmBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null and are filled only inside their own mask block; the setText calls
        // below test the same masks, so a skipped block never overwrites its view.
        java.lang.String vmLicenseGet = null;
        com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarDetailViewModel vm = mVm;
        java.lang.String vmMileagesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMileages = null;
        java.lang.String vmPriceGet = null;
        boolean vmBusinessInsuranceGetIsNull = false;
        java.lang.String vmBusinessInsuranceGet = null;
        java.lang.String vmCapacityGet = null;
        java.lang.String vmBaseInsuranceGet = null;
        java.lang.String stringBaseInsuranceNullMboundView9AndroidStringNotProvideVmBaseInsuranceGetInt0 = null;
        java.lang.String vmLicenseCityGet = null;
        java.lang.String vmBrandGet = null;
        java.lang.String vmDescriptionGet = null;
        java.lang.String vmBodyColorGet = null;
        java.lang.String vmStoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBusinessInsurance = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        boolean vmBaseInsuranceGetIsNull = false;
        androidx.databinding.ObservableField<java.lang.String> vmCapacity = null;
        java.lang.String stringBusinessInsuranceNullMboundView10AndroidStringNotProvideVmBusinessInsuranceGetInt0 = null;
        androidx.databinding.ObservableField<java.lang.String> vmBodyColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmLicenseCity = null;
        androidx.databinding.ObservableField<java.lang.String> vmBrand = null;
        androidx.databinding.ObservableField<java.lang.String> vmStore = null;
        androidx.databinding.ObservableField<java.lang.String> vmLicense = null;
        androidx.databinding.ObservableField<java.lang.String> vmBaseInsurance = null;

        // 0x1fff covers bits 0 to 12. Bits 13 to 16 are set only within this pass.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is bit 0 (license), bit 11 (vm) and bit 12 (full refresh). After setVm the
            // flags are 0x800, which matches this block and every sibling block.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (vm != null) {
                    // read vm.license
                    vmLicense = vm.getLicense();
                }
                // Moves the change listener from any previously registered field object to the
                // current one, or drops it when vmLicense is null, so a replaced field stops
                // sending callbacks.
                updateRegistration(0, vmLicense);
                if (vmLicense != null) {
                    // read vm.license.get()
                    vmLicenseGet = vmLicense.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (vm != null) {
                    // read vm.mileages
                    vmMileages = vm.getMileages();
                }
                updateRegistration(1, vmMileages);
                if (vmMileages != null) {
                    // read vm.mileages.get()
                    vmMileagesGet = vmMileages.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.getDescription();
                }
                updateRegistration(2, vmDescription);
                if (vmDescription != null) {
                    // read vm.description.get()
                    vmDescriptionGet = vmDescription.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (vm != null) {
                    // read vm.store
                    vmStore = vm.getStore();
                }
                updateRegistration(3, vmStore);
                if (vmStore != null) {
                    // read vm.store.get()
                    vmStoreGet = vmStore.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (vm != null) {
                    // read vm.bodyColor
                    vmBodyColor = vm.getBodyColor();
                }
                updateRegistration(4, vmBodyColor);
                if (vmBodyColor != null) {
                    // read vm.bodyColor.get()
                    vmBodyColorGet = vmBodyColor.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (vm != null) {
                    // read vm.baseInsurance
                    vmBaseInsurance = vm.getBaseInsurance();
                }
                updateRegistration(5, vmBaseInsurance);
                if (vmBaseInsurance != null) {
                    // read vm.baseInsurance.get()
                    vmBaseInsuranceGet = vmBaseInsurance.get();
                }
                // read vm.baseInsurance.get() == null
                vmBaseInsuranceGetIsNull = (vmBaseInsuranceGet) == (null);
                // Records which branch the fallback below takes, bit 16 for null and bit 15
                // otherwise, in the local copy only, since mDirtyFlags is already cleared.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(vmBaseInsuranceGetIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (vm != null) {
                    // read vm.licenseCity
                    vmLicenseCity = vm.getLicenseCity();
                }
                updateRegistration(6, vmLicenseCity);
                if (vmLicenseCity != null) {
                    // read vm.licenseCity.get()
                    vmLicenseCityGet = vmLicenseCity.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (vm != null) {
                    // read vm.businessInsurance
                    vmBusinessInsurance = vm.getBusinessInsurance();
                }
                updateRegistration(7, vmBusinessInsurance);
                if (vmBusinessInsurance != null) {
                    // read vm.businessInsurance.get()
                    vmBusinessInsuranceGet = vmBusinessInsurance.get();
                }
                // read vm.businessInsurance.get() == null
                vmBusinessInsuranceGetIsNull = (vmBusinessInsuranceGet) == (null);
                // Same branch record for business insurance, using bit 14 for null and bit 13
                // otherwise.
                if((dirtyFlags & 0x1880L) != 0) {
                    if(vmBusinessInsuranceGetIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                }
                updateRegistration(8, vmPrice);
                if (vmPrice != null) {
                    // read vm.price.get()
                    vmPriceGet = vmPrice.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (vm != null) {
                    // read vm.capacity
                    vmCapacity = vm.getCapacity();
                }
                updateRegistration(9, vmCapacity);
                if (vmCapacity != null) {
                    // read vm.capacity.get()
                    vmCapacityGet = vmCapacity.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (vm != null) {
                    // read vm.brand
                    vmBrand = vm.getBrand();
                }
                updateRegistration(10, vmBrand);
                if (vmBrand != null) {
                    // read vm.brand.get()
                    vmBrandGet = vmBrand.get();
                }
            }

            // A null value shows not_provide, whether vm, its field object or the stored string is
            // null; the string resource is read through the target view's resources.
            if ((dirtyFlags & 0x1820L) != 0) {
                // read vm.baseInsurance.get() == null ? @string/not_provide : vm.baseInsurance.get()
                stringBaseInsuranceNullMboundView9AndroidStringNotProvideVmBaseInsuranceGetInt0 = (vmBaseInsuranceGetIsNull) ? (mboundView9.getResources().getString(R.string.not_provide)) : (vmBaseInsuranceGet);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read vm.businessInsurance.get() == null ? @string/not_provide : vm.businessInsurance.get()
                stringBusinessInsuranceNullMboundView10AndroidStringNotProvideVmBusinessInsuranceGetInt0 = (vmBusinessInsuranceGetIsNull) ? (mboundView10.getResources().getString(R.string.not_provide)) : (vmBusinessInsuranceGet);
            }
        }
        // Each view is written only when its bits matched. A price change alone (0x100) hits just
        // the 0x1900 mask, so only mboundView2 is updated.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringBaseInsuranceNullMboundView9AndroidStringNotProvideVmBaseInsuranceGetInt0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringBusinessInsuranceNullMboundView10AndroidStringNotProvideVmBusinessInsuranceGetInt0);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The description text goes to the unnamed view in slot 11, not to tvCarDescription,
            // which is never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPriceGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLicenseGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLicenseCityGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCapacityGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmMileagesGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBodyColorGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // tvBrand and tvStore are public fields from the base class yet are filled here like
            // the private views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, vmBrandGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStore, vmStoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.license
        flag 1 (0x2L): vm.mileages
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm.store
        flag 4 (0x10L): vm.bodyColor
        flag 5 (0x20L): vm.baseInsurance
        flag 6 (0x40L): vm.licenseCity
        flag 7 (0x80L): vm.businessInsurance
        flag 8 (0x100L): vm.price
        flag 9 (0x200L): vm.capacity
        flag 10 (0x400L): vm.brand
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.businessInsurance.get() == null is false
        flag 14 (0x4000L): vm.businessInsurance.get() == null is true
        flag 15 (0x8000L): vm.baseInsurance.get() == null is false
        flag 16 (0x10000L): vm.baseInsurance.get() == null is true
    flag mapping end*/
}
