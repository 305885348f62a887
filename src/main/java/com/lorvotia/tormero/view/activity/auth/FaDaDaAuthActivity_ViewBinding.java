/*
 * Binds FaDaDaAuthActivity's title, action label, back button and WebView, with tv_action calling
 * download and btn_back calling back, and clears everything in unbind. The lookups use two R
 * classes: tv_title and btn_back resolve through com.lorvotia.common.R, while tv_action and
 * web_view resolve through the app's own R. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.lorvotia.tormero.view.activity.auth;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.common.R;

public class FaDaDaAuthActivity_ViewBinding implements Unbinder {
  private FaDaDaAuthActivity target;

  private View tvActionView;

  private View btnBackView;

  @UiThread
  public FaDaDaAuthActivity_ViewBinding(FaDaDaAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaDaDaAuthActivity_ViewBinding(final FaDaDaAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_action is both a field and a click target, so one lookup feeds the cast below and the
    // listener.
    view = Utils.findRequiredView(source, com.lorvotia.tormero.R.id.tv_action, "field 'tvAction' and method 'download'");
    target.tvAction = Utils.castView(view, com.lorvotia.tormero.R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // web_view has no listener, so no View field is kept for it; unbind only nulls the activity's
    // field.
    target.webView = Utils.findRequiredViewAsType(source, com.lorvotia.tormero.R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaDaDaAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAction = null;
    target.btnBack = null;
    target.webView = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
