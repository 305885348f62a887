/*
 * Binds each order in a share dialog into one card: car name, colors, payment mode, total fee in 万
 * and the order time, with the price view hidden.
 */
package com.lorvotia.tormero.view.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.EditShareOrderListBean;
import com.lorvotia.tormero.utils.TextUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class DialogShareOrderAdapter extends BaseQuickAdapter<EditShareOrderListBean.OrderBean, BaseViewHolder> {
    public DialogShareOrderAdapter(List<EditShareOrderListBean.OrderBean> data) {
        super(R.layout.item_edit_share_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditShareOrderListBean.OrderBean item) {
        // The four parts are joined with no separator between them.
        helper.setText(R.id.tv_brand, item.getBrandName() + item.getSeriesName() + item.getYear() + item.getProductName());
        // Each color falls back to 暂无 on its own when TextUtil.isEmpty reports it empty, so a set
        // body color with an empty interior shows the body color, then /暂无.
        helper.setText(R.id.tv_color, "外观/内饰：" + (TextUtil.isEmpty(item.getBodyColor()) ? "暂无" : item.getBodyColor()) + "/"
                + (TextUtil.isEmpty(item.getInteriorColor()) ? "暂无" : item.getInteriorColor()));
        helper.setText(R.id.tv_pay, "付款方式：" + (item.isMortgage() ? "分期付款" : "不分期付款"));
        // The result has a scale of 2, rounded up (ceiling). For example, 123456.00 gives 12.35,
        // and 123456 also gives 12.35.
        helper.setText(R.id.tv_pay_money, "￥" + item.getFeeTotal().divide(new BigDecimal(10000), 2, RoundingMode.CEILING) + "万");
        // The price view in this layout stays hidden for every row.
        helper.setVisible(R.id.tv_price, false);
        helper.setText(R.id.tv_date, "订单时间：" + item.getUpdateTime());
    }
}
