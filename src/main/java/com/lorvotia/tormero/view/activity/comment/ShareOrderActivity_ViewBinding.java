/*
 * Connects ShareOrderActivity's annotated view fields and its click handler to the inflated
 * layout, and undoes that on unbind. The constructor looks up tv_action and rv_order in the given
 * root view and throws if either is missing or has the wrong type. Clicks on tv_action go through
 * a debouncing listener to goEdit. unbind works once; a second call throws IllegalStateException.
 */
package com.lorvotia.tormero.view.activity.comment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class ShareOrderActivity_ViewBinding implements Unbinder {
  private ShareOrderActivity target;

  private View tvActionView;

  public ShareOrderActivity_ViewBinding(ShareOrderActivity target) {
    // Given only the activity, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ShareOrderActivity_ViewBinding(final ShareOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'goEdit'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    // Kept so unbind can remove the click listener.
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goEdit();
      }
    });
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails the check above.
    this.target = null;

    target.tvAction = null;
    target.rvOrder = null;

    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
