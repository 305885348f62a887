/*
 * Typed holder for R.layout.dialog_fee_info, exposing the close icon, the list and the confirm
 * button. The non-deprecated inflate and bind overloads fill in the default DataBindingComponent
 * and delegate to deprecated twins. Those twins pass the layout id to ViewDataBinding, which
 * creates the concrete subclass. That subclass resolves the three views by id and passes them to
 * the protected constructor in a fixed order.
 */
package com.lorvotia.store_partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;

/**
 * Holder for R.layout.dialog_fee_info: the fee tiers list of the withdraw fee dialog.
 */
public abstract class DialogFeeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The parameter order must follow slots 1 to 3 as the subclass casts them: close icon, list,
   * then button.
   */
  protected DialogFeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvClose, RecyclerView rv, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.rv = rv;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the root's layout_ attributes take effect
    // through the parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_fee_info selects which generated binding class inflateInternal builds.
    return ViewDataBinding.<DialogFeeInfoBinding>inflateInternal(inflater, R.layout.dialog_fee_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the root get no container to apply to until the view
    // is attached.
    return ViewDataBinding.<DialogFeeInfoBinding>inflateInternal(inflater, R.layout.dialog_fee_info, null, false, component);
  }

  public static DialogFeeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogFeeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated dialog_fee_info tree, and the cast narrows the library's general
    // return type to this holder.
    return (DialogFeeInfoBinding)bind(component, view, R.layout.dialog_fee_info);
  }
}
