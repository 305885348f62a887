/*
 * Binding for the layout_coupon_picture layout that holds fifteen view references and one bindable
 * CouponPicBean variable. setCouponPic is abstract, so a subclass decides how the bean reaches the
 * views. getCouponPic returns mCouponPic, which stays null until it is assigned. Instances come
 * from the inflate overloads, which supply DataBindingUtil's default component when none is given,
 * or from bind on a view already inflated from this layout.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.common.custom.CircleImageView;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.CouponPicBean;
import com.lorvotia.store_partner.custom.StarLayout;

public abstract class LayoutCouponPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView imvBg;

  /**
   * imvDoorPhoto, imvDoorPhotoBig and imvMiniCode are the only fields typed as CircleImageView, so
   * code that handles them as CircleImageView must not be given the plain ImageView fields.
   */
  @NonNull
  public final CircleImageView imvDoorPhoto;

  @NonNull
  public final CircleImageView imvDoorPhotoBig;

  @NonNull
  public final ImageView imvLocal;

  @NonNull
  public final CircleImageView imvMiniCode;

  @NonNull
  public final LinearLayout llStar;

  /**
   * Typed as StarLayout, distinct from llStar, which is a plain LinearLayout.
   */
  @NonNull
  public final StarLayout starView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View v1;

  @Bindable
  protected CouponPicBean mCouponPic;

  /**
   * mCouponPic is not set here, so a new binding reports a null coupon until setCouponPic assigns
   * one.
   */
  protected LayoutCouponPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBottom, ImageView imgStore, ImageView imvBg, CircleImageView imvDoorPhoto,
      CircleImageView imvDoorPhotoBig, ImageView imvLocal, CircleImageView imvMiniCode,
      LinearLayout llStar, StarLayout starView, TextView tvName, TextView tvStoreAddress,
      TextView tvStoreName, TextView tvType, TextView tvValue, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottom = imgBottom;
    this.imgStore = imgStore;
    this.imvBg = imvBg;
    this.imvDoorPhoto = imvDoorPhoto;
    this.imvDoorPhotoBig = imvDoorPhotoBig;
    this.imvLocal = imvLocal;
    this.imvMiniCode = imvMiniCode;
    this.llStar = llStar;
    this.starView = starView;
    this.tvName = tvName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvType = tvType;
    this.tvValue = tvValue;
    this.v1 = v1;
  }

  public abstract void setCouponPic(@Nullable CouponPicBean couponPic);

  @Nullable
  public CouponPicBean getCouponPic() {
    return mCouponPic;
  }

  @NonNull
  public static LayoutCouponPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated layout is added to root as well as
    // returned.
    return ViewDataBinding.<LayoutCouponPictureBinding>inflateInternal(inflater, R.layout.layout_coupon_picture, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root receives no parent layout parameters.
    return ViewDataBinding.<LayoutCouponPictureBinding>inflateInternal(inflater, R.layout.layout_coupon_picture, null, false, component);
  }

  public static LayoutCouponPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_coupon_picture.
    return (LayoutCouponPictureBinding)bind(component, view, R.layout.layout_coupon_picture);
  }
}
