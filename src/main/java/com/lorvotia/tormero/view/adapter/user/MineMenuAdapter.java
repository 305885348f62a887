/*
 * Binds menu entries to cells of the grid-style menu layout, setting each entry's name and loading
 * its icon with Glide; ListMenuAdapter does the same for the list layout.
 */
package com.lorvotia.tormero.view.adapter.user;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.MenuBean;

import java.util.List;

/**
 * 菜单列表逻辑
 */
public class MineMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public MineMenuAdapter(List<MenuBean> datas) {
        super(R.layout.item_mine_menu_gv, datas);
     }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_name, item.getMenuName());

        // The icon loads asynchronously against the adapter's context, so the name can appear
        // before the image.
        Glide.with(mContext).load(item.getMenuIcon()).into((ImageView) helper.getView(R.id.imv_menu));

    }
}
