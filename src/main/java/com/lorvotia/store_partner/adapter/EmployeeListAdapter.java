/*
 * Shows one employee per row: name, phone, role and a photo loaded with Glide. All values come
 * straight from the Employee getters with no fallback text.
 */
package com.lorvotia.store_partner.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.EmployeeListBean;

import java.util.List;

public class EmployeeListAdapter extends BaseQuickAdapter<EmployeeListBean.Employee, BaseViewHolder> {
    public EmployeeListAdapter(@Nullable List<EmployeeListBean.Employee> data) {
        super(R.layout.item_employee_manage_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeListBean.Employee item) {
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getMobilePhone());
        // getRole is shown exactly as returned. Any mapping from a code to a display label has to
        // happen before the data reaches this adapter.
        helper.setText(R.id.tv_role, item.getRole());
        // Shows icon_photo_default until the photo loads. The photo view is fetched and cast to
        // ImageView for Glide's into.
        Glide.with(mContext).load(item.getHeadimgUrl()).placeholder(R.drawable.icon_photo_default).into((ImageView) helper.getView(R.id.imv_photo));
    }
}
