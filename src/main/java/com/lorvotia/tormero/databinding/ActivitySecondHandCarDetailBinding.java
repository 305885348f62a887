/*
 * Holds typed references to the views of the second-hand car detail layout plus a bindable
 * view-model field, and offers static factories that either inflate that layout or attach to an
 * existing view. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_second_hand_car_detail. A
 * subclass supplies setVm and passes every looked-up view into the protected constructor, so the
 * public view fields are fixed once the binding is built.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarDetailViewModel;
import com.youth.banner.Banner;

public abstract class ActivitySecondHandCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvBaseInsuranceTitle;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBusinessInsuranceTitle;

  @NonNull
  public final TextView tvCapacityTitle;

  @NonNull
  public final TextView tvCarDescription;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLicenseTitle;

  @NonNull
  public final TextView tvMileageTitle;

  @NonNull
  public final TextView tvPlaceTitle;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Read back unchanged by getVm, so it stays null until a view model has been set.
   */
  @Bindable
  protected SecondHandCarDetailViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable fields the subclass may
   * register for change callbacks; each view argument is stored as given.
   */
  protected ActivitySecondHandCarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView imvPlay, View line1, View line2,
      TextView tvBaseInsuranceTitle, TextView tvBrand, TextView tvBusinessInsuranceTitle,
      TextView tvCapacityTitle, TextView tvCarDescription, TextView tvColorTitle,
      TextView tvInfo, TextView tvLicenseTitle, TextView tvMileageTitle, TextView tvPlaceTitle,
      TextView tvStore, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imvPlay = imvPlay;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBaseInsuranceTitle = tvBaseInsuranceTitle;
    this.tvBrand = tvBrand;
    this.tvBusinessInsuranceTitle = tvBusinessInsuranceTitle;
    this.tvCapacityTitle = tvCapacityTitle;
    this.tvCarDescription = tvCarDescription;
    this.tvColorTitle = tvColorTitle;
    this.tvInfo = tvInfo;
    this.tvLicenseTitle = tvLicenseTitle;
    this.tvMileageTitle = tvMileageTitle;
    this.tvPlaceTitle = tvPlaceTitle;
    this.tvStore = tvStore;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The subclass stores the view model in mVm and schedules a rebind so the text views pick up its
   * values.
   */
  public abstract void setVm(@Nullable SecondHandCarDetailViewModel vm);

  @Nullable
  public SecondHandCarDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySecondHandCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondHandCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root there is no
    // parent to attach to or to supply layout params.
    return ViewDataBinding.<ActivitySecondHandCarDetailBinding>inflateInternal(inflater, R.layout.activity_second_hand_car_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondHandCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding as above, but ends in an inflation with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondHandCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivitySecondHandCarDetailBinding>inflateInternal(inflater, R.layout.activity_second_hand_car_detail, null, false, component);
  }

  @NonNull
  public static ActivitySecondHandCarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondHandCarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_second_hand_car_detail layout; the
    // binding wraps that existing view instead of inflating a new one.
    return (ActivitySecondHandCarDetailBinding)bind(component, view, R.layout.activity_second_hand_car_detail);
  }
}
