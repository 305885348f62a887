/*
 * Binds store rows showing the store name, or a "company name not yet filled in" text when it is
 * empty, then a contact line, the order time, a deal badge and the owner's avatar. The contact is
 * "nickname/phone", or the phone alone when there is no nickname.
 */
package com.lorvotia.tormero.view.adapter.store;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.StoreBean;
import com.lorvotia.tormero.utils.TextUtil;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StoreBean.Store, BaseViewHolder> {
    public StoreAdapter(List<StoreBean.Store> storeList) {
        super(R.layout.item_customer_list,storeList);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean.Store item) {
        helper.setText(R.id.tv_store, TextUtil.isEmpty(item.getStoreName()) ?"公司名称暂未填写":item.getStoreName() );
        helper.setText(R.id.tv_boss, (TextUtil.isEmpty(item.getNickName())?"":item.getNickName()+"/")+item.getMobilePhone());
        helper.setText(R.id.tv_date,item.getOrderTime() ==null ?"":item.getOrderTime());
        // The badge is blank only when hasOrder is exactly 0; null or any other value shows the
        // deal-store text.
        helper.setText(R.id.tv_is_deal,item.getHasOrder() !=null && item.getHasOrder() ==0  ?"":"成交店铺");

        // Glide shows the default photo icon while the avatar loads.
        Glide.with(mContext).load(item.getHeadImgUrl()).placeholder(R.mipmap.icon_photo_default).into((ImageView) helper.getView(R.id.imv_photo));
    }

}
