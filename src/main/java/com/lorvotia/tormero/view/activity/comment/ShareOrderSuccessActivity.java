/*
 * Result screen shown after a shared order is submitted, with two ways out: the main screen or the
 * shared-order list. Each button starts its target activity and then finishes this one, so
 * pressing back does not return here.
 */
package com.lorvotia.tormero.view.activity.comment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.OnClick;

import com.lorvotia.common.R;
import com.lorvotia.tormero.view.activity.MainActivity;
import com.lorvotia.tormero.view.base.BaseActivity;

/**
 * 晒单提交成功
 *
 */
public class ShareOrderSuccessActivity extends BaseActivity {

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("晒单结果");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        // The layout comes from the app's R, while the title and back-button ids come from the
        // common module's R imported above.
        return com.lorvotia.tormero.R.layout.activity_share_order_success;
    }

    @OnClick(com.lorvotia.tormero.R.id.btn_main)
    void goMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnClick(com.lorvotia.tormero.R.id.btn_order)
    void goShareOrderActivity() {
        startActivity(new Intent(this, ShareOrderActivity.class));
        finish();
    }

}
