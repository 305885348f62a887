/*
 * Wires PreviewPhotoActivity's imv view to its field and to imgClick, then undoes both in unbind.
 * The one-argument constructor searches the window's decor view, and unbind may run only once,
 * because a second call throws.
 */
package com.lorvotia.tormero.view.activity.auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorvotia.tormero.R;

public class PreviewPhotoActivity_ViewBinding implements Unbinder {
  private PreviewPhotoActivity target;

  private View imvView;

  public PreviewPhotoActivity_ViewBinding(PreviewPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewPhotoActivity_ViewBinding(final PreviewPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming both the field and imgClick, if the layout has no R.id.imv view.
    view = Utils.findRequiredView(source, R.id.imv, "field 'imv' and method 'imgClick'");
    target.imv = Utils.castView(view, R.id.imv, "field 'imv'", PhotoView.class);
    imvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClick();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv = null;

    // Removing the listener stops the view from calling back into the released activity.
    imvView.setOnClickListener(null);
    imvView = null;
  }
}
