/*
 * Settings screen that shows a title and the app version with an environment label, opens the
 * profile and the two protocol pages, and logs the user out. The generated binding attaches click
 * handling for the four tabs through the @OnClick methods; initView wires the title and back
 * button by hand.
 */
package com.lorvotia.tormero.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.OnClick;

import com.lorvotia.common.R;
import com.lorvotia.common.http.AppUrls;
import com.lorvotia.common.manager.ActivityManager;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.SPUtil;
import com.lorvotia.tormero.im.TormeroIMHelper;
import com.lorvotia.tormero.utils.SystemUtil;
import com.lorvotia.tormero.view.activity.other.WebViewActivity;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.tencent.imsdk.TIMCallBack;

public class SettingActivity extends BaseActivity {

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return com.lorvotia.tormero.R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());

        setVersion();
    }

    @OnClick(com.lorvotia.tormero.R.id.tab_info)
    void userInfo() {
        startActivity(new Intent(this, UserInfoActivity.class));
    }

    @OnClick(com.lorvotia.tormero.R.id.btn_logout)
    void logout() {
        // Starts the IM logout without waiting for it: both callbacks are empty, so the local
        // cleanup below runs whether or not the IM call succeeds.
        logoutTIM();
        LoginDataManager.clearLoginInfo(context);
        SPUtil.INSTANCE.clearAll();
        ActivityManager.getDefault().exit();
        // The login screen is started only after local login data and stored preferences have been
        // cleared, and then this screen finishes.
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

    void logoutTIM() {
        TormeroIMHelper.logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @OnClick(com.lorvotia.tormero.R.id.tab_user)
    void user() {
        WebViewActivity.toUserProtocolActivity(this);
    }

    @OnClick(com.lorvotia.tormero.R.id.tab_privacy)
    void privacy() {
        WebViewActivity.toPrivacyProtocolActivity(this);
    }

    private void setVersion() {
        // The suffix stays empty when BASE_URL matches none of the three known URLs; for example,
        // version name 1.2.0 on the test URL shows V1.2.0 followed by the test label.
        String environment = "";
        if (AppUrls.BASE_URL.equals(AppUrls.URL_DEVELOP)) {
            environment = "开发环境";
        } else if (AppUrls.BASE_URL.equals(AppUrls.URL_TEST)) {
            environment = "测试环境";
        } else if (AppUrls.BASE_URL.equals(AppUrls.URL_UAT)) {
            environment = "验收环境";
        }
        ((TextView) findViewById(com.lorvotia.tormero.R.id.tv_version)).setText("V" + SystemUtil.getVersionName(context) + environment);
    }

}
