/*
 * Login screen where the user enters a phone number and moves on to the SMS code step. The SMS
 * button is enabled only while the typed text passes the phone format check. Tapping it opens
 * SMSCodeActivity with the number. The activity registers with EventBus in initView and
 * unregisters in onDestroy, so a LoginFinishEvent posted after a successful login closes this
 * screen. A debug button opens an environment dialog that stores the chosen base URL, applies it
 * to AppUrls and RetrofitManager, and exits the app one second later.
 */
package com.lorvotia.tormero.view.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorvotia.common.http.AppUrls;
import com.lorvotia.common.manager.ActivityManager;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.utils.SPUtil;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.event.LoginFinishEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.other.WebViewActivity;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.store_partner.http.retrofit.RetrofitManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Index into the environment list in showDevelopDialog. It starts at 0, so the first title
     * shows the first entry. Picking an item changes it, and the new value stays for later
     * openings while this activity lives; it is not read back from storage.
     */
    private int choice = 0;

    @BindView(R.id.edit_phone)
    EditText edPhone;
    @BindView(R.id.btn_sms)
    TextView btnSMS;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ScreenUtil.setStatusBarColor(this, R.color.white);
        // Pairs with the unregister in onDestroy; without this registration the LoginFinishEvent
        // subscriber below never runs and this screen stays open under MainActivity.
        EventBus.getDefault().register(this);
        // Starts disabled because onTextChanged fires only on edits, so the empty field would
        // otherwise leave the button active.
        setLoginBtnEnable(btnSMS, false);
    }

    @OnTextChanged(R.id.edit_phone)
    void onTextChanged() {
        // Checked again on every edit, so deleting a digit from a valid number disables the button
        // again.
        if (TextUtil.isPhoneFormatRight(TextUtil.getString(edPhone))) {
            setLoginBtnEnable(btnSMS, true);
        } else {
            setLoginBtnEnable(btnSMS, false);
        }
    }

    @OnClick(R.id.btn_sms)
    void goSMSActivity() {
        Intent intent = new Intent(this, SMSCodeActivity.class);
        // The key "phone" must match the getStringExtra call in SMSCodeActivity.initView.
        intent.putExtra("phone", TextUtil.getString(edPhone));
        startActivity(intent);
    }

    @OnClick(R.id.btn_debug)
    void debug() {
        showDevelopDialog();
    }

    @OnClick(R.id.tv_partner)
    void partnerProtocol() {
        WebViewActivity.toPartnerProtocolActivity(this);
    }

    @OnClick(R.id.tv_privacy)
    void privacyProtocol() {
        WebViewActivity.toPrivacyProtocolActivity(this);
    }

    @OnClick(R.id.logo)
    void develop() {
        DoubleClickManager.isDevelop();
    }

    /**
     * Delivered on the main thread because it closes the activity; the inner finish() is the
     * no-argument Activity method, not this overload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(LoginFinishEvent finishEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not close the screen by default; the
        // outcome depends only on DoubleClickManager.click.
        DoubleClickManager.click(context);
    }

    private void showDevelopDialog() {
        // The order here must match switch cases 0 to 4 below, because choice indexes both.
        final String[] chooseArray = new String[]{"生产环境", "验收环境", "测试环境", "开发环境", "李明本地"};
        new AlertDialog.Builder(this)
                .setTitle("当前环境：" + chooseArray[choice])
                .setSingleChoiceItems(chooseArray, choice, (dialog, which) -> choice = which)
                .setPositiveButton("确定", (dialog, which) -> {
                    switch (choice) {
                        case 0:
                            SPUtil.INSTANCE.encode(RequestUrls.SP_URL_KAY, AppUrls.URL_RELEASE);
                            break;
                        case 1:
                            SPUtil.INSTANCE.encode(RequestUrls.SP_URL_KAY, AppUrls.URL_UAT);
                            break;
                        case 2:
                            SPUtil.INSTANCE.encode(RequestUrls.SP_URL_KAY, AppUrls.URL_TEST);
                            break;
                        case 3:
                            SPUtil.INSTANCE.encode(RequestUrls.SP_URL_KAY, AppUrls.URL_DEVELOP);
                            break;
                        case 4:
                            SPUtil.INSTANCE.encode(RequestUrls.SP_URL_KAY, AppUrls.URL_DEVELOP_DY);
                            break;
                        default:
                            break;
                    }
                    // Reads the URL back from storage instead of using the constant, so an index
                    // outside 0 to 4 hits the default case and reapplies the previously stored
                    // URL.
                    AppUrls.BASE_URL = SPUtil.INSTANCE.decodeString(RequestUrls.SP_URL_KAY);
                    RetrofitManager.Companion.getInstance().setBaseUrl(AppUrls.BASE_URL);
                    ToastUtil.showShort("切换环境在重启后生效");
                    // Exit is delayed by 1000 ms so the toast can show first; the toast tells the
                    // user the new environment applies after a restart.
                    new Handler().postDelayed(() -> ActivityManager.getDefault().exit(), 1000);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .create()
                .show();
    }
}
