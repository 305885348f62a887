/*
 * Shows one string per row as a button label, with a delete icon whose taps are routed as child
 * clicks.
 */
package com.lorvotia.store_partner.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;

import java.util.List;

public class MenuSettingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MenuSettingAdapter(@Nullable List<String> data) {
        super(R.layout.item_menu_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Registering imv_delete sends its taps to the adapter's OnItemChildClickListener with the
        // row position. The row itself stays a separate click target.
        helper.addOnClickListener(R.id.imv_delete);
        helper.setText(R.id.tv_btn, item);
    }
}
