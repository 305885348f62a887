/*
 * Declares the views of the activity_record layout: a RecyclerView, three text views, two plain
 * views and the root ConstraintLayout. It also holds two bindable variables, the boolean isShow
 * and a RecordViewModel. The setters are abstract, so the concrete binding decides how a new value
 * reaches the views, while the getters only return the stored fields. Static inflate and bind
 * methods reach ViewDataBinding with R.layout.activity_record, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.wallet.viewmodel.RecordViewModel;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final View coverView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final View v1;

  /**
   * Stays false until setIsShow is called.
   */
  @Bindable
  protected boolean mIsShow;

  /**
   * Stays null until setVm is called, so the layout's expressions see no view model before then.
   */
  @Bindable
  protected RecordViewModel mVm;

  /**
   * The view arguments arrive in the order the concrete binding reads them from its bindings
   * array.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coverView, ConstraintLayout rootView, RecyclerView rvRecord, TextView tvEndDate,
      TextView tvFilter, TextView tvStartDate, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.tvEndDate = tvEndDate;
    this.tvFilter = tvFilter;
    this.tvStartDate = tvStartDate;
    this.v1 = v1;
  }

  /**
   * Abstract, so the implementing binding both stores the value and marks its views for rebinding.
   */
  public abstract void setIsShow(boolean isShow);

  public boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setVm(@Nullable RecordViewModel vm);

  public RecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_record under root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes the view was inflated from
    // activity_record.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
