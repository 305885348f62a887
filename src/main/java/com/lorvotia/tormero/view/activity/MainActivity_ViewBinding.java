/*
 * Binds MainActivity's annotated view fields from the layout and wires the publish button's click
 * to publish() through Butter Knife's debouncing listener. The one-argument constructor uses the
 * window's decor view as the source. unbind clears those fields and the click listener.
 */
package com.lorvotia.tormero.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.MainPublishMenuView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imvPublishView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.view_main = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'view_main'", RelativeLayout.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'menuView'", MainPublishMenuView.class);
    View view;
    // The publish view is kept in imvPublishView so unbind can remove its listener after the
    // target's field is cleared.
    view = Utils.findRequiredView(source, R.id.imv_publish, "field 'imvPublish' and method 'publish'");
    target.imvPublish = Utils.castView(view, R.id.imv_publish, "field 'imvPublish'", ImageView.class);
    imvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_main = null;
    target.menuView = null;
    target.imvPublish = null;
    target.viewCover = null;
    target.bottomNav = null;

    imvPublishView.setOnClickListener(null);
    imvPublishView = null;
  }
}
