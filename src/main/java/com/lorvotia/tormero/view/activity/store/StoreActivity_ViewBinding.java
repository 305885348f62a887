/*
 * ButterKnife binding for the store list: it finds the list and total-count views in the window's
 * decor view, assigns them to the activity, and clears them in unbind.
 */
package com.lorvotia.tormero.view.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views are required; a layout lacking either id makes the lookup throw.
   */
  public StoreActivity_ViewBinding(StoreActivity target, View source) {
    this.target = target;

    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
    target.tvSoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_sore_number, "field 'tvSoreNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStore = null;
    target.tvSoreNumber = null;
  }
}
