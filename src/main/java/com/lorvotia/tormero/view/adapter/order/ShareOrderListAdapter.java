/*
 * Lists the user's shared orders, published or draft, each with its text, an action button and a
 * nested three-column image grid. A homepage value of "1" selects the published labels, and any
 * other value, null included, selects the draft ones. Tapping a grid image opens
 * PreviewPhotoActivity with that image's URL and applies a zoom-in transition on the host
 * activity.
 */
package com.lorvotia.tormero.view.adapter.order;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ShareOrderListBean;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.auth.PreviewPhotoActivity;

import java.util.List;

public class ShareOrderListAdapter extends BaseQuickAdapter<ShareOrderListBean, BaseViewHolder> {
    Activity mActivity;

    public ShareOrderListAdapter(Activity activity, List<ShareOrderListBean> data) {
        super(R.layout.item_share_order_list, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareOrderListBean item) {
        // Taps on tv_action go to the outer adapter's child-click listener, which the host sets.
        helper.addOnClickListener(R.id.tv_action);
        helper.setText(R.id.tv_brand, item.getBrandName() + item.getSeriesName() + item.getYear() + item.getProductName());
        helper.setText(R.id.tv_content, item.getComment());
        // For example, "1" gives 已发表 followed by the creation time, and anything else gives 草稿保存于
        // followed by the time.
        helper.setText(R.id.tv_date, ("1".equals(item.getHomepage()) ? "已发表 " : "草稿保存于 ") + item.getCreateTime());
        helper.setText(R.id.tv_action, "1".equals(item.getHomepage()) ? "主页撤回" : "编辑");
        // setGone shows the view when its argument is true. So the comment is hidden when empty,
        // and tv1, the brand and the action are hidden when there is no order number.
        helper.setGone(R.id.tv_content, !TextUtil.isEmpty(item.getComment()));
        helper.setGone(R.id.tv1, !TextUtil.isEmpty(item.getOrderNo()));
        helper.setGone(R.id.tv_brand, !TextUtil.isEmpty(item.getOrderNo()));
        helper.setGone(R.id.tv_action, !TextUtil.isEmpty(item.getOrderNo()));

        RecyclerView picRv = helper.getView(R.id.rv_pic);
        picRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PictureAdapter pictureAdapter = new PictureAdapter(item.getImageUrl());
        picRv.setAdapter(pictureAdapter);
        // Binds the grid adapter to its RecyclerView. The item click listener below is set on that
        // adapter and reports its taps.
        pictureAdapter.bindToRecyclerView(picRv);
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreviewPhotoActivity.previewPhoto(mContext, ((ShareOrderListBean.ImageUrl) adapter.getData().get(position)).getImageUrl());
                // Called right after the preview is started, so the transition applies to that
                // launch.
                mActivity.overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out);
            }
        });
    }

    public class PictureAdapter extends BaseQuickAdapter<ShareOrderListBean.ImageUrl, BaseViewHolder> {
        public PictureAdapter(List<ShareOrderListBean.ImageUrl> list) {
            super(R.layout.item_share_order_picture_grid, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareOrderListBean.ImageUrl item) {
            Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.imv_pic));
        }
    }

}
