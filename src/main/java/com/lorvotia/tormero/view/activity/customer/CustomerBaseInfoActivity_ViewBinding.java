/*
 * Binds the views of the CustomerBaseInfoActivity layout to the activity's fields and wires its
 * click handlers, and unbind later undoes both. The constructor looks up each view by id under a
 * source view and assigns it to the target's field. It keeps every clickable view in a field of
 * its own so that unbind can detach that view's listener. The gender text and the gender image
 * both call getGender, and the confirm button calls uploadInfo, each through a debouncing
 * listener. Calling unbind a second time throws IllegalStateException.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class CustomerBaseInfoActivity_ViewBinding implements Unbinder {
  private CustomerBaseInfoActivity target;

  private View view2131296459;

  private View view2131296603;

  private View view2131296439;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public CustomerBaseInfoActivity_ViewBinding(CustomerBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerBaseInfoActivity_ViewBinding(final CustomerBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.editNickName = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextView.class);
    // The view is fetched untyped first because it is both stored as a field and given a click
    // listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.edit_gender, "field 'editGender' and method 'getGender'");
    target.editGender = Utils.castView(view, R.id.edit_gender, "field 'editGender'", TextView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getGender();
      }
    });
    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", TextView.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_gender, "method 'getGender'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'uploadInfo'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadInfo();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerBaseInfoActivity target = this.target;
    // A null target means unbind has already run, so a second clear fails loudly instead of
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNickName = null;
    target.editPhone = null;
    target.editGender = null;
    target.editRealName = null;
    target.editIdCard = null;

    // Listeners are removed so that taps on these views no longer call back into the released
    // activity.
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
