/*
 * Shows a partner's chosen cities in a grid, each cell holding the city name and a delete icon.
 */
package com.lorvotia.tormero.view.adapter.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.PartnerBean;

import java.util.List;

/**
 *  城市列表
 */
public class CitiesGridAdapter extends BaseQuickAdapter<PartnerBean.OtherInfo.Cities, BaseViewHolder> {

    public CitiesGridAdapter(List<PartnerBean.OtherInfo.Cities> datas) {
        super(R.layout.item_dialog_cities, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerBean.OtherInfo.Cities item) {
          // The delete icon is a child click, so the host's item-child-click listener gets the tap
          // together with the cell position.
          helper.addOnClickListener(R.id.imv_delete);
          helper.setText(R.id.tv_city, item.getCity());
    }
}
