/*
 * Renders used-car valuation records with BaseQuickAdapter, filling item_secondhand_car_value_list
 * with the model name and labelled plate number, city, identification code, registration time and
 * mileage in 万公里.
 */
package com.lorvotia.tormero.view.adapter.product;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarValueListBean;

import java.util.List;

public class SecondHandCarValueAdapter extends BaseQuickAdapter<CarValueListBean.ValueList, BaseViewHolder> {
    public SecondHandCarValueAdapter(List<CarValueListBean.ValueList> data) {
        super(R.layout.item_secondhand_car_value_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarValueListBean.ValueList item) {
        // Flagging the holder as non-recyclable keeps RecyclerView from putting it back into its
        // pool for reuse while the flag is set.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_name, item.modelName);
        helper.setText(R.id.tv_chepai, "车牌号:" + item.plateNumber);
        helper.setText(R.id.tv_city, "城市:" + item.city);
        helper.setText(R.id.tv_car_code, "车辆识别代码:" + item.identificationCode);
        helper.setText(R.id.tv_date, "注册时间:" + item.registerTime);
        helper.setText(R.id.tv_kilometer, "行驶里程:" + item.mileage + "万公里");
    }
}
