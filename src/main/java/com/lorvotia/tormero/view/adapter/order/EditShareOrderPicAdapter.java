/*
 * Shows a picture grid in which a null item is the add slot and any other item is an image URL
 * loaded with Glide. Clicks on the picture, add and close views go to the adapter's child-click
 * listener, which the host sets.
 */
package com.lorvotia.tormero.view.adapter.order;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;

import java.util.List;

public class EditShareOrderPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EditShareOrderPicAdapter(List<String> data) {
        super(R.layout.item_share_picture_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.imv_pic);
        helper.addOnClickListener(R.id.imv_add);
        helper.addOnClickListener(R.id.imv_close);
        // For a null item only the add icon shows; for a URL, the picture and its close button
        // show.
        helper.setVisible(R.id.imv_pic, item != null);
        helper.setVisible(R.id.imv_add, item == null);
        helper.setVisible(R.id.imv_close, item != null);
        helper.setImageResource(R.id.imv_add, R.drawable.img_add_pic);
        if (item != null) {
            Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.imv_pic));
        }
    }
}
