package com.lorvotia.tormero.view.adapter.homepage;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.HomeMenuBean;

import java.util.List;

/**
 * Home menu grid cell.
 */
public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenuBean, BaseViewHolder> {
    public HomeMenuAdapter( List<HomeMenuBean> data) {
        super(R.layout.item_main_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenuBean item) {
        // An empty label marks a blank cell. Its icon is removed from the layout and its label is
        // cleared; no colour is set. getText must be non-null here.
        if(item.getText().equals("")){
            helper.setGone(R.id.imv, false);
            helper.setText(R.id.tv, "");
        }else{
            helper.setGone(R.id.imv, true);
            Glide.with(mContext).load(item.getSrc()).into((ImageView) helper.getView(R.id.imv));
            helper.setText(R.id.tv, item.getText());
            helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext,R.color.text_main_color));
        }
    }

}
