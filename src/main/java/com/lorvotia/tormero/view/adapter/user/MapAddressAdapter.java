/*
 * Lists Baidu map POI results as a name plus address row. When built with isLocal, the row at
 * layout position 0 gets a different name colour and marker image; every other row gets black text
 * and the plain dot.
 */
package com.lorvotia.tormero.view.adapter.user;

import android.widget.ImageView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;

import java.util.List;

/**
 * 地址
 */
public class MapAddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    /**
     * Fixed at construction; true makes the first row the highlighted entry.
     */
    private boolean isLocal;

    public MapAddressAdapter(List<PoiInfo> datas, boolean isLocal) {
        super(R.layout.item_map_address_list, datas);
        this.isLocal = isLocal;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
         helper.setText(R.id.tv_city, item.getName());
         helper.setText(R.id.tv_address, item.getAddress());

        // Both branches set colour and image, so a recycled row never keeps the first row's
        // highlight.
        if (isLocal && helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.tv_city, mContext.getResources().getColor(R.color.text_protocol_color));
            ImageView imvDot = helper.getView(R.id.imv_dot);
            imvDot.setImageResource(R.mipmap.icon_address_list_first);
        } else {
            helper.setTextColor(R.id.tv_city, mContext.getResources().getColor(R.color.black));
            ImageView imvDot = helper.getView(R.id.imv_dot);
            imvDot.setImageResource(R.drawable.shape_map_address_list_dot);
        }

    }
}
