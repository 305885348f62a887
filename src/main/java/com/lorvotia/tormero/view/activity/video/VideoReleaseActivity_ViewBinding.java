/*
 * Connects the activity's view fields and click handlers to its layout when constructed, and
 * detaches them in unbind. The two-argument constructor looks up each required id under the given
 * root. Where the activity holds a field, it casts the view to that field's type. It keeps each
 * view in a field of its own and sets a debounced listener that calls the matching activity
 * method. unbind clears the activity's fields and every listener set here, and may run only once.
 */
package com.lorvotia.tormero.view.activity.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

/**
 * Binds VideoReleaseActivity's fields and click handlers to views in its layout, and releases them
 * in unbind(). Follows the activity's annotations: tv_car picks the car, iv_play and imv_cover
 * preview, tv_right (publish) and btn_drafts (save as draft) both go to publishVideo.
 */
public class VideoReleaseActivity_ViewBinding implements Unbinder {
  private VideoReleaseActivity target;

  /**
   * Each view with a listener is kept only so unbind can remove that listener; tv_right and
   * btn_drafts have no activity field, so these fields are the only references to them.
   */
  private View viewTvCar;

  private View viewImvCover;

  private View viewIvPlay;

  private View viewTvRight;

  private View viewBtnDrafts;

  public VideoReleaseActivity_ViewBinding(VideoReleaseActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set; a missing id makes Utils.findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public VideoReleaseActivity_ViewBinding(final VideoReleaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'carDialog'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
    viewTvCar = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first, so a fast double tap runs carDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_cover, "field 'imvCover' and method 'preview'");
    target.imvCover = Utils.castView(view, R.id.imv_cover, "field 'imvCover'", ImageView.class);
    viewImvCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'imvPlay' and method 'preview'");
    target.imvPlay = Utils.castView(view, R.id.iv_play, "field 'imvPlay'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
    // Bound as a field only, with no listener, so no view is stored for unbind to detach.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // The clicked view is passed on so that publishVideo can tell publishing (tv_right) from saving
    // a draft (btn_drafts).
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'publishVideo'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drafts, "method 'publishVideo'");
    viewBtnDrafts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishVideo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoReleaseActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCar = null;
    target.imvCover = null;
    target.imvPlay = null;
    target.editContent = null;

    viewTvCar.setOnClickListener(null);
    viewTvCar = null;
    viewImvCover.setOnClickListener(null);
    viewImvCover = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnDrafts.setOnClickListener(null);
    viewBtnDrafts = null;
  }
}
