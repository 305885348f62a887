/*
 * ButterKnife binding for the picture manager: it looks up the grid and confirm views in the
 * window's decor view, assigns them to the activity's fields, routes confirm clicks to uploadInfo,
 * and undoes all of this in unbind.
 */
package com.lorvotia.tormero.view.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class CarSourcePictureManageActivity_ViewBinding implements Unbinder {
  private CarSourcePictureManageActivity target;

  /**
   * Kept so unbind can detach the click listener from the confirm view.
   */
  private View view7f0900b7;

  public CarSourcePictureManageActivity_ViewBinding(CarSourcePictureManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarSourcePictureManageActivity_ViewBinding(final CarSourcePictureManageActivity target,
      View source) {
    this.target = target;

    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvFiles'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'uploadInfo'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view7f0900b7 = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching uploadInfo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadInfo();
      }
    });
  }

  @Override
  public void unbind() {
    CarSourcePictureManageActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFiles = null;
    target.btnConfirm = null;

    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
