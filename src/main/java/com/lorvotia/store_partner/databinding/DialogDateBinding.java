/*
 * Declares the typed view holder for R.layout.dialog_date and every way to get one: the inflate
 * overloads build a new view tree, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twin then hands the layout id to ViewDataBinding,
 * which creates the concrete subclass and calls the protected constructor with the four views
 * already looked up.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;

/**
 * Holder for R.layout.dialog_date: the start and end pickers of the bill date range.
 */
public abstract class DialogDateBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker dpStart;

  @NonNull
  public final DatePicker dpEnd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The views arrive already resolved. The concrete subclass passes them from slots 1 to 4 in this
   * parameter order, so reordering the parameters also means changing that call.
   */
  protected DialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker dpStart, DatePicker dpEnd, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpStart = dpStart;
    this.dpEnd = dpEnd;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout parameters and the tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout id to the concrete binding class, so the generic cast
    // here matches what it creates.
    return ViewDataBinding.<DialogDateBinding>inflateInternal(inflater, R.layout.dialog_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until a caller
    // adds it somewhere.
    return ViewDataBinding.<DialogDateBinding>inflateInternal(inflater, R.layout.dialog_date, null, false, component);
  }

  public static DialogDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to map the existing view onto.
    return (DialogDateBinding)bind(component, view, R.layout.dialog_date);
  }
}
