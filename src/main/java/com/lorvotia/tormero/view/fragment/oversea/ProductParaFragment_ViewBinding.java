/*
 * Links ProductParaFragment's tv_config_content field to the view with that id inside a given root
 * view, and clears the field again on unbind.
 */
package com.lorvotia.tormero.view.fragment.oversea;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class ProductParaFragment_ViewBinding implements Unbinder {
  private ProductParaFragment target;

  public ProductParaFragment_ViewBinding(ProductParaFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, and the message names the field.
    target.tv_config_content = Utils.findRequiredViewAsType(source, R.id.tv_config_content, "field 'tv_config_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductParaFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_config_content = null;
  }
}
