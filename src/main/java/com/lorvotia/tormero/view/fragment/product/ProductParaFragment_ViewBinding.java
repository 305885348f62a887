/*
 * Links ProductParaFragment's RecyclerView and "more configs" TextView fields to views found by id
 * in a given root, and nulls both on unbind.
 */
package com.lorvotia.tormero.view.fragment.product;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class ProductParaFragment_ViewBinding implements Unbinder {
  private ProductParaFragment target;

  public ProductParaFragment_ViewBinding(ProductParaFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, naming the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMoreConfigs = Utils.findRequiredViewAsType(source, R.id.tv_product_more_configs, "field 'tvMoreConfigs'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductParaFragment target = this.target;
    // Unbinding twice is rejected, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvMoreConfigs = null;
  }
}
