/*
 * Shows work-order action buttons from string labels. Clicks on btn_name are registered with the
 * base adapter's child-click handling. The last button gets the accent colour and a rounded yellow
 * outline, and the others get the plain text colour and no background.
 */
package com.lorvotia.store_partner.adapter.workorder;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;

import java.util.List;

public class WorkOrderBtnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkOrderBtnAdapter(List<String> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.addOnClickListener(R.id.btn_name);
        holder.setText(R.id.btn_name, item);
        // Only the final position is styled, e.g. with 3 labels it is position 2. The else branch
        // resets colour and background because a recycled view may still carry the last-button
        // styling.
        if (holder.getLayoutPosition() == getData().size() -1) {
            holder.setTextColor(R.id.btn_name, ContextCompat.getColor(mContext, R.color.color_e87d51));
            holder.setBackgroundRes(R.id.btn_name, R.drawable.shape_left_right_round_stroke_yellow);
        } else {
            holder.setTextColor(R.id.btn_name, ContextCompat.getColor(mContext, R.color.text_color));
            holder.setBackgroundRes(R.id.btn_name, 0);
        }
    }
}
