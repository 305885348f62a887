/*
 * Exposes the list and two text views of the activity_new_tag layout as typed fields, and holds
 * the TagViewModel that the layout's expressions read. Callers get an instance through the static
 * inflate or bind methods, which resolve that layout and fall back to DataBindingUtil's default
 * component. They then hand in the view model with setVm, and the concrete subclass decides how
 * that value reaches the views.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.auth.viewmodel.TagViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityNewTagBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rvTag;

  @NonNull
  public final TextView tvAddCompany;

  @NonNull
  public final TextView tvTagMember;

  /**
   * Marked bindable so the property can be observed. It stays null until setVm runs, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected TagViewModel mVm;

  protected ActivityNewTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView rvTag, TextView tvAddCompany, TextView tvTagMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTag = rvTag;
    this.tvAddCompany = tvAddCompany;
    this.tvTagMember = tvTagMember;
  }

  /**
   * The concrete subclass stores the value in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable TagViewModel vm);

  @Nullable
  public TagViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewTagBinding)ViewDataBinding.<ActivityNewTagBinding>inflateInternal(inflater, R.layout.activity_new_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (ActivityNewTagBinding)ViewDataBinding.<ActivityNewTagBinding>inflateInternal(inflater, R.layout.activity_new_tag, null, false, component);
  }

  @NonNull
  public static ActivityNewTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast relies on that view having come from
    // activity_new_tag.
    return (ActivityNewTagBinding)bind(component, view, R.layout.activity_new_tag);
  }
}
