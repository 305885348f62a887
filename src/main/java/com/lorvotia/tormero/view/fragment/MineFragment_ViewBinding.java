/*
 * Connects MineFragment's annotated fields and click methods to the inflated layout. The
 * constructor looks up each view id, casts it, assigns it to the fragment and attaches debounced
 * click listeners that call auth, commission and goSetting. unbind reverses this by nulling every
 * field and detaching the listeners, and it throws if called twice.
 */
package com.lorvotia.tormero.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * Views that carry listeners are kept so unbind can detach those listeners.
   */
  private View userTypeView;

  private View walletView;

  private View settingView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.imvPhoto = Utils.findRequiredViewAsType(source, R.id.imv_photo, "field 'imvPhoto'", CircleImageView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", RecyclerView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNickName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.imvUserType = Utils.findRequiredViewAsType(source, R.id.imv_user_type, "field 'imvUserType'", ImageView.class);
    // The user-type row is both a field and a click target, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_user_type, "field 'llUserType' and method 'auth'");
    target.llUserType = Utils.castView(view, R.id.ll_user_type, "field 'llUserType'", LinearLayout.class);
    userTypeView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one is
    // processed, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.auth();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'commission'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commission();
      }
    });
    target.imvLevel = Utils.findRequiredViewAsType(source, R.id.imv_level, "field 'imvLevel'", ImageView.class);
    target.imvLevelIcon = Utils.findRequiredViewAsType(source, R.id.imv_level_icon, "field 'imvLevelIcon'", ImageView.class);
    // The settings button has only a click method and no field, so it is kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'goSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goSetting();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here instead of dereferencing already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPhoto = null;
    target.rvMenu = null;
    target.lvMenu = null;
    target.tvNickName = null;
    target.tvCity = null;
    target.tvUserType = null;
    target.tvInviteCode = null;
    target.imvUserType = null;
    target.llUserType = null;
    target.llWallet = null;
    target.imvLevel = null;
    target.imvLevelIcon = null;

    // Detaching the listeners drops their references to the fragment, and clearing the views lets
    // both be released.
    userTypeView.setOnClickListener(null);
    userTypeView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
