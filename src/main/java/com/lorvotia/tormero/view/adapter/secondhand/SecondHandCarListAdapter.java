/*
 * Shows a list of cars for sale through BaseQuickAdapter, which inflates item_second_hand_car_list
 * for each row and calls convert with that row's CarBean.
 */
package com.lorvotia.tormero.view.adapter.secondhand;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.SecondHandCarListBean;
import com.lorvotia.tormero.utils.TextUtil;

import java.util.List;

public class SecondHandCarListAdapter extends BaseQuickAdapter<SecondHandCarListBean.CarBean, BaseViewHolder> {
    public SecondHandCarListAdapter( List<SecondHandCarListBean.CarBean> data) {
        super(R.layout.item_second_hand_car_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHandCarListBean.CarBean item) {
        // Brand, series, year and model are joined with no separators.
        helper.setText(R.id.tv_brand,item.getBrandName() + item.getSeriesName() + item.getYear() + item.getModelName());
        // The result of TextUtil.getYearMonth on createTime is followed by the mileage in
        // ten-thousand-kilometre units, so a mileage of 2 ends the text with "里程：2万公里".
        helper.setText(R.id.tv_date_mile,TextUtil.getYearMonth(item.getCreateTime())+
                "    里程："+item.getMileage() + "万公里");
        helper.setText(R.id.tv_store,item.getCompany());
        helper.setText(R.id.tv_pay_money,TextUtil.formatWan(item.getOriginalPrice()));
        // mContext comes from BaseQuickAdapter; Glide loads getShowImg into the picture view and
        // replaces any pending load when the row is reused.
        Glide.with(mContext).load(item.getShowImg()).into((ImageView) helper.getView(R.id.imv_pic));

    }
}
