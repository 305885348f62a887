/*
 * Shows a customer-management screen with two tabs, each opening a detail screen for the customer
 * whose cUserId came with the launching intent. initView sets the title, makes the back button
 * finish the activity and stores cUserId. The tab click methods pass that id on unchanged.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.OnClick;

import com.lorvotia.common.R;
import com.lorvotia.tormero.view.base.BaseActivity;

public class CustomerInfoTabActivity extends BaseActivity {

    private String cUserId;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        // The layout comes from the tormero R. The title and back ids come from the imported common
        // R.
        return com.lorvotia.tormero.R.layout.activity_customer_info_tab;
    }


    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("客户管理");
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            finish();
        });
        // This is null when the launching intent carried no cUserId, and the tabs then forward
        // null.
        cUserId = getIntent().getStringExtra("cUserId");
    }


    @OnClick(com.lorvotia.tormero.R.id.tab_base)
    void goBaseInfo() {
        Intent intent = new Intent(context, CustomerBaseInfoActivity.class);
        intent.putExtra("cUserId", cUserId);
        startActivity(intent);
    }

    @OnClick(com.lorvotia.tormero.R.id.tab_mortgage)
    void goMortgageInfo() {
        Intent intent = new Intent(context, CustomerMortgageInfoActivity.class);
        intent.putExtra("cUserId", cUserId);
        startActivity(intent);
    }
}
