/*
 * Shows each string in its list as the text of one item_tv_plate_keyboard row, and
 * BaseQuickAdapter handles holder creation and binding.
 */
package com.lorvotia.common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.common.R;

import java.util.List;

public class PlateInputKeyboardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlateInputKeyboardAdapter(List<String> selectStoreVOS) {
        super(R.layout.item_tv_plate_keyboard, selectStoreVOS);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout must contain a TextView with id content.
        TextView content = helper.getView(R.id.content);
        content.setText(item);
    }
}
