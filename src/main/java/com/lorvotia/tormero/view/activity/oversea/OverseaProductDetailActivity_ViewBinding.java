/*
 * Connects the play icon of OverseaProductDetailActivity to its goVideoList method through a
 * debouncing click listener, and removes that listener again in unbind.
 */
package com.lorvotia.tormero.view.activity.oversea;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class OverseaProductDetailActivity_ViewBinding implements Unbinder {
  private OverseaProductDetailActivity target;

  private View view2131296916;

  public OverseaProductDetailActivity_ViewBinding(OverseaProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverseaProductDetailActivity_ViewBinding(final OverseaProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no imv_play, so binding fails at once instead of leaving the click
    // unconnected.
    view = Utils.findRequiredView(source, R.id.imv_play, "method 'goVideoList'");
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goVideoList();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296916.setOnClickListener(null);
    view2131296916 = null;
  }
}
