/*
 * Renders authentication file slots, each shown either as an empty picker or as an uploaded image
 * depending on the item's url. The background, upload image and close icon are registered as
 * child-click targets, so the hosting screen's item-child-click listener can pick, view or remove
 * a file by position. Whether a file is required is shown by a separate marker taken from
 * isMustInput.
 */
package com.lorvotia.tormero.view.adapter.user;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ImgBean;
import com.lorvotia.tormero.utils.TextUtil;

import java.util.List;

/**
 * 认证文件
 */
public class AuthFileAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {

    public AuthFileAdapter(List<ImgBean> datas) {
        super(R.layout.item_auth_file_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgBean item) {
        helper.addOnClickListener(R.id.imv_bg)
                .addOnClickListener(R.id.imv_close)
                .addOnClickListener(R.id.imv_upload);

        // An absent or empty url shows the background picker and hides the image and close icon; a
        // non-empty url does the reverse, and the close icon also needs isRemovable to be true.
        helper.setText(R.id.tv_title, item.getName())
                .setVisible(R.id.imv_upload, !TextUtil.isEmpty(item.getUrl()))
                .setVisible(R.id.tv_must_input, item.isMustInput())
                .setVisible(R.id.imv_bg, TextUtil.isEmpty(item.getUrl()))
                .setVisible(R.id.imv_close, !TextUtil.isEmpty(item.getUrl()) && item.isRemovable());

        // Only a null url falls back to the placeholder drawable; a non-null url, even one
        // TextUtil.isEmpty treats as empty, is handed to Glide.
        if (item.getUrl() != null) {
            Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.imv_upload));
         } else {
            Glide.with(mContext).load(R.drawable.img_selector_photo_bg).into((ImageView) helper.getView(R.id.imv_upload));
         }
     }
}
