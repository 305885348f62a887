/*
 * Binds each pinyin-tagged city to item_city_list by its name, and tells the header decoration
 * where letter groups begin.
 */
package com.lorvotia.tormero.custom.cn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;

import java.util.List;

/**
 * 按拼音排好的城市列表；分组字母由 StickyHeaderDecoration 画在每组第一项上面。
 */
public class ContactAdapter extends BaseQuickAdapter<CNPinyin<City>, BaseViewHolder> {

    public ContactAdapter(List<CNPinyin<City>> data) {
        super(R.layout.item_city_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNPinyin<City> item) {
        helper.setText(R.id.tv_city, item.data.name);
    }

    /**
     * 该位置是否是一组（同一首字母）的第一项。
     */
    boolean isGroupStart(int position) {
        // Headers only line up with groups when the data is sorted; first chars B, B, C give group
        // starts at 0 and 2.
        return position == 0 || getItem(position).getFirstChar() != getItem(position - 1).getFirstChar();
    }
}
