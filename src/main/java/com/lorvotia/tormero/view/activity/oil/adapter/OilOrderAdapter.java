/*
 * Fills each row of item_oil_order_list from one OilOrderBean. A row shows the order number, a
 * payment or refund status, the station, the fuel item and gun number, the quantity, the order
 * time, the discount and the paid amount.
 */
package com.lorvotia.tormero.view.activity.oil.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OilOrderBean;

import java.util.List;

/*
加油订单adapter
*/
public class OilOrderAdapter extends BaseQuickAdapter<OilOrderBean, BaseViewHolder> {

  public OilOrderAdapter(List<OilOrderBean> data) {
    super(R.layout.item_oil_order_list, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, OilOrderBean item) {
    helper.setText(R.id.tv_order_no, "订单编号：" + item.getOrderId());
    // The status is cleared first because recycled rows keep their old text. When neither flag is
    // 1, it stays empty.
    helper.setText(R.id.tv_order_status, "");
    if (item.getPayStatus() == 1) {
      helper.setText(R.id.tv_order_status, "已支付");
    }
    // This check runs after the pay check, so it wins: an order with payStatus 1 and refundStatus
    // 1 shows 已退款.
    if (item.getRefundStatus() == 1) {
      helper.setText(R.id.tv_order_status, "已退款");
    }
    helper.setText(R.id.tv_station, item.getStoreName());
    helper.setText(R.id.tv_oil_no, item.getItemName() + "  " + item.getGunNo() + "号枪");
    helper.setText(R.id.tv_oil_l, item.getQuantity() + "L");
    // Keeps the first 16 characters of the time string. A createTime shorter than 16 characters
    // throws StringIndexOutOfBoundsException.
    helper.setText(R.id.tv_date, item.getCreateTime().substring(0, 16));
    helper.setText(R.id.tv_discount,"优惠：-￥"+item.getDiscountAmount());
    helper.setText(R.id.tv_pay_money, "￥" + item.getTotalMoneyD());
  }
}
