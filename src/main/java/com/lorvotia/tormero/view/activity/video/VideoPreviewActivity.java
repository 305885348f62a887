package com.lorvotia.tormero.view.activity.video;

import android.os.Bundle;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Full-screen preview of one video, a local file or a URL passed as "key_video_editer_path". It
 * plays at once; a tap on the video closes the screen.
 */
public class VideoPreviewActivity extends BaseActivity {
    TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mTXVodPlayer;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("key_video_editer_path");
        mTXVodPlayer = new TXVodPlayer(context);
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        if (path != null) {
            mTXVodPlayer.startPlay(path);
        }
    }

    void back() {
        finish();
        overridePendingTransition(R.anim.screen_no_anim_out, R.anim.screen_zoom_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        mTXVodPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mTXVodPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTXVodPlayer.stopPlay(true);
    }
}
