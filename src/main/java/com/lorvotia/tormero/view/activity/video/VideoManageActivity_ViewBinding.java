/*
 * Binds VideoManageActivity's grid, filter tab and name label from a source view, and routes
 * debounced clicks on the filter tab and the action button to filterVideo and addVideo. unbind
 * clears the fields and listeners exactly once; a second call throws IllegalStateException.
 */
package com.lorvotia.tormero.view.activity.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class VideoManageActivity_ViewBinding implements Unbinder {
  private VideoManageActivity target;

  private View tabFilterView;
  private View addVideoView;

  public VideoManageActivity_ViewBinding(VideoManageActivity target) {
    // With only the activity given, bindings are looked up from its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoManageActivity_ViewBinding(final VideoManageActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The filter tab view is kept so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.tab_filter, "field 'tabFilter' and method 'filterVideo'");
    target.tabFilter = Utils.castView(view, R.id.tab_filter, "field 'tabFilter'", RelativeLayout.class);
    tabFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterVideo();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The action button is only clicked, never stored in the activity, so only the local reference
    // keeps it for unbind.
    view = Utils.findRequiredView(source, com.tormero.webview.R.id.btn_action, "method 'addVideo'");
    addVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideo();
      }
    });
  }

  @Override
  public void unbind() {
    VideoManageActivity target = this.target;
    // Clearing target first makes any later unbind call fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tabFilter = null;
    target.tvName = null;

    tabFilterView.setOnClickListener(null);
    tabFilterView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
  }
}
