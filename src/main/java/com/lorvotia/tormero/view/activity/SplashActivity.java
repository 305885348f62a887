/*
 * Routes at launch: it starts the main screen when LoginDataManager reports a stored login and the
 * login screen otherwise, then finishes so that Back doesn't return here.
 */
package com.lorvotia.tormero.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.tormero.view.activity.user.LoginActivity;

/**
 * 启动页：已登录进入首页，否则进入登录页
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LoginDataManager.hasLogin(this) ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
