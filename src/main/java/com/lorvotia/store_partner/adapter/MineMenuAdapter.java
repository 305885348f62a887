/*
 * Shows menu entries in a grid cell layout, with each cell's name and an icon loaded by Glide from
 * the entry's resource id.
 */
package com.lorvotia.store_partner.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.StorePartnerMenu;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<StorePartnerMenu, BaseViewHolder> {
    public MineMenuAdapter(@Nullable List<StorePartnerMenu> data) {
        super(R.layout.store_item_mine_menu_gv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorePartnerMenu item) {
        helper.setText(R.id.tv_name, item.getMenuName());
        // getResId is passed to Glide as a resource to load. Unlike the home menu, an empty name
        // still binds an icon.
        Glide.with(mContext).load(item.getResId()).into((ImageView) helper.getView(R.id.imv_menu));
    }
}
