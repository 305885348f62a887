/*
 * Connects EditShareOrderActivity's annotated fields and click methods to views in its layout, and
 * undoes that in unbind. The constructor looks up each required view by id and assigns it to the
 * activity field. It also wraps post and selectOrder in debouncing click listeners, keeping those
 * two views so unbind can detach the listeners.
 */
package com.lorvotia.tormero.view.activity.comment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class EditShareOrderActivity_ViewBinding implements Unbinder {
  private EditShareOrderActivity target;

  private View btnConfirmView;

  private View tabOrderView;

  public EditShareOrderActivity_ViewBinding(EditShareOrderActivity target) {
    // Uses the activity's decor view as the root for finding the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public EditShareOrderActivity_ViewBinding(final EditShareOrderActivity target, View source) {
    this.target = target;

    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", TextView.class);
    // The confirm view is both a field and a click target, so it is looked up once, then cast, and
    // the raw view is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'post'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_order, "field 'tabOrder' and method 'selectOrder'");
    target.tabOrder = Utils.castView(view, R.id.tab_order, "field 'tabOrder'", RelativeLayout.class);
    tabOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOrder();
      }
    });
  }

  @Override
  public void unbind() {
    EditShareOrderActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPic = null;
    target.ll = null;
    target.tvBrand = null;
    target.editContent = null;
    target.btnConfirm = null;
    target.llOrder = null;
    target.tabOrder = null;

    // Detaching the listeners drops their captured reference to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tabOrderView.setOnClickListener(null);
    tabOrderView = null;
  }
}
