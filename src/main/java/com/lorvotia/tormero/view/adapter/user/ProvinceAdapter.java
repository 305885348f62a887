/*
 * Binds each Province to a row of the shared city-list layout, showing only its name, as the city
 * and area lists do.
 */
package com.lorvotia.tormero.view.adapter.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CityBean;

import java.util.List;

/**
 * 省份
 */
public class ProvinceAdapter extends BaseQuickAdapter<CityBean.Province, BaseViewHolder> {

    public ProvinceAdapter(List<CityBean.Province> datas) {
        super(R.layout.item_city_list, datas);
     }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.Province item) {
         helper.setText(R.id.tv_city, item.getName());
    }
}
