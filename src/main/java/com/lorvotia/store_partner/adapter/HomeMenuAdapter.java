package com.lorvotia.store_partner.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.StorePartnerMenu;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<StorePartnerMenu, BaseViewHolder> {
    public HomeMenuAdapter(@Nullable List<StorePartnerMenu> data) {
        super(R.layout.store_item_main_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorePartnerMenu item) {
        // An empty menu name marks a blank cell: its image is set to GONE and its label is cleared. Any
        // other name shows icon and label.
        if (item.getMenuName().equals("")) {
            helper.setGone(R.id.imv, false);
            helper.setText(R.id.tv, "");
        } else {
            helper.setGone(R.id.imv, true);
            Glide.with(mContext).load(item.getResId()).into((ImageView) helper.getView(R.id.imv));
            helper.setText(R.id.tv, item.getMenuName());
            helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.img_btn_text_color));
        }
    }
}
