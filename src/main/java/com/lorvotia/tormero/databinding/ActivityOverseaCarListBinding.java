/*
 * Declares the binding type for the activity_oversea_car_list layout, exposing its tab layout and
 * view pager. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal
 * or bind with that layout id, supplying the default component when the caller gives none.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvotia.tormero.R;

public abstract class ActivityOverseaCarListBinding extends ViewDataBinding {
  public final XTabLayout tb;
  public final ViewPager vp;

  protected ActivityOverseaCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XTabLayout tb, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.vp = vp;
  }

  /**
   * The overloads without a component delegate to the deprecated ones, passing
   * DataBindingUtil.getDefaultComponent().
   */
  public static ActivityOverseaCarListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverseaCarListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOverseaCarListBinding>inflateInternal(inflater, R.layout.activity_oversea_car_list, root, attachToRoot, component);
  }

  public static ActivityOverseaCarListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverseaCarListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the root view.
    return ViewDataBinding.<ActivityOverseaCarListBinding>inflateInternal(inflater, R.layout.activity_oversea_car_list, null, false, component);
  }

  public static ActivityOverseaCarListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverseaCarListBinding bind(View view, Object component) {
    // The base bind checks the view against this layout id before the cast.
    return (ActivityOverseaCarListBinding)bind(component, view, R.layout.activity_oversea_car_list);
  }
}
