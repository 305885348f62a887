/*
 * Binds LoginActivity's views for ButterKnife. The constructor finds each required view under
 * source and assigns edPhone and btnSMS. It adds a TextWatcher to the phone field and debounced
 * click listeners to five views, keeping each view in a field so unbind can detach exactly what
 * was attached. unbind may run only once; a second call throws.
 */
package com.lorvotia.tormero.view.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * One field per bound view, each named after its resource id, kept only so unbind can clear that
   * view's listener.
   */
  private View view7f0900ef;

  private View view7f0900ba;

  private View view7f090389;

  private View view7f0906e2;

  private View view7f0906ca;

  private View view7f0901b2;

  private TextWatcher view7f0901b2TextWatcher;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so it must run after the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'edPhone' and method 'onTextChanged'");
    target.edPhone = Utils.castView(view, R.id.edit_phone, "field 'edPhone'", EditText.class);
    view7f0901b2 = view;
    // Only onTextChanged forwards, with no arguments, so target.onTextChanged re-reads edPhone
    // instead of using the passed text; the other two callbacks do nothing.
    view7f0901b2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901b2TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSMS' and method 'goSMSActivity'");
    target.btnSMS = Utils.castView(view, R.id.btn_sms, "field 'btnSMS'", TextView.class);
    view7f0900ef = view;
    // DebouncingOnClickListener ignores a further click that arrives before its reset runs, so a
    // fast double tap opens SMSCodeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSMSActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_debug, "method 'debug'");
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.debug();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner, "method 'partnerProtocol'");
    view7f0906ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.partnerProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'privacyProtocol'");
    view7f0906e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.logo, "method 'develop'");
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.develop();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer holds its views after unbinding.
    target.edPhone = null;
    target.btnSMS = null;

    ((TextView) view7f0901b2).removeTextChangedListener(view7f0901b2TextWatcher);
    view7f0901b2TextWatcher = null;
    view7f0901b2 = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
  }
}
