/*
 * Draws an order's progress timeline. Each step shows its description and optional date, a dot,
 * and connector lines above it (v1) and below it (v2), all colored by the step's show flag.
 */
package com.lorvotia.tormero.view.adapter.order;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderBean;
import com.lorvotia.tormero.custom.CircleImageView;

import java.util.List;

public class OrderTrackAdapter extends BaseQuickAdapter<OrderBean.TrackList, BaseViewHolder> {
    /**
     * This is the same list passed to the base class, and it is used only for the last-position
     * check.
     */
    List<OrderBean.TrackList> data;

    public OrderTrackAdapter(List<OrderBean.TrackList> data) {
        super(R.layout.item_order_track, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.TrackList item) {
        helper.setText(R.id.tv_description, item.getDescription());
        // The date is set only when present. Otherwise the date view is hidden.
        if (item.getCreateDate() != null) {
            helper.setText(R.id.tv_date, item.getCreateDate());
            helper.setVisible(R.id.tv_date, true);
        } else {
            helper.setVisible(R.id.tv_date, false);
        }
        // Both lines are reset to visible first, because a reused holder may still carry a line
        // hidden for an earlier position.
        helper.setVisible(R.id.v1, true);
        helper.setVisible(R.id.v2, true);
        if (helper.getAdapterPosition() == 0) {// 第一个不显示空的线
            helper.setVisible(R.id.v1, false);
        } else if (helper.getAdapterPosition() == data.size() - 1) {
            helper.setVisible(R.id.v2, false);
        }
        // Flagged steps get the color_484848 text, text_protocol_color lines and the yellow dot.
        // The other steps use color_D8D8D8 and the gray dot.
        helper.setTextColor(R.id.tv_description, item.isShowFlag() ? ContextCompat.getColor(mContext, R.color.color_484848) : ContextCompat.getColor(mContext, R.color.color_D8D8D8));
        helper.getView(R.id.v1).setBackgroundColor(item.isShowFlag() ? ContextCompat.getColor(mContext, R.color.text_protocol_color) : ContextCompat.getColor(mContext, R.color.color_D8D8D8));
        helper.getView(R.id.v2).setBackgroundColor(item.isShowFlag() ? ContextCompat.getColor(mContext, R.color.text_protocol_color) : ContextCompat.getColor(mContext, R.color.color_D8D8D8));
        ((CircleImageView) helper.getView(R.id.imv_pot)).setImageResource(item.isShowFlag() ? R.drawable.shape_round_yellow : R.drawable.shape_round_gray);
    }
}
