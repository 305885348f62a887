/*
 * Second login step: verifies the SMS code for the phone number passed from LoginActivity.
 * initView reads the number, starts the resend countdown and requests a code at once. When
 * VerifyCodeView reports complete input, login posts the number and code. On success it saves the
 * returned profile in LoginDataManager, re-runs the OkGo setup, opens MainActivity, posts
 * LoginFinishEvent so LoginActivity closes, starts the IM login and finishes.
 */
package com.lorvotia.tormero.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.LoginBean;
import com.lorvotia.tormero.bean.SMSCodeBean;
import com.lorvotia.tormero.custom.VerifyCodeView;
import com.lorvotia.tormero.event.LoginFinishEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.im.TormeroIMHelper;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.utils.TimerUtil;
import com.lorvotia.tormero.view.activity.MainActivity;
import com.lorvotia.tormero.view.activity.other.WebViewActivity;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.base.TormeRoApplication;
import com.tencent.imsdk.TIMCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面：短信验证码
 */
public class SMSCodeActivity extends BaseActivity {

    @BindView(R.id.btn_sms)
    TextView btnSMS;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_partner)
    TextView tvPartner;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    /**
     * Set once in initView from the intent; it goes into both the SMS request URL and the login
     * body.
     */
    private String phone;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_sms_code;
    }

    @Override
    public void initView() {
        ScreenUtil.setStatusBarColor(this, R.color.white);
        // Placeholder text, replaced with the number once the SMS request succeeds.
        tvPhone.setText("正在发送验证码，请稍候...");

        phone = getIntent().getStringExtra("phone");
        // The countdown starts before the request returns and is started again on success in
        // getSMSCode.
        TimerUtil.start(btnSMS);
        // The same method is bound to btn_sms, so the first send and every resend follow one path.
        getSMSCode();

        watchCodeInput();
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started in initView and getSMSCode before the activity is torn down.
        TimerUtil.finish();
        super.onDestroy();
    }

    /**
     * 监听验证码输入
     */
    private void watchCodeInput() {
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Each completed input sends a new login request with the full entered code;
                // invalid content is ignored.
                login(verifyCodeView.getEditContent());
            }

            @Override
            public void invalidContent() {

            }
        });
    }

    /**
     * 获取短信验证码
     */
    @OnClick(R.id.btn_sms)
    void getSMSCode() {
        // The phone number is appended directly to the request path.
        HttpUtil.get(this, RequestUrls.GET_LOGIN_SMS_CODE + phone,
                new JsonCallback<SMSCodeBean>() {
                    @Override
                    public void onSuccess(Response<SMSCodeBean> response) {
                        if (HttpConfig.CODE_OK == response.body().getCode()) {
                            tvPhone.setText("验证码已发送至 +86 " + phone);
                            TimerUtil.start(btnSMS);
                            // data tells whether the number is already registered, which decides
                            // between the login and auto-register hints.
                            if (response.body().isData()) {
                                tvHint.setText("该手机号已注册盘车合伙人，验证后将自动登录");
                            } else {
                                tvHint.setText("该手机号未注册盘车合伙人，验证后将自动注册");
                            }
                        } else {
                            // A non-OK code shows the server's message, and the countdown already
                            // started keeps running.
                            ToastUtil.show(context, response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * 登录
     */
    private void login(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verificationCode", code);
        HttpUtil.post(this, RequestUrls.USER_LOGIN, map,
                new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // Any other code shows nothing, and the user stays on this screen with the
                        // entered code.
                        if (HttpConfig.CODE_OK == response.body().code) {
                            ToastUtil.show(SMSCodeActivity.this, "登录成功");
                            // 保存用户信息
                            LoginDataManager.setToken(context, response.body().data.getToken());
                            LoginDataManager.setUserId(context, response.body().data.getId());
                            LoginDataManager.setUserPhone(context, response.body().data.getMobilePhone());
                            LoginDataManager.setUserSig(context, response.body().data.getUserSig());
                            LoginDataManager.setUserType(context, response.body().data.getUserType());
                            LoginDataManager.setUserName(context, response.body().data.getRealName());
                            LoginDataManager.setIDCard(context, response.body().data.getIdentityCard());
                            LoginDataManager.setUserPhoto(context, response.body().data.getHeadimgUrl());
                            LoginDataManager.setStoreId(context, response.body().data.storeId);
                            // A null authentication status is stored as -1.
                            LoginDataManager.setAuthStatus(context, response.body().data.getAuthenticateStatus() == null ? -1 : response.body().data.getAuthenticateStatus().intValue());
                            ((TormeRoApplication) getApplication()).initOkGo();
                            startActivity(new Intent(SMSCodeActivity.this, MainActivity.class));
                            // Received by LoginActivity's subscriber, which closes the login
                            // screen under MainActivity.
                            EventBus.getDefault().post(new LoginFinishEvent());
                            // The IM login uses the mobile phone as its user id and the userSig
                            // saved above; its result is only logged and does not hold up
                            // finishing.
                            loadTIM(response.body().data.getMobilePhone());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                        // Network or parse failures show the exception's message as a toast.
                        ToastUtil.show(SMSCodeActivity.this.context, response.getException().getMessage());
                    }
                });
    }

    /**
     * 合作协议
     */
    @OnClick(R.id.tv_partner)
    void partnerProtocol() {
        WebViewActivity.toPartnerProtocolActivity(this);
    }

    /**
     * 隐私协议
     */
    @OnClick(R.id.tv_privacy)
    void privacyProtocol() {
        WebViewActivity.toPrivacyProtocolActivity(this);
    }

    private void loadTIM(String userId) {
        // The log line records the id passed to the IM login, which is the phone number.
        Log.i("SMSCodeActivity", "TIM登录userId:" + userId);
        TormeroIMHelper.login(userId, LoginDataManager.getUserSig(this), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.i("SMSCodeActivity", "TIM登录失败:" + desc);
            }

            @Override
            public void onSuccess() {
                Log.i("SMSCodeActivity", "TIM登录成功");
            }
        });
    }
}
