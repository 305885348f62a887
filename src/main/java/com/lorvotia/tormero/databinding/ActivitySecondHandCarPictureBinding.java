/*
 * Holds the views of the activity_second_hand_car_picture layout (a confirm text view, a check box
 * and three PictureView fields) together with the act and vm variables its expressions use. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and fills the fields through the protected constructor; the overloads without a
 * component use DataBindingUtil's default one. The getters return mAct and mVm as stored, null
 * until a subclass setter assigns them.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.PictureView;
import com.lorvotia.tormero.view.activity.secondhand.SecondHandCarPictureActivity;
import com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarPicViewModel;

public abstract class ActivitySecondHandCarPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final PictureView pvFile;

  @NonNull
  public final PictureView pvPic;

  @NonNull
  public final PictureView pvVideo;

  @Bindable
  protected SecondHandCarPictureActivity mAct;

  @Bindable
  protected SecondHandCarPicViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the five views are kept as given.
   */
  protected ActivitySecondHandCarPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, CheckBox cb, PictureView pvFile, PictureView pvPic,
      PictureView pvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cb = cb;
    this.pvFile = pvFile;
    this.pvPic = pvPic;
    this.pvVideo = pvVideo;
  }

  @Nullable
  public SecondHandCarPictureActivity getAct() {
    return mAct;
  }

  @Nullable
  public SecondHandCarPicViewModel getVm() {
    return mVm;
  }

  @NonNull
  @Deprecated
  public static ActivitySecondHandCarPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the views stay detached.
    return ViewDataBinding.<ActivitySecondHandCarPictureBinding>inflateInternal(inflater, R.layout.activity_second_hand_car_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySecondHandCarPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondHandCarPictureBinding>inflateInternal(inflater, R.layout.activity_second_hand_car_picture, null, false, component);
  }

  @NonNull
  public static ActivitySecondHandCarPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondHandCarPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondHandCarPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondHandCarPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivitySecondHandCarPictureBinding)bind(component, view, R.layout.activity_second_hand_car_picture);
  }

  public abstract void setAct(@Nullable SecondHandCarPictureActivity act);

  public abstract void setVm(@Nullable SecondHandCarPicViewModel vm);
}
