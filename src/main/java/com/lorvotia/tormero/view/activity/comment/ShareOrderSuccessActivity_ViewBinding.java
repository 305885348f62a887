/*
 * Connects the two buttons of ShareOrderSuccessActivity to its click methods; no view fields are
 * bound. The constructor finds btn_main and btn_order in the root view, throws if either is
 * missing, and attaches debouncing listeners that call goMainActivity and goShareOrderActivity.
 * unbind removes both listeners and throws IllegalStateException if it is called a second time.
 */
package com.lorvotia.tormero.view.activity.comment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class ShareOrderSuccessActivity_ViewBinding implements Unbinder {
  private ShareOrderSuccessActivity target;

  private View goMainActivityView;

  private View btnOrderView;

  public ShareOrderSuccessActivity_ViewBinding(ShareOrderSuccessActivity target) {
    // Uses the window's decor view as the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShareOrderSuccessActivity_ViewBinding(final ShareOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_main, "method 'goMainActivity'");
    goMainActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMainActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'goShareOrderActivity'");
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareOrderActivity();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails the check above.
    target = null;

    goMainActivityView.setOnClickListener(null);
    goMainActivityView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
