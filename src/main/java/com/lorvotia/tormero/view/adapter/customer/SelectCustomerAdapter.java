/*
 * Binds customer records into rows of a selection list, showing the head image with a default
 * placeholder, the name and the phone.
 */
package com.lorvotia.tormero.view.adapter.customer;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CustomerListBean;

import java.util.List;

public class SelectCustomerAdapter extends BaseQuickAdapter<CustomerListBean.Customer, BaseViewHolder> {
    public SelectCustomerAdapter(List<CustomerListBean.Customer> data) {
        super(R.layout.item_select_customer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean.Customer item) {
        Glide.with(mContext).load(item.getHeadImageUrl()).placeholder(R.mipmap.icon_photo_default).into((ImageView) helper.getView(R.id.imv_photo));
        helper.setText(R.id.tv_name, item.getRealName());
        // A null phone leaves the field blank, whereas the customer list adapter shows a fallback
        // label.
        helper.setText(R.id.tv_phone, item.getMobilePhone()==null?"":item.getMobilePhone());
    }
}
