/*
 * Binds each UnReceivePartsBean to one row of item_unreceive_parts_list through BaseQuickAdapter.
 * The adapter creates the view holders and calls convert for each position.
 */
package com.lorvotia.store_partner.adapter.workorder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.UnReceivePartsBean;

import java.util.List;

/**
 * Parts of a work order not yet taken from the store, one row each, as listed in the
 * receive-parts dialog.
 */
public class UnReceivePartsAdapter extends BaseQuickAdapter<UnReceivePartsBean, BaseViewHolder> {
    public UnReceivePartsAdapter(List<UnReceivePartsBean> list) {
        // Rows are inflated from the given layout, and the given list becomes the adapter's data.
        super(R.layout.item_unreceive_parts_list, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UnReceivePartsBean item) {
        // convert runs for every bound row, including recycled ones, so each field is set each
        // time to avoid showing a previous item's text.
        helper.setText(R.id.tv_parts_name, item.getComponentTypeName());
        helper.setText(R.id.tv_parts_model, item.getComponentName());
        // Values are joined into labels by string concatenation, so a null value would print as
        // the word null.
        helper.setText(R.id.tv_parts_price, "￥" + item.getComponentPrice());
        helper.setText(R.id.tv_parts_brand, "品牌：" + item.getBrandName());
        helper.setText(R.id.tv_parts_standard, "规格：" + item.getStandard());
        helper.setText(R.id.tv_parts_amount, "数量：" + item.getNumber());
    }
}
