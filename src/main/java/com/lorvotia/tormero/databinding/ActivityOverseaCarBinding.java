/*
 * Declares the binding type for the activity_oversea_car layout. It holds five views and two
 * bindable variables, an OverseaCarParamsActivity and an OverseaCarPicViewModel. Getters return
 * the stored fields, and the setters are left to a subclass. Each inflate and bind factory passes
 * this layout id to ViewDataBinding, which builds the concrete subclass.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.PictureView;
import com.lorvotia.tormero.view.activity.oversea.OverseaCarParamsActivity;
import com.lorvotia.tormero.view.activity.oversea.OverseaCarPicViewModel;

public abstract class ActivityOverseaCarBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final PictureView pvPic;

  @NonNull
  public final PictureView pvVideo;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OverseaCarParamsActivity mAct;

  @Bindable
  protected OverseaCarPicViewModel mVm;

  protected ActivityOverseaCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, PictureView pvPic, PictureView pvVideo,
      NestedScrollView sv, TextView tvTime) {
    // _localFieldCount sets how many observable registration slots the base class reserves for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.pvPic = pvPic;
    this.pvVideo = pvVideo;
    this.sv = sv;
    this.tvTime = tvTime;
  }

  public abstract void setAct(@Nullable OverseaCarParamsActivity act);

  @Nullable
  public OverseaCarParamsActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable OverseaCarPicViewModel vm);

  @Nullable
  public OverseaCarPicViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOverseaCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverseaCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_oversea_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverseaCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverseaCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached, and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_oversea_car, null, false, component);
  }

  public static ActivityOverseaCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverseaCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_oversea_car layout for the cast to hold.
    return (ActivityOverseaCarBinding)bind(component, view, R.layout.activity_oversea_car);
  }
}
