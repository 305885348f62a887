/*
 * Shows a row of text buttons, one per string. The first button keeps the layout's default look,
 * and every later one gets the e87d51 text color and the yellow rounded stroke background.
 */
package com.lorvotia.store_partner.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;

import java.util.List;

public class CouponBtnAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public CouponBtnAdapter(@Nullable List<String> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.btn_name,item);
        // The layout position, not the data index, picks the style, so only the item bound at
        // position 0 skips the recolor.
        if (helper.getLayoutPosition() != 0) {
            //其他按钮变色
            helper.setTextColor(R.id.btn_name, ContextCompat.getColor(mContext,R.color.color_e87d51));
            helper.setBackgroundRes(R.id.btn_name,R.drawable.shape_left_right_round_stroke_yellow);

        }
    }
}
