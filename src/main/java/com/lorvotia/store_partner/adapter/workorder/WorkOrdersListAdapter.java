/*
 * A plain RecyclerView adapter over a work-order list supplied by the caller, drawing the same row
 * layout and state-driven action buttons as the BaseQuickAdapter-based list. onCreateViewHolder
 * inflates a row and its ViewHolder looks up every view once; onBindViewHolder then fills the
 * texts, toggles the price block, rewires all click handlers to the current listener and shows the
 * buttons that match state codes 1 to 4. The adapter keeps the caller's list reference, so changes
 * to that list appear once the caller notifies the adapter.
 */
package com.lorvotia.store_partner.adapter.workorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.WorkOrderList;
import com.lorvotia.store_partner.constant.WorkOrderConstant;

import java.util.List;

public class WorkOrdersListAdapter extends RecyclerView.Adapter<WorkOrdersListAdapter.ViewHolder> {
    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context mContext;
    /**
     * Kept by reference; a null list counts as empty in getItemCount, so onBindViewHolder is not
     * reached for it.
     */
    private List<WorkOrderList.WorkOrderBean> mList;
    /**
     * Checked on every click, so it may be set before or after binding; while it is null, clicks
     * are ignored.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public WorkOrdersListAdapter(Context context, List<WorkOrderList.WorkOrderBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Caches the row's views so that binding avoids repeated findViewById calls; one instance is
     * created per inflated row and reused across positions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_No, tv_status, tv_plate_number, tv_phone_number, tv_date, tv_total_price;
        TextView tv_accept, tv_refuse, tv_confirm, tv_alert, tv_receive_parts, tv_construction_process,
                tv_finish_work, tv_collect_money;
        /**
         * These ids must be LinearLayouts in the row layout, or the assignments in the constructor
         * fail with a ClassCastException.
         */
        LinearLayout container, ll_buttons, ll_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_No = itemView.findViewById(R.id.tv_No);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_plate_number = itemView.findViewById(R.id.tv_plate_number);
            tv_phone_number = itemView.findViewById(R.id.tv_phone_number);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_total_price = itemView.findViewById(R.id.tv_total_price);
            ll_price = itemView.findViewById(R.id.ll_price);
            tv_accept = itemView.findViewById(R.id.tv_accept);
            tv_refuse = itemView.findViewById(R.id.tv_refuse);
            tv_confirm = itemView.findViewById(R.id.tv_confirm);
            tv_alert = itemView.findViewById(R.id.tv_alert);
            tv_receive_parts = itemView.findViewById(R.id.tv_receive_parts);
            tv_construction_process = itemView.findViewById(R.id.tv_construction_process);
            tv_finish_work = itemView.findViewById(R.id.tv_finish_work);
            tv_collect_money = itemView.findViewById(R.id.tv_collect_money);
            container = itemView.findViewById(R.id.container);
            ll_buttons = itemView.findViewById(R.id.ll_buttons);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // RecyclerView passes a position below the count last reported by getItemCount, so get
        // stays in range while the list matches that count.
        WorkOrderList.WorkOrderBean item = mList.get(position);
        // 设置数据
        holder.tv_No.setText("工单编号: " + item.getOrderNo());//工单编号
        holder.tv_status.setText(WorkOrderConstant.INSTANCE.getOrderState(item.getTotalState()));//工单状态
        holder.tv_plate_number.setText(item.getPlateNumber());//车牌号
        holder.tv_phone_number.setText(item.getContactPhone());//手机号
        holder.tv_date.setText(item.getCreateTime());//时间
        // A null total hides the price block; the other branch makes it visible again, so a
        // recycled row that hid it for an earlier order shows the price again.
        if(item.getTotalMoney() == null){
            holder.ll_price.setVisibility(View.GONE);
        }else {
            holder.ll_price.setVisibility(View.VISIBLE);
            holder.tv_total_price.setText("￥" + item.getTotalMoney());
        }
        // The captured item is the order at this position when the row was bound; when the holder
        // later shows another order, the rebind replaces every handler.
        holder.tv_accept.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onAccept(item);
            }
        });
        holder.tv_refuse.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onRefuse(item);
            }
        });
        holder.tv_confirm.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onConfirm(item);
            }
        });
        holder.tv_alert.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onAlert(item);
            }
        });
        holder.tv_receive_parts.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onReceiveParts(item);
            }
        });
        holder.tv_construction_process.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onProcess(item);
            }
        });
        holder.tv_finish_work.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onFinishWork(item);
            }
        });
        holder.tv_collect_money.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onCollectMoney(item);
            }
        });
        holder.container.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onItem(item);
            }
        });

        int state = item.getTotalState();
        // The bar is made visible before the state check because only the fallback branch hides
        // it, and a recycled row may arrive with it hidden.
        holder.ll_buttons.setVisibility(View.VISIBLE);
        // State 1 shows only refuse and accept, state 2 only confirm, state 3 parts, process,
        // reminder and finish, and state 4 only collect money.
        if (state == 1) {
            holder.tv_refuse.setVisibility(View.VISIBLE);
            holder.tv_accept.setVisibility(View.VISIBLE);
            holder.tv_confirm.setVisibility(View.GONE);
            holder.tv_receive_parts.setVisibility(View.GONE);
            holder.tv_construction_process.setVisibility(View.GONE);
            holder.tv_alert.setVisibility(View.GONE);
            holder.tv_finish_work.setVisibility(View.GONE);
            holder.tv_collect_money.setVisibility(View.GONE);
        } else if (state == 2) {
            holder.tv_refuse.setVisibility(View.GONE);
            holder.tv_accept.setVisibility(View.GONE);
            holder.tv_confirm.setVisibility(View.VISIBLE);
            holder.tv_receive_parts.setVisibility(View.GONE);
            holder.tv_construction_process.setVisibility(View.GONE);
            holder.tv_alert.setVisibility(View.GONE);
            holder.tv_finish_work.setVisibility(View.GONE);
            holder.tv_collect_money.setVisibility(View.GONE);
        } else if (state == 3) {
            holder.tv_refuse.setVisibility(View.GONE);
            holder.tv_accept.setVisibility(View.GONE);
            holder.tv_confirm.setVisibility(View.GONE);
            holder.tv_receive_parts.setVisibility(View.VISIBLE);
            holder.tv_construction_process.setVisibility(View.VISIBLE);
            holder.tv_alert.setVisibility(View.VISIBLE);
            holder.tv_finish_work.setVisibility(View.VISIBLE);
            holder.tv_collect_money.setVisibility(View.GONE);
        } else if (state == 4) {
            holder.tv_refuse.setVisibility(View.GONE);
            holder.tv_accept.setVisibility(View.GONE);
            holder.tv_confirm.setVisibility(View.GONE);
            holder.tv_receive_parts.setVisibility(View.GONE);
            holder.tv_construction_process.setVisibility(View.GONE);
            holder.tv_alert.setVisibility(View.GONE);
            holder.tv_finish_work.setVisibility(View.GONE);
            holder.tv_collect_money.setVisibility(View.VISIBLE);
        }else {
            // Any other code hides the whole bar and leaves the single buttons as they were; the
            // branches above reset them if the row is reused for a state from 1 to 4.
            holder.ll_buttons.setVisibility(View.GONE);
        }
    }

    private void showButton(int status,ViewHolder holder) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so the layout params resolve, but not attached, because
        // RecyclerView attaches the row itself and would throw if it already had a parent.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_workorder_list, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so RecyclerView shows an empty list instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 项目点击事件
     */
    public interface OnItemClickListener {
        void onAccept(WorkOrderList.WorkOrderBean item);//接受

        void onRefuse(WorkOrderList.WorkOrderBean item);//拒绝

        void onConfirm(WorkOrderList.WorkOrderBean item);//确认

        void onAlert(WorkOrderList.WorkOrderBean item);//提醒

        void onReceiveParts(WorkOrderList.WorkOrderBean item);//领件

        void onProcess(WorkOrderList.WorkOrderBean item);//施工过程

        void onFinishWork(WorkOrderList.WorkOrderBean item);//完工

        void onCollectMoney(WorkOrderList.WorkOrderBean item);//收款

        /**
         * Called from the row container's click handler; a tap on a visible action button goes to
         * that button's own listener instead.
         */
        void onItem(WorkOrderList.WorkOrderBean item);//点击项目

    }
}
