/*
 * Binds MiniProgramCodeActivity's llCode and imv fields and routes a debounced click on the save
 * button to save(). unbind clears both fields and the listener, and throws if called a second
 * time.
 */
package com.lorvotia.tormero.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class MiniProgramCodeActivity_ViewBinding implements Unbinder {
  private MiniProgramCodeActivity target;

  private View view7f0900ec;

  public MiniProgramCodeActivity_ViewBinding(MiniProgramCodeActivity target) {
    // Searches the whole window from the decor view, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MiniProgramCodeActivity_ViewBinding(final MiniProgramCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not of the given class.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.imv = Utils.findRequiredViewAsType(source, R.id.imv_code, "field 'imv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    MiniProgramCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCode = null;
    target.imv = null;

    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
