/*
 * Builds each order row from the item's getBordersBo data, then adds a status-specific amount or
 * countdown. An OrderStep from OrderStepFactory, chosen by the logged-in user type and the order
 * status, sets the icon and note visibility and supplies the base button list. That list is then
 * edited by user type, chat group data, the current user's link to the order and coupon-eligible
 * statuses. It is shown in a nested horizontal RecyclerView whose taps go to OrderActionListener
 * with the button text and the row position.
 */
package com.lorvotia.tormero.view.adapter.order;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderListBean;
import com.lorvotia.tormero.custom.order.OrderStep;
import com.lorvotia.tormero.custom.order.OrderStepFactory;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.utils.TimerUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.Result, BaseViewHolder> {
    /**
     * Must be set before any button is tapped, because the click lambda calls it without a null
     * check.
     */
    OrderActionListener orderActionListener;

    public void setOrderActionListener(OrderActionListener orderActionListener) {
        this.orderActionListener = orderActionListener;
    }

    public OrderListAdapter(List<OrderListBean.Result> data) {
        super(R.layout.item_order_list, data);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.Result item) {
        // Keeps this holder out of the recycle pool, so the countdown started on tv_plate_number
        // and the nested button list stay with this row's views.
        helper.setIsRecyclable(false);
        // Only the last row shows bottom_view; for example, with 5 orders that is position 4.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.bottom_view).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.tv_plate_number);
        String createDate = item.getBordersBo().getCreateTime();
        helper.setText(R.id.tv_brand, item.getBordersBo().getBrandName() + item.getBordersBo().getSeriesName() + item.getBordersBo().getYear() + item.getBordersBo().getProductName());
        helper.setText(R.id.tv_date, "订单时间：" + createDate);
        helper.setText(R.id.tv_color, "外观/内饰：" + (item.getBordersBo().getBodyColor() == null ? "暂无" : item.getBordersBo().getBodyColor())
                + "/" + (item.getBordersBo().getInteriorColor() != null ? item.getBordersBo().getInteriorColor() : "暂无"));
        helper.setText(R.id.tv_pay, "付款方式：" + (item.getBordersBo().isMortgageFlag() ? "分期付款" : "不分期付款"));
        // toBigInteger drops the fraction without rounding, so 199999.99 shows as ￥199999.
        helper.setText(R.id.tv_price, "￥" + item.getBordersBo().getOriginalPrice().toBigInteger());
        // Shown in 万 with two decimals, rounded up.
        helper.setText(R.id.tv_pay_money, "￥" + item.getBordersBo().getFeeTotal().divide(new BigDecimal(10000), 2, RoundingMode.CEILING) + "万");
        helper.setText(R.id.tv_pay_time, item.getBordersBo().getUpdateTime());
        helper.setText(R.id.tv_update_time, item.getBordersBo().getUpdateTime());

        TextView tvAction = helper.getView(R.id.tv_plate_number);
        String statusDesc = TextUtil.getString(item.getBordersBo().getProcessStatusDesc());
        String orderMoney = "";
        // Only statuses 2, 3, 13 and 16 fill orderMoney, each from a different amount truncated to
        // an integer. Every other status passes an empty string to the factory.
        switch (item.getBordersBo().getProcessStatus()) {
            case 1:
                // 倒计时到下单后 24 小时
                try {
                    SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
                    // 24 * 60 * 60 * 1000 is 86,400,000, which fits in an int, and it is added to
                    // the parsed millis as a long. If createDate does not match yy-MM-dd HH:mm:ss,
                    // the exception is printed and no countdown starts.
                    long endTime = df.parse(createDate).getTime() + 24 * 60 * 60 * 1000;
                    // The time passed becomes negative once the 24 hours are over.
                    TimerUtil.startOrderFinishTime(tvAction, endTime - System.currentTimeMillis());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                orderMoney = item.getBordersBo().getDepositAmount().toBigInteger().toString();
                break;
            case 3:
                orderMoney = item.getBordersBo().getRestDepositAmount().toBigInteger().toString();
                break;
            case 13:
                orderMoney = item.getBordersBo().getFirstPaymentAmount().toBigInteger().toString();
                break;
            case 16:
                orderMoney = item.getBordersBo().getLastPaymentAmount().toBigInteger().toString();
                break;
            case 12:
                // For status 12, a comma-separated description holds two texts: user type 5 gets
                // the second and every other type gets the first, so "A,B" shows B for type 5 and
                // A otherwise.
                if (statusDesc.contains(",")) {
                    String[] status = statusDesc.split(",");
                    if (LoginDataManager.getUserType(mContext) == 5) {
                        statusDesc = status[1];
                    } else {
                        statusDesc = status[0];
                    }
                }
                break;
            default:
                break;
        }
        // Any commas still left, in any status, become line breaks, so "A,B" outside status 12
        // shows on two lines.
        if (statusDesc.contains(",")) {
            statusDesc = statusDesc.replace(",", "\n");
        }
        OrderStepFactory orderStepFactory = new OrderStepFactory();
        OrderStep orderStep = orderStepFactory.create(
                LoginDataManager.getUserType(mContext),
                item.getBordersBo().getProcessStatus(),
                tvAction,
                orderMoney);
        helper.setVisible(R.id.imv_status, orderStep.statusIconShow);
        helper.setVisible(R.id.tv_plate_number, orderStep.orderNoteShow);
        helper.setVisible(R.id.tv_pay_time, orderStep.orderNoteShow);

        helper.setImageResource(R.id.imv_status, orderStep.statusIcon);
        helper.setText(R.id.tv_order_status, statusDesc);
        List<String> actionBtnList = orderStep.getBtnList(LoginDataManager.getUserType(mContext),
                item.getBordersBo().getProcessStatus());
        // For user type 5 these calls override the visibility the OrderStep has just set, and show
        // the update time instead.
        if (5 == LoginDataManager.getUserType(mContext)) {
            helper.setVisible(R.id.imv_status, false);
            helper.setVisible(R.id.tv_plate_number, false);
            helper.setVisible(R.id.tv_pay_time, false);
            helper.setVisible(R.id.tv_update_time, true);
        }
        // 尚未确认放贷时增加"已放贷"按钮
        if (LoginDataManager.getUserType(mContext) == 5) {
            // The range is inclusive, covering statuses 4 through 11, and the button is added only
            // while getLoanAgreed is 0.
            if ((4 <= item.getBordersBo().getProcessStatus()
                    && item.getBordersBo().getProcessStatus() <= 11) &&
                    item.getBordersBo().getLoanAgreed().intValue() == 0) {
                if (actionBtnList != null) {
                    actionBtnList.add("已放贷");
                }
            }
        }
        // The chat button is removed when either the group id or the flag is missing.
        if ((item.getBordersBo().getGroupId() == null || item.getBordersBo().getFlag() == null)
                && actionBtnList != null && actionBtnList.contains("聊一聊")) {
            actionBtnList.remove("聊一聊");
        }

        // 当前用户不是订单的相关人员时不显示按钮
        List<String> userIds = new ArrayList<>();
        userIds.add(item.getBordersBo().getBuserId());
        userIds.add(item.getBordersBo().getSupplierId());
        userIds.add(item.getBordersBo().getSaleUserId());
        // The list is cleared in place, which also drops any 已放贷 added above.
        if (!userIds.contains(LoginDataManager.getUserId(mContext))) {
            if (actionBtnList != null) {
                actionBtnList.clear();
            }
        }
        // Only membership is tested, so the order of these statuses does not matter; they cover 1
        // to 5.
        Integer[] canEditCouponStatusList = new Integer[]{1, 2, 3, 5, 4};
        // This runs after the clear and needs the current user to be the buyer, who is among the
        // ids checked above. The contains check stops a second copy when the OrderStep list
        // already has the button.
        if ((LoginDataManager.getUserId(mContext)).equals(item.getBordersBo().getBuserId())
                && actionBtnList != null && Arrays.asList(canEditCouponStatusList).contains(item.getBordersBo().getProcessStatus())
                && !actionBtnList.contains("设置优惠金")) {
            actionBtnList.add("设置优惠金");
        }
        // rv_btn is hidden when the list is null or empty.
        helper.setGone(R.id.rv_btn, actionBtnList != null && actionBtnList.size() > 0);
        RecyclerView rvBtn = helper.getView(R.id.rv_btn);
        // With reverseLayout set to true, buttons are laid out from the right end, so the first
        // list entry sits rightmost.
        rvBtn.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true));
        OrderBtnAdapter adapter = new OrderBtnAdapter(actionBtnList);
        rvBtn.setAdapter(adapter);
        // A new adapter is built on every bind. The handler passes the tapped button's text and
        // the outer row's current layout position.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            orderActionListener.btnClick(adapter1.getData().get(position).toString(), helper.getLayoutPosition());
        });
    }

    /**
     * Shows one text button per entry; taps on btn_name reach the child-click listener set in
     * convert above.
     */
    public class OrderBtnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public OrderBtnAdapter(List<String> data) {
            super(R.layout.item_order_btn, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.addOnClickListener(R.id.btn_name);
            helper.setText(R.id.btn_name, item);
        }
    }

    public interface OrderActionListener {
        void btnClick(String btnName, int position);
    }
}
