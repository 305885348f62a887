/*
 * Shows a product's suppliers with BaseQuickAdapter: company, level label and icon, sales area,
 * cost price, gift text and a head image. Clicks on tv_selected are registered as child clicks, so
 * they reach the adapter's item-child click listener, not its item click listener. The level label
 * and icon come from ConstantMap tables keyed by grade.
 */
package com.lorvotia.tormero.view.adapter.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.SupporterList;
import com.lorvotia.tormero.constant.ConstantMap;

import java.util.HashMap;
import java.util.List;

public class SupporterAdapter extends BaseQuickAdapter<SupporterList.Supporter, BaseViewHolder> {

    public SupporterAdapter(List<SupporterList.Supporter> data) {
        super(R.layout.item_product_supporter_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupporterList.Supporter item) {
        helper.addOnClickListener(R.id.tv_selected);

        ImageView iv_supporter_img = helper.getView(R.id.iv_supporter_img);
        TextView tv_supporter_name = helper.getView(R.id.tv_supporter_name);
        ImageView iv_level_icon = helper.getView(R.id.iv_level_icon);
        TextView tv_level_name = helper.getView(R.id.tv_level_name);
        TextView tv_supporter_area = helper.getView(R.id.tv_supporter_area);
        TextView tv_supporter_costPrice = helper.getView(R.id.tv_supporter_costPrice);
        TextView tv_supporter_gift = helper.getView(R.id.tv_supporter_gift);
        // The same id, tv_selected, is both the clickable child and, read as an ImageView, the
        // view whose visibility follows the video count.
        ImageView iv_supporter_videos = helper.getView(R.id.tv_selected);

        tv_supporter_name.setText(item.company);
        HashMap<Integer, String> levelName = ConstantMap.levelName;
        HashMap<Integer, Integer> iconLevel = ConstantMap.iconLevel;
        // If grade or either table is null, both level views are left as they were.
        if (item.grade != null && levelName != null && iconLevel != null) {
            tv_level_name.setText(levelName.get(item.grade));
            iv_level_icon.setImageResource(iconLevel.get(item.grade));
        }

        // The codes 0, 1 and 2 match AreaAdapter's types (nationwide, province, same city); any
        // other value leaves the area text unchanged.
        if (item.regionType == 0) {
            tv_supporter_area.setText("售全国");
        } else if (item.regionType == 1) {
            tv_supporter_area.setText("售全省");
        } else if (item.regionType == 2) {
            tv_supporter_area.setText("售同城");
        }

        // Appending an empty string sends the price through setText's CharSequence overload.
        tv_supporter_costPrice.setText(item.costPrice + "");
        tv_supporter_gift.setText(item.gift);

        Glide.with(mContext).load(item.headimgUrl)
                .error(R.drawable.icon_img_default).into(iv_supporter_img);

        if (item.videos != null) {
            // A null video count leaves visibility untouched; otherwise one or more videos shows
            // the view and zero hides it.
            iv_supporter_videos.setVisibility(item.videos > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
