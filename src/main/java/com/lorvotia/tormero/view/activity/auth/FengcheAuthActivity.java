/*
 * Shows a fixed authorization screen: it sets the title, hides the back button, styles the
 * protocol text and toasts a hint taken from the intent. Tapping the protocol line opens the
 * partner protocol page, and tapping the service tab opens the dialer.
 */
package com.lorvotia.tormero.view.activity.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.other.WebViewActivity;
import com.lorvotia.tormero.view.base.BaseActivity;

public class FengcheAuthActivity extends BaseActivity {
  @BindView(R.id.tv_protocol)
  TextView tvProtocol;

  @Override
  public int setContentView(Bundle savedInstanceState) {
    return R.layout.activity_fengche_auth;
  }

  @Override
  public void initView() {
    TextView mTitle = findViewById(com.lorvotia.common.R.id.tv_title);
    mTitle.setText("授权认证");
    // Only the title bar's back button is hidden; the system back key is not overridden in this
    // class.
    findViewById(com.lorvotia.common.R.id.btn_back).setVisibility(View.GONE);
    TextUtil
            .setTextYellowColor(tvProtocol, "*同意合伙人协议条款；", new String[]{"合伙人协议条款；"});
    // The hint arrives under the intent extra key "com.lorvotia.tormero" and is toasted every
    // time the screen opens.
    String mHint = getIntent().getStringExtra("com.lorvotia.tormero");
    ToastUtil.show(context, mHint);
  }

  @OnClick(R.id.tv_protocol)
  void toProtocol(){
    // Opening the protocol goes through WebViewActivity's static starter, so this screen passes no
    // extras.
    WebViewActivity.toPartnerProtocolActivity(this);
  }

  @OnClick(R.id.tab_service)
  void call() {
    // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
    // permission is involved.
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }
}
