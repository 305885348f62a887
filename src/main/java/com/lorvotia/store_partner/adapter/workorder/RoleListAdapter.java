/*
 * Binds role rows showing the role name, the hourly price per work hour, and the person count.
 */
package com.lorvotia.store_partner.adapter.workorder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.RoleListBean;

import java.util.List;

public class RoleListAdapter extends BaseQuickAdapter<RoleListBean, BaseViewHolder> {

    public RoleListAdapter(List<RoleListBean> data) {
        super(R.layout.item_role_manage_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoleListBean roleListBean) {
        holder.setText(R.id.tv_role, roleListBean.getRole());
        // intValue drops any fraction, so a price of 85.9 shows as "￥85/工时"; a null price shows
        // "无".
        if (roleListBean.getTimePrice() != null)
            holder.setText(R.id.tv_price, "￥" + roleListBean.getTimePrice().intValue() + "/工时");
        else holder.setText(R.id.tv_price, "无");
        holder.setText(R.id.tv_num, roleListBean.getPersonCount());
    }
}
