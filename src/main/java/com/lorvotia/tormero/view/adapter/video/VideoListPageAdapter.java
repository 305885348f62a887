/*
 * Pages through a list of managed videos one full page per item, each page creating its own
 * TXVodPlayer bound to that page's cloud video view and recorded in playerInfoList. Pages are
 * built in instantiateItem and torn down in destroyItem, which stops and drops the player for that
 * position, while onDestroy stops all that remain. Playback events from every per-page player
 * arrive in onPlayEvent, but resuming, cover hiding and play-icon hiding act on the host-supplied
 * mTXVodPlayer, mIvCover and imvPlay from the three setters. Tapping the heart posts a like and
 * updates the heart and count once the server answers.
 */
package com.lorvotia.tormero.view.adapter.video;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.tormero.event.ReloadVideoManageEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter is its own vod listener, so each player it creates reports to the same onPlayEvent
 * and is matched back to its page through findPlayerInfo.
 */
public class VideoListPageAdapter extends PagerAdapter implements ITXVodPlayListener {
    private static final String TAG = "VideoListPageAdapter";
    private Context context;
    /**
     * getCount and every page read this list by position, so positions must stay valid while their
     * pages exist.
     */
    private List<VideoManageBean.Result> mTCLiveInfoList;
    /**
     * The player the host treats as current; only events from this instance resume playback, hide
     * the cover on event 2003 or get logged as errors.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * Host-supplied views: imvPlay is hidden by restartPlay, and mIvCover is hidden on events 2003
     * and 2004.
     */
    private ImageView mIvCover, imvPlay;
    /**
     * One entry per live page, added by instantiatePlayerInfo and removed by destroyPlayerInfo or
     * onDestroy.
     */
    private ArrayList<PlayerInfo> playerInfoList = new ArrayList<PlayerInfo>();

    public VideoListPageAdapter(Context context, List<VideoManageBean.Result> liveInfoList) {
        super();
        this.context = context;
        this.mTCLiveInfoList = liveInfoList;
    }

    public void setTXVodPlayer(TXVodPlayer player) {
        mTXVodPlayer = player;
    }

    public void setImvCover(ImageView imvCover) {
        this.mIvCover = imvCover;
    }

    public void setImvPlay(ImageView imvPlay) {
        this.imvPlay = imvPlay;
    }

    @Override
    public int getCount() {
        return mTCLiveInfoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent so the view is detached; it is added to the container at the
        // end of this method.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_video_list, null);
        ImageView playerCover = view.findViewById(R.id.player_iv_cover);
        ImageView ivReplay = view.findViewById(R.id.imv_play);
        ImageView imvPhoto = view.findViewById(R.id.imv_photo);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvHeartNum = view.findViewById(R.id.tv_heart_num);
        TextView tvEyeNum = view.findViewById(R.id.tv_eye_num);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView imvHeart = view.findViewById(R.id.imv_heart);
        // Looked up once per page; the click lambdas below capture this item, the page's views and
        // the position.
        VideoManageBean.Result currentLiveInfo = mTCLiveInfoList.get(position);

        Glide.with(context).load(R.mipmap.icon_video_list_photo).placeholder(R.mipmap.icon_video_list_photo).into(imvPhoto);

        // The merchant name is a fixed string, not taken from the item.
        tvName.setText("示例商家");
        tvContent.setText(currentLiveInfo.getVideoCopyWriting());
        tvHeartNum.setText(currentLiveInfo.getUpvoteNumber());
        tvEyeNum.setText(currentLiveInfo.getBrowseNumber());
        imvHeart.setImageResource(currentLiveInfo.isUpvoteFlag() ? R.mipmap.icon_heart_red : R.mipmap.icon_heart);

        TXCloudVideoView playerContainer = (TXCloudVideoView) view.findViewById(R.id.player_cloud_view);
        // A new player is created for each instantiated page and startPlay is called on each;
        // whether playback begins at once depends on the autoplay flag set for that position.
        PlayerInfo playerInfo = instantiatePlayerInfo(position);
        playerInfo.playerView = playerContainer;
        playerInfo.txVodPlayer.setPlayerView(playerContainer);
        playerInfo.txVodPlayer.startPlay(playerInfo.playURL);
        // Tapping the video resumes through restartPlay when the replay icon is visible, otherwise
        // pauses this page's own player and shows the replay icon; restartPlay acts on the
        // host-supplied player and play icon rather than on this page's.
        playerContainer.setOnClickListener(v -> {
            if (ivReplay.getVisibility() == View.VISIBLE) {
                restartPlay();
            } else {
                playerInfo.txVodPlayer.pause();
                ivReplay.setVisibility(View.VISIBLE);
            }
        });
        ivReplay.setOnClickListener(v -> {
            restartPlay();
        });

        // Each tap sends a like request; the heart and the count change only in the server's
        // success callback.
        imvHeart.setOnClickListener(v -> {
            beatHeart(currentLiveInfo.getId(), imvHeart, tvHeartNum, position);
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page's player is stopped and removed before its view leaves the container, so no
        // off-screen page keeps playing.
        this.destroyPlayerInfo(position);
        container.removeView((View) object);
    }

    /**
     * Builds a player with this adapter as listener and a cache folder under external storage
     * holding at most five items, then copies the url, id and optional brand title from the item
     * at pos and registers the entry in playerInfoList.
     */
    protected PlayerInfo instantiatePlayerInfo(int pos) {
        TXCLog.d(TAG, "instantiatePlayerInfo " + pos);
        final PlayerInfo playerInfo = new PlayerInfo();
        final TXVodPlayer txVodPlayer = new TXVodPlayer(context);
        txVodPlayer.setRenderRotation(0);
        txVodPlayer.setRenderMode(1);
        txVodPlayer.setVodListener(this);

        TXVodPlayConfig txVodPlayConfig = new TXVodPlayConfig();
        txVodPlayConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        txVodPlayConfig.setMaxCacheItems(5);
        txVodPlayer.setConfig(txVodPlayConfig);
        boolean isAutoPlay = false;
        // Only position 0 gets autoplay; every other page's player is created with it off.
        if (pos == 0) isAutoPlay = true;
        txVodPlayer.setAutoPlay(isAutoPlay);

        VideoManageBean.Result currentLiveInfo = null;
        currentLiveInfo = mTCLiveInfoList.get(pos);
        playerInfo.playURL = currentLiveInfo.getVideoUrl();
        playerInfo.txVodPlayer = txVodPlayer;
        playerInfo.pos = pos;
        playerInfo.id = currentLiveInfo.getId();
        // title stays null when the car model or its brand name is absent.
        if (currentLiveInfo.getCarModel() != null && currentLiveInfo.getCarModel().getBrandName() != null) {
            playerInfo.title = currentLiveInfo.getCarModel().getBrandName();
        }
        playerInfoList.add(playerInfo);
        return playerInfo;
    }

    protected void destroyPlayerInfo(int pos) {
        // Loops until no entry for pos remains, so duplicates left by instantiating the same
        // position more than once are all stopped and removed.
        for (; ; ) {
            PlayerInfo playerInfo = findPlayerInfo(pos);
            if (playerInfo == null) {
                break;
            }
            playerInfo.txVodPlayer.stopPlay(true);//清除最后一帧画面
            playerInfoList.remove(playerInfo);
            TXCLog.d(TAG, "destroyPlayerInfo " + pos);
        }
    }

    /**
     * Linear scan that returns the first entry with this position, or null when none exists.
     */
    public PlayerInfo findPlayerInfo(int pos) {
        for (int i = 0; i < playerInfoList.size(); ++i) {
            PlayerInfo playerInfo = playerInfoList.get(i);
            if (playerInfo.pos == pos) {
                return playerInfo;
            }
        }
        return null;
    }

    /**
     * Maps a player reported by a callback back to its page entry by reference.
     */
    public PlayerInfo findPlayerInfo(TXVodPlayer player) {
        for (int i = 0; i < playerInfoList.size(); ++i) {
            PlayerInfo playerInfo = playerInfoList.get(i);
            if (playerInfo.txVodPlayer == player) {
                return playerInfo;
            }
        }
        return null;
    }

    /**
     * Stops every page's player and clears the list; pages destroyed afterwards find no entry and
     * only remove their view.
     */
    public void onDestroy() {
        for (PlayerInfo playerInfo : playerInfoList) {
            playerInfo.txVodPlayer.stopPlay(true);
        }
        playerInfoList.clear();
    }




    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        // Event 2006 resumes the current player and hides the play icon through restartPlay,
        // whichever player reported it.
        if (event == 2006) {
            restartPlay();
        } else if (event == 2003) {
            // Marks the reporting page as begun, which the 2004 branch checks before hiding the
            // cover.
            PlayerInfo playerInfo = findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }

            // mIvCover is used without a null check, so setImvCover must have been called before
            // the current player reports this event.
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == 2013) {
            // Event 2013 resumes the current player only; the same event from other pages is
            // ignored.
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == 2004) {
            PlayerInfo playerInfo = findPlayerInfo(player);
            // Hides the cover only for a page that has already seen event 2003; unlike that
            // branch, it does not check which player is current.
            if (playerInfo != null && playerInfo.isBegin) {
                mIvCover.setVisibility(View.GONE);
                TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                String desc = null;
                switch (event) {
                    case -2303:
                        desc = "文件不存在";
                        break;
                    case -2304:
                        desc = "h265解码失败";
                        break;
                    case -2305:
                        desc = "HLS解密key获取失败";
                        break;
                    case -2302:
                        desc = "获取加速拉流地址失败";
                        break;
                    case -2306:
                        desc = "获取点播文件信息失败";
                        break;
                }
                TXCLog.e(TAG, "event:" + event + ":desc" + desc);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

    /**
     * Each step is skipped when its target has not been supplied yet, so calling this before the
     * setters does nothing.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null)
            mTXVodPlayer.resume();
        if (imvPlay != null)
            imvPlay.setVisibility(View.GONE);
    }

    /**
     * Per-page record linking a position to its player and view; pos is the lookup key, isBegin is
     * set on event 2003, and title and id are copied from the item.
     */
    public class PlayerInfo {
        public String playURL;
        public TXVodPlayer txVodPlayer;
        public View playerView;
        public int pos;                // position in the list
        public boolean isBegin;
        public String title;
        public int id;
    }

    /**
     * Posts the video id to the like endpoint, and id must be non-null because it is unboxed. On
     * CODE_OK with non-null data, true shows the red heart and adds one to the displayed count,
     * while false shows the plain heart and subtracts one, so 12 becomes 13 or 11; a
     * ReloadVideoManageEvent is then posted on the default EventBus. The count is read back from
     * the TextView, so it must hold a plain integer or parseInt throws.
     */
    private void beatHeart(Integer id, ImageView imvHeart, TextView tvHeartNum, int pos) {
        HttpParams params = new HttpParams();
        params.put("id", id.intValue());
        HttpUtil.post(context, RequestUrls.VIDEO_LIKE, params, new JsonCallback<LzyResponse<Boolean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Boolean>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    if (response.body().data != null) {

                        if (response.body().data) {
                            imvHeart.setImageResource(R.mipmap.icon_heart_red);
                            int num = Integer.parseInt(TextUtil.getString(tvHeartNum));
                            tvHeartNum.setText(String.valueOf(num + 1));
                        } else {
                            imvHeart.setImageResource(R.mipmap.icon_heart);
                            int num = Integer.parseInt(TextUtil.getString(tvHeartNum));
                            tvHeartNum.setText(String.valueOf(num - 1));
                        }
                        EventBus.getDefault().post(new ReloadVideoManageEvent());
                    }
                }
            }
        });
    }

    /**
     * Posts the video id to the view-count endpoint; id must be non-null, and the success callback
     * changes no view.
     */
    public void addViewNum(Integer id, TextView num, int pos) {
        HttpParams params = new HttpParams();
        params.put("id", id.intValue());
        HttpUtil.post(context, RequestUrls.VIDEO_VIEW_NUM, params, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    // the returned data is not used
                }
            }
        });
    }
}
