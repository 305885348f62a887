/*
 * Holds typed references to the ten views of the plate input keyboard layout, so callers use
 * fields instead of looking views up by id. The views are three buttons, two text fields, a
 * single-word plate field, a list, and a plate-type radio group with its two options. The static
 * inflate overloads build the view tree from that layout and return its binding, while the bind
 * overloads attach a binding to a view already inflated from it. Overloads without a component
 * argument pass the default binding component. A concrete subclass supplies the view references
 * through the protected constructor.
 */
package com.lorvotia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.common.R;
import com.lorvotia.common.custom.carnum.SingleWordEditText;

public abstract class FragmentPlateInputKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btComplete;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final EditText etInputCityLetter;

  @NonNull
  public final EditText etInputProvinceName;

  @NonNull
  public final SingleWordEditText plateInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPlateType;

  @NonNull
  public final RadioButton typeNewEnergy;

  @NonNull
  public final RadioButton typeNormal;

  /**
   * Each view argument is stored once into a final field, so the references stay fixed for the
   * binding's lifetime. _localFieldCount goes to the base class as the number of observable fields
   * it tracks.
   */
  protected FragmentPlateInputKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btComplete, Button btDelete,
      EditText etInputCityLetter, EditText etInputProvinceName, SingleWordEditText plateInput,
      RecyclerView recyclerView, RadioGroup rgPlateType, RadioButton typeNewEnergy,
      RadioButton typeNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btComplete = btComplete;
    this.btDelete = btDelete;
    this.etInputCityLetter = etInputCityLetter;
    this.etInputProvinceName = etInputProvinceName;
    this.plateInput = plateInput;
    this.recyclerView = recyclerView;
    this.rgPlateType = rgPlateType;
    this.typeNewEnergy = typeNewEnergy;
    this.typeNormal = typeNormal;
  }

  @NonNull
  public static FragmentPlateInputKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component, so the result matches
    // inflating through DataBindingUtil with no custom component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlateInputKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Layout parameters come from parent when it is non-null, and the root is added to parent only
    // if attachToParent is true.
    return ViewDataBinding.<FragmentPlateInputKeyboardBinding>inflateInternal(inflater, R.layout.layout_plate_input_keyboard, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPlateInputKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlateInputKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentPlateInputKeyboardBinding>inflateInternal(inflater, R.layout.layout_plate_input_keyboard, null, false, component);
  }

  public static FragmentPlateInputKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlateInputKeyboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of the plate input keyboard layout, because the base
    // bind picks the binding class by that layout id.
    return (FragmentPlateInputKeyboardBinding)bind(component, view, R.layout.layout_plate_input_keyboard);
  }
}
