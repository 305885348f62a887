/*
 * Binds work-order summaries to list rows through BaseQuickAdapter, showing order number, status
 * label, plate, phone, service type, date and an optional total, plus an action bar whose buttons
 * depend on the order's state code. Each bind wires every action button and the row container to
 * the one listener given to setOnItemClickListener, passing the bound order; clicks made while no
 * listener is set do nothing. State codes 1 to 4 each pick their own set of visible buttons, and
 * any other code hides the whole bar. The listener can be set or replaced at any time, because
 * each click reads the field when it happens.
 */
package com.lorvotia.store_partner.adapter.workorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.WorkOrderList;
import com.lorvotia.store_partner.constant.WorkOrderConstant;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderRecyclerViewAdapter extends BaseQuickAdapter<WorkOrderList.WorkOrderBean, BaseViewHolder> {

    /**
     * Rebuilt on each bind with the action labels for the bound order's state, so it only ever
     * holds the labels of the row bound most recently.
     */
    private List<String> mOptionsText;
    /**
     * Read when a click happens, not at bind time, so a listener set after rows are bound still
     * receives their clicks.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Uses the base constructor that takes no data, so rows appear only once data is given to the
     * base class.
     */
    public WorkOrderRecyclerViewAdapter() {
        super(R.layout.item_workorder_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkOrderList.WorkOrderBean item) {
        TextView tvNo = helper.getView(R.id.tv_No);
        tvNo.setText("工单编号: " + item.getOrderNo());
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(WorkOrderConstant.INSTANCE.getOrderState(item.getTotalState()));
        TextView tvPlateNumber = helper.getView(R.id.tv_plate_number);
        tvPlateNumber.setText(item.getPlateNumber());
        TextView phoneNumber = helper.getView(R.id.tv_phone_number);
        phoneNumber.setText(item.getContactPhone());
        TextView tvServiceType = helper.getView(R.id.tv_service_type);
        tvServiceType.setText(item.getServiceTypeShow());
        TextView date = helper.getView(R.id.tv_date);
        date.setText(item.getCreateTime());
        // A null total hides the whole price block; the other branch sets it visible again because
        // a recycled row may still carry GONE from an earlier order.
        if (item.getTotalMoney() == null) {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            TextView totalPrice = helper.getView(R.id.tv_total_price);
            totalPrice.setText("￥" + item.getTotalMoney());
        }
        // State 1 yields two labels, state 2 one, state 3 three, state 4 one, and any other code
        // none.
        mOptionsText = new ArrayList<>();
        mOptionsText.clear();
        switch (item.getTotalState()) {
            case 1:
                mOptionsText.add("拒绝");
                mOptionsText.add("接受");
                break;
            case 2:
                mOptionsText.add("确认");
                break;
            case 3:
                mOptionsText.add("领件");
                mOptionsText.add("施工过程");
                mOptionsText.add("完工");
                break;
            case 4:
                mOptionsText.add("收款");
                break;
            default:
                break;
        }
        // Handlers are set again on every bind so each lambda captures the order now shown in this
        // row and replaces the one from the row's previous order.
        helper.getView(R.id.tv_accept).setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onAccept(item);
            }
        });
        helper.getView(R.id.tv_refuse).setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onRefuse(item);
            }
        });
        helper.getView(R.id.tv_confirm).setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onConfirm(item);
            }
        });
        helper.getView(R.id.tv_alert).setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onAlert(item);
            }
        });
        helper.getView(R.id.tv_receive_parts).setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onReceiveParts(item);
            }
        });
        helper.getView(R.id.tv_construction_process).setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onProcess(item);
            }
        });
        helper.getView(R.id.tv_finish_work).setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onFinishWork(item);
            }
        });
        helper.getView(R.id.tv_collect_money).setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onCollectMoney(item);
            }
        });
        helper.getView(R.id.container).setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onItem(item);
            }
        });
        int state = item.getTotalState();
        // Reset to visible first, because a view recycled from an unknown-state row
        // arrives with the whole bar hidden.
        helper.getView(R.id.ll_buttons).setVisibility(View.VISIBLE);
        // Each branch sets all eight buttons explicitly, so a recycled row never keeps a button
        // from its previous state; for example state 3 shows the parts, process, reminder and
        // finish buttons and hides the other four.
        if (state == 1) {
            helper.getView(R.id.tv_refuse).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_accept).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
            helper.getView(R.id.tv_receive_parts).setVisibility(View.GONE);
            helper.getView(R.id.tv_construction_process).setVisibility(View.GONE);
            helper.getView(R.id.tv_alert).setVisibility(View.GONE);
            helper.getView(R.id.tv_finish_work).setVisibility(View.GONE);
            helper.getView(R.id.tv_collect_money).setVisibility(View.GONE);
        } else if (state == 2) {
            helper.getView(R.id.tv_refuse).setVisibility(View.GONE);
            helper.getView(R.id.tv_accept).setVisibility(View.GONE);
            helper.getView(R.id.tv_confirm).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_receive_parts).setVisibility(View.GONE);
            helper.getView(R.id.tv_construction_process).setVisibility(View.GONE);
            helper.getView(R.id.tv_alert).setVisibility(View.GONE);
            helper.getView(R.id.tv_finish_work).setVisibility(View.GONE);
            helper.getView(R.id.tv_collect_money).setVisibility(View.GONE);
        } else if (state == 3) {
            helper.getView(R.id.tv_refuse).setVisibility(View.GONE);
            helper.getView(R.id.tv_accept).setVisibility(View.GONE);
            helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
            helper.getView(R.id.tv_receive_parts).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_construction_process).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_alert).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_finish_work).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_collect_money).setVisibility(View.GONE);
        } else if (state == 4) {
            helper.getView(R.id.tv_refuse).setVisibility(View.GONE);
            helper.getView(R.id.tv_accept).setVisibility(View.GONE);
            helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
            helper.getView(R.id.tv_receive_parts).setVisibility(View.GONE);
            helper.getView(R.id.tv_construction_process).setVisibility(View.GONE);
            helper.getView(R.id.tv_alert).setVisibility(View.GONE);
            helper.getView(R.id.tv_finish_work).setVisibility(View.GONE);
            helper.getView(R.id.tv_collect_money).setVisibility(View.VISIBLE);
        } else {
            // Codes outside 1 to 4 hide the bar; the single buttons keep whatever visibility they
            // had, which does not show while the bar is gone and is reset by the branches above
            // when the row is reused.
            helper.getView(R.id.ll_buttons).setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks for each row action and for a tap on the whole row; every method receives the
     * order bound to the row that was clicked.
     */
    public interface OnItemClickListener {
        void onAccept(WorkOrderList.WorkOrderBean item);

        void onRefuse(WorkOrderList.WorkOrderBean item);

        void onConfirm(WorkOrderList.WorkOrderBean item);

        void onAlert(WorkOrderList.WorkOrderBean item);

        void onReceiveParts(WorkOrderList.WorkOrderBean item);

        void onProcess(WorkOrderList.WorkOrderBean item);

        void onFinishWork(WorkOrderList.WorkOrderBean item);

        void onCollectMoney(WorkOrderList.WorkOrderBean item);

        void onItem(WorkOrderList.WorkOrderBean item);
    }
}
