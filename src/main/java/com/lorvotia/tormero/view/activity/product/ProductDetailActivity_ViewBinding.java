/*
 * Connects the play button, the video badge container and the count text of ProductDetailActivity
 * to their layout views, and sends clicks on the play button to goVideoList. The one-argument
 * constructor searches the window's decor view. unbind clears those three fields and removes the
 * click listener; a second call throws IllegalStateException because target is already null.
 */
package com.lorvotia.tormero.view.activity.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View imvPlayView;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout has no imvPlay, so the layout must contain
    // all three ids.
    view = Utils.findRequiredView(source, R.id.imvPlay, "field 'imvPlay' and method 'goVideoList'");
    target.imvPlay = Utils.castView(view, R.id.imvPlay, "field 'imvPlay'", ImageView.class);
    imvPlayView = view;
    // The debouncing listener ignores rapid repeat taps, so goVideoList is not called several
    // times by one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVideoList();
      }
    });
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvVideoCnt = Utils.findRequiredViewAsType(source, R.id.tv_video_cnt, "field 'tvVideoCnt'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPlay = null;
    target.rlVideo = null;
    target.tvVideoCnt = null;

    // The view is kept in imvPlayView so its listener can be cleared here after the target's
    // fields are set to null.
    imvPlayView.setOnClickListener(null);
    imvPlayView = null;
  }
}
