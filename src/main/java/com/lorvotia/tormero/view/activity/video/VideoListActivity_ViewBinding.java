/*
 * Butter Knife view binding for VideoListActivity: it finds the vertical pager and the title
 * TextView in the given root, by default the window's decor view, and connects the action button's
 * click to showWithdrawDialog. unbind clears both fields and removes the click listener, and it
 * throws if called a second time.
 */
package com.lorvotia.tormero.view.activity.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.VerticalViewPager;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View btnAction;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.vvp, "field 'mVerticalViewPager'", VerticalViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lorvotia.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.tormero.webview.R.id.btn_action, "method 'showWithdrawDialog'");
    btnAction = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so one tap toggles the
    // dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWithdrawDialog();
      }
    });
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerticalViewPager = null;
    target.tvTitle = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    btnAction.setOnClickListener(null);
    btnAction = null;
  }
}
