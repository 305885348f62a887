/*
 * Binds each City of a province to a list row, showing only its name in the shared city-list row
 * layout also used for provinces and areas.
 */
package com.lorvotia.tormero.view.adapter.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CityBean;

import java.util.List;

/**
 * 城市
 */
public class CityAdapter extends BaseQuickAdapter<CityBean.Province.City, BaseViewHolder> {

    public CityAdapter(List<CityBean.Province.City> datas) {
        super(R.layout.item_city_list, datas);
     }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.Province.City item) {
         helper.setText(R.id.tv_city, item.getName());
    }
}
