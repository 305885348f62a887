/*
 * Shows one key per string for a plate input keyboard. Each cell's text is the string itself, and
 * taps are left to the base adapter's item click listener.
 */
package com.lorvotia.store_partner.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;

import java.util.List;

public class PlateInputKeyboardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlateInputKeyboardAdapter(@Nullable List<String> data) {
        super(R.layout.item_tv_plate_keyboard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The text is set on every bind, so a recycled cell always shows the key now at its
        // position.
        TextView tvContent = helper.getView(R.id.content);
        tvContent.setText(item);
    }
}
