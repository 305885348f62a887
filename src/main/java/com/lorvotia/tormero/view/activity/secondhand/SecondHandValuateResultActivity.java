/*
 * Displays the result of a car valuation. The static launcher puts a ValuationPara into the Intent
 * under a private key, and setData reads it back under the same key and writes it into the text
 * views. initView binds the views and click handlers before calling setData, so the TextViews are
 * set by the time setData uses them.
 */
package com.lorvotia.tormero.view.activity.secondhand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ValuationPara;
import com.lorvotia.tormero.view.base.BaseActivity;

public class SecondHandValuateResultActivity extends BaseActivity {

    /**
     * The same key is used for writing in the launcher and for reading in setData; if the two
     * differ, the extra is not found.
     */
    private static final String VALUATION_RESULT_PARA = "valuation_result_para";

    private ImageView iv_car_img;
    private TextView tv_car_modelName;
    private TextView tv_car_referencePrice;
    private TextView tv_tv_car_info;
    private TextView bt_toPublish;

    public static void toValuationResultActivity(Context context,ValuationPara para) {
        Intent intent = new Intent(context, SecondHandValuateResultActivity.class);
        intent.putExtra(VALUATION_RESULT_PARA, para);
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_secondhand_valute_result;
    }

    @Override
    public void initView() {
        iv_car_img = findViewById(R.id.iv_car_img);
        tv_car_modelName = (TextView) findViewById(R.id.tv_car_modelName);
        tv_car_referencePrice = (TextView) findViewById(R.id.tv_car_referencePrice);
        tv_tv_car_info = (TextView) findViewById(R.id.tv_tv_car_info);
        bt_toPublish = (TextView) findViewById(R.id.bt_toPublish);

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_toPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the publish screen with no extras, so none of the valuation data is
                // passed on.
                startActivity(new Intent(context,SecondHandCarParamsActivity.class));
            }
        });
        setData();
    }

    private void setData() {
        ValuationPara para = (ValuationPara) getIntent().getSerializableExtra(VALUATION_RESULT_PARA);
        // When the extra is absent, the views keep whatever text the layout gives them.
        if (para != null) {
            tv_car_modelName.setText(para.modelName);
            // For example, a preferencePrice of 12.5 is shown as "￥12.5万".
            tv_car_referencePrice.setText("￥"+para.preferencePrice+"万");
            // The three values are joined by single spaces, and the mileage is followed by the 万公里
            // suffix, so a mileage of 3.2 appears as "3.2万公里".
            tv_tv_car_info.setText(para.registerDate+" "+para.mileages+"万公里 "+para.area);
        }
    }

}
