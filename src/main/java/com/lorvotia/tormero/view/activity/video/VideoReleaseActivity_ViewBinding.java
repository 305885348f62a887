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
 * in unbind().
 */
public class VideoReleaseActivity_ViewBinding implements Unbinder {
  private VideoReleaseActivity target;

  private View view7f090273;

  private View view7f090294;

  private View view7f09058a;

  private View view7f0900b7;

  private View view7f0900ec;

  public VideoReleaseActivity_ViewBinding(VideoReleaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoReleaseActivity_ViewBinding(final VideoReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    // findRequiredView throws if the id is absent, and the quoted text names what needed it in the
    // error message.
    view = Utils.findRequiredView(source, R.id.imv_cover, "field 'imvCover' and method 'preview'");
    target.imvCover = Utils.castView(view, R.id.imv_cover, "field 'imvCover'", ImageView.class);
    view7f090273 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so repeated taps do not trigger preview twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_play, "field 'imvPlay' and method 'preview'");
    target.imvPlay = Utils.castView(view, R.id.imv_play, "field 'imvPlay'", ImageView.class);
    view7f090294 = view;
    // Tapping the play icon and tapping the cover both call preview().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tab_car, "method 'carDialog'");
    view7f09058a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'publishVideo'");
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that publishVideo can tell the publish button from the
        // save button, which shares this handler.
        target.publishVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'publishVideo'");
    view7f0900ec = view;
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
    // A second call to unbind always throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCar = null;
    target.imvCover = null;
    target.imvPlay = null;
    target.editContent = null;

    // These listeners hold the activity through the anonymous classes, so they are removed to
    // release it along with the view references.
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
