/*
 * Fills rows from the item_edittext_custom_plate layout for a list of Integer items. convert
 * fetches the row's EditText and does not read the item value.
 */
package com.lorvotia.store_partner.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.R;

public class CustomPlateEditTextAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts with no data list. Items are supplied later through the base adapter's data methods.
     */
    public CustomPlateEditTextAdapter() {
        super(R.layout.item_edittext_custom_plate);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        EditText etContent = helper.getView(R.id.et_content);
    }
}
