/*
 * Holds typed references to the views of the second-hand car list layout, including its
 * RecyclerView and three filter text views, together with two bindable variables: a list view
 * model and the list activity. The static inflate and bind methods resolve
 * R.layout.activity_second_hand_car_list. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated component-taking twins. A subclass
 * implements setVm and setAct and keeps the values in mVm and mAct for the getters.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandCarListActivity;
import com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarListViewMode;

public abstract class ActivitySecondHandCarListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFilterBrand;

  @NonNull
  public final TextView tvFilterCity;

  @NonNull
  public final TextView tvFilterSeries;

  /**
   * Read back unchanged by getVm, null until a view model is set.
   */
  @Bindable
  protected SecondHandCarListViewMode mVm;

  /**
   * Holds the activity for use by layout expressions; getAct returns it unchanged, null until
   * setAct supplies one.
   */
  @Bindable
  protected SecondHandCarListActivity mAct;

  /**
   * Each view argument is stored as given; _localFieldCount goes to ViewDataBinding to size its
   * observable registrations.
   */
  protected ActivitySecondHandCarListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg1, ImageView bg2, ImageView bg3, ConstraintLayout cl,
      View line1, RecyclerView rv, TextView tvFilterBrand, TextView tvFilterCity,
      TextView tvFilterSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.cl = cl;
    this.line1 = line1;
    this.rv = rv;
    this.tvFilterBrand = tvFilterBrand;
    this.tvFilterCity = tvFilterCity;
    this.tvFilterSeries = tvFilterSeries;
  }

  public abstract void setVm(@Nullable SecondHandCarListViewMode vm);

  @Nullable
  public SecondHandCarListViewMode getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable SecondHandCarListActivity act);

  @Nullable
  public SecondHandCarListActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivitySecondHandCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true the layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondHandCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondHandCarListBinding>inflateInternal(inflater, R.layout.activity_second_hand_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondHandCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondHandCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivitySecondHandCarListBinding>inflateInternal(inflater, R.layout.activity_second_hand_car_list, null, false, component);
  }

  @NonNull
  public static ActivitySecondHandCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondHandCarListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_second_hand_car_list layout; the
    // binding then wraps that existing view.
    return (ActivitySecondHandCarListBinding)bind(component, view, R.layout.activity_second_hand_car_list);
  }
}
