/*
 * Binds views from AuthActivity's layout to the activity's fields and wires four click handlers,
 * then undoes all of it in unbind. The constructor looks up each id under a root view, casts it to
 * the field's type and stores it on the target. Views that also get a click handler are kept in
 * private fields so unbind can detach their listeners. unbind may run only once after
 * construction, and a second call throws. Each listener is a Butter Knife
 * DebouncingOnClickListener, which forwards a click to the activity method named in its lookup
 * message.
 */
package com.lorvotia.tormero.view.activity.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  /**
   * Set once in the constructor and kept only so unbind can remove this view's listener; the other
   * three *View fields work the same way.
   */
  private View editCityView;

  private View btnConfirmView;

  private View imvCityView;

  private View btnPartnerProtocolView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout
    // resolve; the content view must already be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // quoted text only names the field in that error message.
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFiles'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // edit_city is looked up once as a plain View, then cast for the field and given a listener,
    // so one lookup serves both editCity and getCity.
    view = Utils.findRequiredView(source, R.id.edit_city, "field 'editCity' and method 'getCity'");
    target.editCity = Utils.castView(view, R.id.edit_city, "field 'editCity'", TextView.class);
    editCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCity();
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editBrand = Utils.findRequiredViewAsType(source, R.id.edit_brand, "field 'editBrand'", EditText.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.editInviteCode = Utils.findRequiredViewAsType(source, R.id.edit_invite_code, "field 'editInviteCode'", EditText.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvCityMustInput = Utils.findRequiredViewAsType(source, R.id.tv_city_must_input, "field 'tvCityMustInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'auth'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auth();
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", RelativeLayout.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", RelativeLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", RelativeLayout.class);
    target.llInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'sv'", NestedScrollView.class);
    target.rvAuthType = Utils.findRequiredViewAsType(source, R.id.rv_auth_type, "field 'rvAuthType'", RecyclerView.class);
    // imv_city has no field on the target; only its listener is bound, and imvCityView keeps the
    // view for unbind. btn_partner_protocol below is handled the same way.
    view = Utils.findRequiredView(source, R.id.imv_city, "method 'goMap'");
    imvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_partner_protocol, "method 'protocol'");
    btnPartnerProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protocol();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFiles = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.editCity = null;
    target.tvCompany = null;
    target.editCompany = null;
    target.editAddress = null;
    target.editBrand = null;
    target.tvBrand = null;
    target.editInviteCode = null;
    target.tvInviteCode = null;
    target.tvCityMustInput = null;
    target.btnConfirm = null;
    target.llInfo = null;
    target.llBrand = null;
    target.llCompany = null;
    target.llAddress = null;
    target.llInviteCode = null;
    target.llBaseInfo = null;
    target.llType = null;
    target.sv = null;
    target.rvAuthType = null;

    // Removing the listeners stops the views from holding the anonymous classes, which in turn
    // hold the activity.
    editCityView.setOnClickListener(null);
    editCityView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    imvCityView.setOnClickListener(null);
    imvCityView = null;
    btnPartnerProtocolView.setOnClickListener(null);
    btnPartnerProtocolView = null;
  }
}
