/*
 * Shows a vertical list of menu rows, each a text label beside an icon that Glide loads from a
 * drawable resource id.
 */
package com.lorvotia.store_partner.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.MenuBean;

import java.util.List;

public class ListMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public ListMenuAdapter(@Nullable List<MenuBean> data) {
        super(R.layout.store_item_mine_menu_lv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_name, item.getText());
        // Integer.valueOf turns src into an Integer, which Glide loads as a resource id. If src is
        // a String that is not a number, this throws NumberFormatException.
        Glide.with(mContext).load(Integer.valueOf(item.getSrc())).into((ImageView) helper.getView(R.id.imv_menu));
    }
}
