/*
 * Shows saved video drafts with a cover image, copy text and a trimmed creation date. Delete,
 * publish, text and cover are wired as child clicks so the host screen can act on each draft by
 * position.
 */
package com.lorvotia.tormero.view.adapter.video;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.tormero.utils.TextUtil;

import java.util.List;

/**
 * 视频草稿
 */
public class VideoDraftsAdapter extends BaseQuickAdapter<VideoManageBean.Result, BaseViewHolder> {

    public VideoDraftsAdapter(List<VideoManageBean.Result> datas) {
        super(R.layout.item_video_drafts, datas);
     }

    @Override
    protected void convert(BaseViewHolder helper, VideoManageBean.Result item) {
        // All four targets report through the adapter's single item-child-click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.btn_delete).addOnClickListener(R.id.btn_publish)
                .addOnClickListener(R.id.tv_content).addOnClickListener(R.id.imv_pic);

        // The cover is loaded asynchronously from getVideoCover into the picture view that is also
        // a click target.
        Glide.with(mContext).load(item.getVideoCover()).into((ImageView) helper.getView(R.id.imv_pic));

        helper.setText(R.id.tv_content, item.getVideoCopyWriting());

        // Keeps only the first 10 characters, so "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd".
        // Strings of 10 characters or fewer leave the date blank.
        if (!TextUtil.isEmpty(item.getCreateDate()) && item.getCreateDate().length() > 10) {
            helper.setText(R.id.tv_date, item.getCreateDate().substring(0, 10));
        } else {
            helper.setText(R.id.tv_date, "");
        }
    }
}
