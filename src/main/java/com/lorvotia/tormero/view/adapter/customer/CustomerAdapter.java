/*
 * Binds each customer record to one list row: it loads the head image with a default placeholder,
 * shows the name and phone, and toggles the deal and assignment markers. The library calls convert
 * once per bound row and supplies mContext.
 */
package com.lorvotia.tormero.view.adapter.customer;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CustomerListBean;
import com.lorvotia.tormero.utils.TextUtil;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerListBean.Customer, BaseViewHolder> {
    public CustomerAdapter(List<CustomerListBean.Customer> data) {
        super(R.layout.item_customer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean.Customer item) {
        Glide.with(mContext).load(item.getHeadImageUrl()).placeholder(R.mipmap.icon_photo_default).into((ImageView) helper.getView(R.id.imv_photo));
        helper.setText(R.id.tv_store, item.getRealName());
        // A null phone shows a fallback label after the prefix. A non-null but empty phone leaves
        // only the prefix.
        helper.setText(R.id.tv_boss, "手机号：" + (item.getMobilePhone()==null?"暂无":item.getMobilePhone()));
        // The deal badge and the date appear only when a payment time exists. setVisible hides
        // with INVISIBLE, so both views keep their space.
        helper.setVisible(R.id.tv_is_deal,!TextUtil.isEmpty(item.getPaymentTime()));
        helper.setVisible(R.id.tv_date,!TextUtil.isEmpty(item.getPaymentTime()));
        helper.setText(R.id.tv_date,TextUtil.formatDate(item.getPaymentTime()));
        // The assignment icon depends only on whether a cuser id is present, not on its value.
        helper.setVisible(R.id.imv_system_assign,item.getCuserId()!=null);
    }

}
