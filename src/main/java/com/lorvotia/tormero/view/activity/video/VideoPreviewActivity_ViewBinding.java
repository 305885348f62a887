/*
 * Binds VideoPreviewActivity's cloud video view and makes a debounced tap on it call back().
 * unbind nulls the field and removes the listener, and throws if the bindings were already
 * cleared.
 */
package com.lorvotia.tormero.view.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  private View videoViewView;

  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both the stored video view and the tap target, so a tap anywhere on the
    // video calls back().
    view = Utils.findRequiredView(source, R.id.video_view, "field 'mTXCloudVideoView' and method 'back'");
    target.mTXCloudVideoView = Utils.castView(view, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    videoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    VideoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTXCloudVideoView = null;

    videoViewView.setOnClickListener(null);
    videoViewView = null;
  }
}
