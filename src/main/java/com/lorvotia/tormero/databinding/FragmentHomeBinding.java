/*
 * Declares handles for the fragment_home layout's views plus a single bindable HomeViewModel. The
 * views include a banner, two RecyclerViews, an included user-info binding, and image, text,
 * divider and row-container views. The constructor stores each handle once. setVm stays abstract,
 * so a concrete subclass decides how a new view model is applied. Every inflate and bind factory
 * resolves R.layout.fragment_home through ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.fragment.home.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * This is a nested binding for an included layout rather than a plain view, so its own views and
   * variables are reached through this object.
   */
  @NonNull
  public final LayoutHomeUserInfoBinding homeUserInfo;

  @NonNull
  public final ImageView imvCustomerTo;

  @NonNull
  public final ImageView imvOrderTo;

  @NonNull
  public final ImageView imvOverseaCar;

  @NonNull
  public final ImageView imvReport;

  @NonNull
  public final ImageView imvStore;

  @NonNull
  public final ImageView imvTodo;

  @NonNull
  public final ImageView ivCommentMore;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The RelativeLayout fields are the row containers of the layout, kept as containers rather than
   * as their inner image or text views.
   */
  @NonNull
  public final RelativeLayout rlCommentMore;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlTodo;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvOrderCnt;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderTodo;

  @NonNull
  public final TextView tvShareCnt;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Holds the value getVm returns; the concrete setVm writes it.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * Each argument is stored in the field of the same name; since many parameters share a type,
   * swapping two same-typed arguments would compile and quietly mix up the handles.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LayoutHomeUserInfoBinding homeUserInfo, ImageView imvCustomerTo,
      ImageView imvOrderTo, ImageView imvOverseaCar, ImageView imvReport, ImageView imvStore,
      ImageView imvTodo, ImageView ivCommentMore, View line1, View line2, View line3,
      RelativeLayout rlCommentMore, RelativeLayout rlReport, RelativeLayout rlTodo,
      RecyclerView rvCommentList, RecyclerView rvMenu, TextView tvCommentMore, TextView tvCommission,
      TextView tvCommissionTitle, TextView tvOrderCnt, TextView tvOrderTitle, TextView tvOrderTodo,
      TextView tvShareCnt, TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.homeUserInfo = homeUserInfo;
    this.imvCustomerTo = imvCustomerTo;
    this.imvOrderTo = imvOrderTo;
    this.imvOverseaCar = imvOverseaCar;
    this.imvReport = imvReport;
    this.imvStore = imvStore;
    this.imvTodo = imvTodo;
    this.ivCommentMore = ivCommentMore;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rlCommentMore = rlCommentMore;
    this.rlReport = rlReport;
    this.rlTodo = rlTodo;
    this.rvCommentList = rvCommentList;
    this.rvMenu = rvMenu;
    this.tvCommentMore = tvCommentMore;
    this.tvCommission = tvCommission;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvOrderCnt = tvOrderCnt;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTodo = tvOrderTodo;
    this.tvShareCnt = tvShareCnt;
    this.tvShareTitle = tvShareTitle;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false the view is not added to root, and root only supplies layout
   * parameters for the new view's root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-chosen binding component, which is handed on
   * to inflateInternal as is.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view receives no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home; the two-argument form casts the base result
   * to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
