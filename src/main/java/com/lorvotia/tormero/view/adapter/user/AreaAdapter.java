/*
 * Binds each Area entry of the nested city data to a list row, showing only its name in the same
 * city-list row layout that the province and city lists use.
 */
package com.lorvotia.tormero.view.adapter.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CityBean;

import java.util.List;

/**
 * 区域
 */
public class AreaAdapter extends BaseQuickAdapter<CityBean.Province.City.Area, BaseViewHolder> {
    public AreaAdapter(List<CityBean.Province.City.Area> datas) {
        super(R.layout.item_city_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.Province.City.Area item) {
        helper.setText(R.id.tv_city, item.getName());
    }
}
