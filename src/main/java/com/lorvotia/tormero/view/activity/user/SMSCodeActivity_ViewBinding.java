/*
 * Wires the SMS code screen to its layout: the constructor looks up each required view under a
 * root view, stores views into the activity's fields, and attaches debounced click listeners that
 * call getSMSCode, partnerProtocol, privacyProtocol and back. The clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. Construction needs the
 * activity's layout already set, and unbind may run only once; after it the activity's view fields
 * are null.
 */
package com.lorvotia.tormero.view.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.VerifyCodeView;

public class SMSCodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here is how a second unbind call is detected.
     */
    private SMSCodeActivity target;

    private View btnSmsView;
    private View tvPartnerView;
    private View tvPrivacyView;
    private View backView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be attached to
     * the window.
     */
    public SMSCodeActivity_ViewBinding(SMSCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SMSCodeActivity_ViewBinding(final SMSCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted description if the id is
        // absent or the view is not a VerifyCodeView.
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
        view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSMS' and method 'getSMSCode'");
        target.btnSMS = Utils.castView(view, R.id.btn_sms, "field 'btnSMS'", TextView.class);
        btnSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getSMSCode();
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_partner, "field 'tvPartner' and method 'partnerProtocol'");
        target.tvPartner = Utils.castView(view, R.id.tv_partner, "field 'tvPartner'", TextView.class);
        tvPartnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.partnerProtocol();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'privacyProtocol'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        tvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privacyProtocol();
            }
        });
        // The back view has no activity field, only a click handler, so unbind only clears its
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SMSCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's fields are nulled here; tvPhone and tvHint had no listener, so they
        // need no further cleanup.
        target.verifyCodeView = null;
        target.btnSMS = null;
        target.tvPhone = null;
        target.tvHint = null;
        target.tvPartner = null;
        target.tvPrivacy = null;

        btnSmsView.setOnClickListener(null);
        btnSmsView = null;
        tvPartnerView.setOnClickListener(null);
        tvPartnerView = null;
        tvPrivacyView.setOnClickListener(null);
        tvPrivacyView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
