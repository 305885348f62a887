/*
 * Binds FengcheAuthActivity's tv_protocol to its field and to toProtocol, and binds tab_service to
 * call with no field on the target. The single-argument constructor uses the window's decor view
 * as the root, so the content view must be set first. unbind nulls the one field, removes both
 * listeners, and throws if it is called a second time.
 */
package com.lorvotia.tormero.view.activity.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class FengcheAuthActivity_ViewBinding implements Unbinder {
  private FengcheAuthActivity target;

  private View tvProtocolView;

  private View tabServiceView;

  @UiThread
  public FengcheAuthActivity_ViewBinding(FengcheAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FengcheAuthActivity_ViewBinding(final FengcheAuthActivity target, View source) {
    this.target = target;

    View view;
    // tv_protocol is both a field and a click target, so a single lookup is cast for the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'toProtocol'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProtocol();
      }
    });
    // tab_service has no field on the target; tabServiceView keeps the view only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tab_service, "method 'call'");
    tabServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FengcheAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tvProtocol is the only field set on the target; tab_service is cleared below through its
    // saved view.
    target.tvProtocol = null;

    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tabServiceView.setOnClickListener(null);
    tabServiceView = null;
  }
}
