/*
 * Lists an order's upload categories, each with its own three-column image grid. Every photo URL
 * of a category is wrapped in an OrderImage that carries the category's removable flag. Taps in
 * the grid go to OrderUploadInfoActivity: preview for an image, picking a new one for the add slot
 * and removal for the close button, each keyed by the category's photo type.
 */
package com.lorvotia.tormero.view.adapter.order;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OrderImage;
import com.lorvotia.tormero.bean.OrderUploadFilesBean;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.order.OrderUploadInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderUploadFilesAdapter extends BaseQuickAdapter<OrderUploadFilesBean, BaseViewHolder> {
    OrderUploadInfoActivity mActivity;

    /**
     * Reassigned on each bind, so it refers to the grid of the row bound most recently.
     */
    private PictureAdapter picAdapter;

    public OrderUploadFilesAdapter(Activity activity, List<OrderUploadFilesBean> list) {
        super(R.layout.item_mortgage_info_list, list);
        // The activity passed in must be an OrderUploadInfoActivity, or this cast throws
        // ClassCastException.
        this.mActivity = (OrderUploadInfoActivity) activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderUploadFilesBean item) {
        // The photo type is also written into tv_plate_number, which is then hidden along with
        // tv_status.
        helper.setText(R.id.tv_type, item.getPhotoType());
        helper.setText(R.id.tv_plate_number, item.getPhotoType());
        helper.setGone(R.id.tv_plate_number, false);
        helper.setGone(R.id.tv_status, false);
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<String> strings = item.getPhotoUrl();
        List<OrderImage> files = new ArrayList<>();
        // An empty URL string becomes an add slot in the grid.
        for (String url : strings) {
            files.add(new OrderImage(url, item.isRemovable()));
        }
        picAdapter = new PictureAdapter(files);
        rvImg.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.imv_pic:
                    mActivity.previewPic(((OrderImage) adapter.getData().get(position)).getUrl());
                    break;
                case R.id.imv_add:
                    mActivity.getPic(item.getPhotoType());
                    break;
                case R.id.imv_close:
                    // position is the index within this category's grid, and it is passed along
                    // with the photo type.
                    mActivity.removePic(item.getPhotoType(), position);
                    break;
            }
        });
    }

    public class PictureAdapter extends BaseQuickAdapter<OrderImage, BaseViewHolder> {
        public PictureAdapter(List<OrderImage> list) {
            super(R.layout.item_mortgage_picture_rv, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderImage item) {
            helper.addOnClickListener(R.id.imv_pic);
            helper.addOnClickListener(R.id.imv_add);
            helper.addOnClickListener(R.id.imv_close);
            // The close button needs both a URL and the removable flag, so a removable add slot
            // shows no close button.
            helper.setVisible(R.id.imv_pic, !TextUtil.isEmpty(item.getUrl()));
            helper.setVisible(R.id.imv_add, TextUtil.isEmpty(item.getUrl()));
            helper.setVisible(R.id.imv_close, item.isRemovable() && !TextUtil.isEmpty(item.getUrl()));
            Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.imv_pic));
        }
    }
}
