/*
 * Binds each VideoManageBean.Result into an item_video_manage cell. Each cell shows either the
 * drafts label alone or the cover, caption and view count, depending on whether the result has an
 * id.
 */
package com.lorvotia.tormero.view.adapter.video;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.VideoManageBean;

import java.util.List;

/**
 * 管理小视频（两列宫格）
 */
public class VideoManageAdapter extends BaseQuickAdapter<VideoManageBean.Result, BaseViewHolder> {

    public VideoManageAdapter(List<VideoManageBean.Result> datas) {
        super(R.layout.item_video_manage, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoManageBean.Result item) {
        // The drafts tile is a blank Result without an id; it shows only its label.
        boolean draftsTile = item.getId() == null;
        // Visibility is set on every bind in both cases, because a recycled cell may still carry
        // the other layout's state.
        helper.setGone(R.id.tv_drafts, draftsTile);
        helper.setGone(R.id.imv_pic, !draftsTile);
        helper.setGone(R.id.tv_content, !draftsTile);
        helper.setGone(R.id.tv_eye_num, !draftsTile);
        if (draftsTile) {
            // Returning here means the drafts tile never starts a Glide load.
            return;
        }
        Glide.with(mContext).load(item.getVideoCover()).into((ImageView) helper.getView(R.id.imv_pic));
        helper.setText(R.id.tv_content, item.getVideoCopyWriting());
        // A missing browse count is shown as "0" rather than passing null to setText.
        helper.setText(R.id.tv_eye_num, item.getBrowseNumber() == null ? "0" : item.getBrowseNumber());
    }
}
