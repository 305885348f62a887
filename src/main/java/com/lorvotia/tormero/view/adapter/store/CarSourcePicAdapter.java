/*
 * Binds one upload tile per ImgBean: a slot with an empty URL shows the add icon, a slot with a
 * URL shows the picture, and a close button appears only when the bean is also removable. Taps on
 * add, close and image are registered as child clicks, so the host's item-child-click listener
 * tells them apart by view id.
 */
package com.lorvotia.tormero.view.adapter.store;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ImgBean;
import com.lorvotia.tormero.utils.TextUtil;

import java.util.List;

public class CarSourcePicAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {
    public CarSourcePicAdapter(List<ImgBean> imgBeans) {
        super(R.layout.item_auth_file_list, imgBeans);
    }

    @Override protected void convert(BaseViewHolder helper, ImgBean item) {
        // 注册点击事件
        helper.addOnClickListener(R.id.imv_add)
                .addOnClickListener(R.id.imv_close)
                .addOnClickListener(R.id.imv_image);
        helper.setText(R.id.tv_name, item.getName());
        // The image and the add icon are driven by the same emptiness test with opposite results,
        // so exactly one of them is visible.
        helper.setVisible(R.id.imv_image, !TextUtil.isEmpty(item.getUrl()));
        helper.setVisible(R.id.tv_must_input, item.isMustInput());
        helper.setVisible(R.id.imv_add, TextUtil.isEmpty(item.getUrl()));
        helper.setVisible(R.id.imv_close,
                !TextUtil.isEmpty(item.getUrl()) && item.isRemovable());

        if (item.getUrl() != null) {
            Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.imv_image));
        } else {
            // A null URL loads the bundled selector drawable, so a recycled image view does not
            // keep the previous row's picture.
            Glide.with(mContext).load(R.drawable.img_selector_photo_bg)
                    .into((ImageView) helper.getView(R.id.imv_image));
        }
    }
}
