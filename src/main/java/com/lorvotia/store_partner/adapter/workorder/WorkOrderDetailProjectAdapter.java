/*
 * Binds each service entry of a work-order detail to a row showing its name, labour cost, service
 * price and total, with a nested list of the parts that service uses. For every service row,
 * convert builds a fresh inner ProjectListAdapter over that entry's component list and sets it on
 * the row's own RecyclerView, so the nested list always matches the entry now bound. The inner
 * adapter fills one parts row per component with type, name, price, brand, spec and quantity.
 */
package com.lorvotia.store_partner.adapter.workorder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.common.custom.RecycleViewDivider;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.WorkOrderDetailBean;

import java.math.BigDecimal;
import java.util.List;

public class WorkOrderDetailProjectAdapter extends BaseQuickAdapter<WorkOrderDetailBean.ServiceDetails, BaseViewHolder> {
    public WorkOrderDetailProjectAdapter(List<WorkOrderDetailBean.ServiceDetails> list) {
        super(R.layout.item_work_order_detail_project, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkOrderDetailBean.ServiceDetails item) {
        RecyclerView recyclerView = helper.getView(R.id.rv);
        ProjectListAdapter projectListAdapter = new ProjectListAdapter(item.getComponentList());
        recyclerView.setAdapter(projectListAdapter);
        // Rows are recycled, so the same RecyclerView can be bound many times; adding the divider
        // only when none is present keeps a single divider instead of stacking another on every
        // bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleViewDivider(mContext.getResources().getColor(R.color.color_E5E5E5), 1, 10, 10));
        }
        helper.setText(R.id.tv_project, item.getServiceName());
        // A null unit price would make multiply fail, so that case falls through to the fixed zero
        // text, the same as zero hours.
        if(item.getHoursPrice() != null && item.getHoursNumber() != 0){
            // Labour cost is unit price times hours. For example, 80.00 × 3 gives 240.00, since
            // BigDecimal keeps the price's two decimals. A zero amount shows when hours is 0.
            helper.setText(R.id.tv_hours_price, "￥" + item.getHoursPrice().multiply(new BigDecimal(item.getHoursNumber())));
        }else {
            helper.setText(R.id.tv_hours_price, "￥0.00");
        }
        // A missing service price shows as a fixed zero amount instead of the text of a null.
        if(item.getServicePrice() == null){
            helper.setText(R.id.tv_service_price, "￥0.00");
        }else {
            helper.setText(R.id.tv_service_price, "￥" + item.getServicePrice());
        }
        helper.setText(R.id.tv_price, "￥" + item.getTotalPrice());
        // The labour row is shown only for a unit price above zero and hidden for zero or below;
        // compareTo treats 0 and 0.00 as equal, which equals would not.
        if(item.getHoursPrice() != null){
            helper.setGone(R.id.cl_hours_price, item.getHoursPrice().compareTo(new BigDecimal(0)) > 0);
        }
    }

    /**
     * Inner, non-static adapter for the parts of one service, so each instance keeps a reference
     * to the outer adapter.
     */
    public class ProjectListAdapter extends BaseQuickAdapter<WorkOrderDetailBean.ServiceDetails.ComponentList, BaseViewHolder> {

        public ProjectListAdapter(List<WorkOrderDetailBean.ServiceDetails.ComponentList> componentList) {
            super(R.layout.item_unreceive_parts_list, componentList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, WorkOrderDetailBean.ServiceDetails.ComponentList item) {
            helper.setText(R.id.tv_parts_name, item.getComponentTypeName());
            helper.setText(R.id.tv_parts_model, item.getComponentName());
            helper.setText(R.id.tv_parts_price, "￥" + item.getComponentPrice());
            helper.setText(R.id.tv_parts_brand, "品牌：" + item.getBrandName());
            helper.setText(R.id.tv_parts_standard, "规格：" + item.getStandard());
            helper.setText(R.id.tv_parts_amount, "数量：" + item.getNumber());
            // Set visible on every bind so the price shows whatever visibility the layout starts
            // with.
            helper.setVisible(R.id.tv_parts_price, true);
        }
    }
}
