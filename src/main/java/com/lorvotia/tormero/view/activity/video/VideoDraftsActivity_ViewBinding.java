/*
 * Butter Knife view binding for VideoDraftsActivity: it finds the RecyclerView with id rv in the
 * given root, which by default is the window's decor view, and assigns it to the activity's field.
 * unbind clears that field and the target.
 */
package com.lorvotia.tormero.view.activity.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.common.R;

public class VideoDraftsActivity_ViewBinding implements Unbinder {
  private VideoDraftsActivity target;

  public VideoDraftsActivity_ViewBinding(VideoDraftsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDraftsActivity_ViewBinding(VideoDraftsActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoDraftsActivity target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
