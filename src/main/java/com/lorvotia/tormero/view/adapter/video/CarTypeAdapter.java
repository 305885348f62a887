/*
 * Fills a car-source row reusing the share-order item layout: a joined model title, a fixed
 * supply-price label, the sales region, the price in units of ten thousand and the creation time,
 * with the colour view removed and the original-price view hidden.
 */
package com.lorvotia.tormero.view.adapter.video;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarSourceList;
import com.lorvotia.tormero.utils.TextUtil;

import java.util.List;

/**
 * 车辆列表
 */
public class CarTypeAdapter extends BaseQuickAdapter<CarSourceList.CarSource, BaseViewHolder> {

    public CarTypeAdapter(List<CarSourceList.CarSource> datas) {
        super(R.layout.item_edit_share_order_list, datas);
     }

    @Override
    protected void convert(BaseViewHolder helper, CarSourceList.CarSource item) {
        // Manufacturer, brand, series, year and model are joined with no separator into one title.
        helper.setText(R.id.tv_brand, item.manufacturer + item.brandName + item.seriesName + item.year + item.modelName);
        helper.setText(R.id.tv2, "本店供应价：");

        helper.setGone(R.id.tv_color, true);
        // A non-empty city wins; otherwise regionType 0, 1 and 2 pick three fixed region labels,
        // and any other value leaves the region text empty after the prefix.
        helper.setText(R.id.tv_pay, "销售区域：" +(TextUtil.isEmpty(item.city) ? item.regionType == 0 ? "全国" : item.regionType ==1 ? "全省" : item.regionType == 2 ? "同城" :  "" :  item.city));

        // supplyPrice is shown as-is between the currency sign and the ten-thousand unit, so 12.5
        // displays as ￥12.5万.
        helper.setText(R.id.tv_pay_money, "￥" + item.supplyPrice + "万");

        helper.setVisible(R.id.tv_price, false);
        helper.setText(R.id.tv_date, item.createTime);

     }
}
