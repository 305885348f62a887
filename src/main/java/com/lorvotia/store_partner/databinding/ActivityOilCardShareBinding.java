/*
 * Gives typed access to the views of the activity_oil_card_share layout. It also holds two
 * bindable variables, an OilCardShareActivity and an OilCardShareViewModel, which its expressions
 * may read. Callers get an instance from the static inflate or bind methods, which resolve that
 * layout and use DataBindingUtil's default component when none is given. They then supply the
 * variables through setAct and setVm, which the concrete subclass implements.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.oilcard.OilCardShareActivity;
import com.lorvotia.store_partner.ui.oilcard.OilCardShareViewModel;

public abstract class ActivityOilCardShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed only as View, so any more specific use needs a cast.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final ImageView nextChannelPrice;

  @NonNull
  public final ImageView nextEndTime;

  @NonNull
  public final ImageView nextStartTime;

  @NonNull
  public final RelativeLayout rlChannelPrice;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView tvChannelPrice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTradeCount;

  /**
   * Both variables start null, and getAct and getVm return whatever was last stored.
   */
  @Bindable
  protected OilCardShareActivity mAct;

  @Bindable
  protected OilCardShareViewModel mVm;

  /**
   * The base class records the component, root and observable slot count before the fifteen views
   * are stored. Arguments map by position, so callers must pass the views in exactly this
   * alphabetical order.
   */
  protected ActivityOilCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, LinearLayout container, View layoutTitle, ImageView nextChannelPrice,
      ImageView nextEndTime, ImageView nextStartTime, RelativeLayout rlChannelPrice,
      RelativeLayout rlEndTime, RelativeLayout rlStartTime, TextView tvChannelPrice,
      TextView tvEndTime, TextView tvIntroduction, TextView tvPriceUnit, TextView tvStartTime,
      TextView tvTradeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.container = container;
    this.layoutTitle = layoutTitle;
    this.nextChannelPrice = nextChannelPrice;
    this.nextEndTime = nextEndTime;
    this.nextStartTime = nextStartTime;
    this.rlChannelPrice = rlChannelPrice;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.tvChannelPrice = tvChannelPrice;
    this.tvEndTime = tvEndTime;
    this.tvIntroduction = tvIntroduction;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStartTime = tvStartTime;
    this.tvTradeCount = tvTradeCount;
  }

  /**
   * The setters are left to the concrete subclass, while the getters below just return the stored
   * fields.
   */
  public abstract void setAct(@Nullable OilCardShareActivity act);

  @Nullable
  public OilCardShareActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable OilCardShareViewModel vm);

  @Nullable
  public OilCardShareViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOilCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOilCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOilCardShareBinding)ViewDataBinding.<ActivityOilCardShareBinding>inflateInternal(inflater, R.layout.activity_oil_card_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOilCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation: the root is neither attached nor given layout params from a
    // container.
    return (ActivityOilCardShareBinding)ViewDataBinding.<ActivityOilCardShareBinding>inflateInternal(inflater, R.layout.activity_oil_card_share, null, false, component);
  }

  @NonNull
  public static ActivityOilCardShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOilCardShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes it was inflated from activity_oil_card_share.
    return (ActivityOilCardShareBinding)bind(component, view, R.layout.activity_oil_card_share);
  }
}
