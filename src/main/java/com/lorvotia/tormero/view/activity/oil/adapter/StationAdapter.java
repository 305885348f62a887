/*
 * Fills each gas-station row from an OilStationBean. The logo is loaded through Glide, and the
 * name, distance, member price, crossed-out city price and address are set. The go-to-refuel view
 * and the distance view are registered as child click targets. Clicks on them reach the adapter's
 * child-click listener rather than the item click.
 */
package com.lorvotia.tormero.view.activity.oil.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.common.utils.TextUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OilStationBean;

import java.util.List;

/*
加油站adapter
*/
public class StationAdapter extends BaseQuickAdapter<OilStationBean, BaseViewHolder> {

  public StationAdapter(List<OilStationBean> data) {
    super(R.layout.item_oil_station, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, OilStationBean item) {

    helper.addOnClickListener(R.id.tv_go_oil);
    helper.addOnClickListener(R.id.tv_distance);
    Glide.with(mContext).load(item.getStoreLogo()).into((ImageView) helper.getView(R.id.imv_station));
    helper.setText(R.id.tv_name, item.getStoreName());
    // A distance over 1000 goes through TextUtil.formatDistance. 1000 or less is shown in plain
    // metres, so 850 becomes "850m". A null distance shows an empty string.
    if (item.getDistance() != null && item.getDistance() > 1000) {
      helper.setText(R.id.tv_distance, TextUtil.formatDistance(item.getDistance()));
    } else {
      helper.setText(R.id.tv_distance, item.getDistance() == null ? "" : item.getDistance()+"m");
    }
    helper.setText(R.id.tv_price, item.getVipRiceD());
    helper.setText(R.id.tv_price2, "¥" + item.getCityPriceD());
    helper.setText(R.id.tv_address, item.getAddress());
    // The strike-through is OR'd into the existing paint flags, so other flags stay. It is applied
    // on every bind, so recycled rows always keep it.
    Paint price2Paint = ((TextView)helper.getView(R.id.tv_price2)).getPaint();
    price2Paint.setFlags(price2Paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
  }
}
