/*
 * Holds final references to nine views of the add work order layout and the bindable
 * AddWorkOrderViewModel, leaving setAddWorkOrderVM to a subclass. Every inflate overload and bind
 * ends in ViewDataBinding with the activity_add_workorder layout id. Overloads without a component
 * first fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.workorder.viewmodel.AddWorkOrderViewModel;

public abstract class ActivityAddWorkorderBinding extends ViewDataBinding {

    @NonNull
    public final Button btLookWorkOrderList;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPlateNumber;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final ImageView ivAddServiceProgram;
    @NonNull
    public final LinearLayout llPlateRecognition;
    @NonNull
    public final RecyclerView rvServiceProgramLevel1;
    @NonNull
    public final RecyclerView rvServiceProgramSelected;
    @Bindable
    protected AddWorkOrderViewModel mAddWorkOrderVM;
    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view is stored as the subclass
     * passes it in, so the argument order must match the field order.
     */
    protected ActivityAddWorkorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btLookWorkOrderList
        , Button btnNext
        , EditText etPhone
        , EditText etPlateNumber
        , EditText etUsername
        , ImageView ivAddServiceProgram
        , LinearLayout llPlateRecognition
        , RecyclerView rvServiceProgramLevel1
        , RecyclerView rvServiceProgramSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLookWorkOrderList = btLookWorkOrderList;
        this.btnNext = btnNext;
        this.etPhone = etPhone;
        this.etPlateNumber = etPlateNumber;
        this.etUsername = etUsername;
        this.ivAddServiceProgram = ivAddServiceProgram;
        this.llPlateRecognition = llPlateRecognition;
        this.rvServiceProgramLevel1 = rvServiceProgramLevel1;
        this.rvServiceProgramSelected = rvServiceProgramSelected;
    }
    public abstract void setAddWorkOrderVM(@Nullable AddWorkOrderViewModel addWorkOrderVM);
    /**
     * Returns whatever was last stored in mAddWorkOrderVM, which is null until something stores a
     * model.
     */
    @Nullable
    public AddWorkOrderViewModel getAddWorkOrderVM() {
        return mAddWorkOrderVM;
    }
    @NonNull
    public static ActivityAddWorkorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddWorkorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddWorkorderBinding>inflateInternal(inflater, R.layout.activity_add_workorder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddWorkorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityAddWorkorderBinding>inflateInternal(inflater, R.layout.activity_add_workorder, null, false, component);
    }
    public static ActivityAddWorkorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddWorkorderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, casting the ViewDataBinding result to this type.
        return (ActivityAddWorkorderBinding)bind(component, view, R.layout.activity_add_workorder);
    }
}
