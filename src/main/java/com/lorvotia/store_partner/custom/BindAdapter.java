/*
 * Static helpers that style a TextView from a value: setSrc switches text colour and background
 * between a locked and an unlocked look, and couponType picks the face-value unit label.
 */
package com.lorvotia.store_partner.custom;

import android.graphics.Color;
import android.widget.TextView;

import com.lorvotia.store_partner.R;

public class BindAdapter {
    public static void setSrc(TextView tv, boolean isLocked) {
        if (isLocked){
            tv.setTextColor(Color.parseColor("#4BA8D8"));
            tv.setBackgroundResource(R.drawable.shape_partner_title);
        }else {
            tv.setTextColor(Color.parseColor("#F3A026"));
            tv.setBackgroundResource(R.drawable.shape_role_bg_yellow);
        }
    }

    public static void couponType(TextView tv, int type) {
        // Type 1 shows a percent unit, and any other value shows the yuan unit.
        if (type == 1){
            tv.setText("面值（%）");
        }else {
            tv.setText("面值（元）");
        }
    }
}
