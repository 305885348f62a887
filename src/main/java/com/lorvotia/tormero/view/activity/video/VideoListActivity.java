/*
 * Plays a list of videos passed in through the intent as a full-screen vertical pager, with
 * VideoListPageAdapter supplying one player per page. When a page settles at offset 0, the page
 * transformer takes the adapter's player for mCurrentPosition, resumes it and stores it in
 * mTXVodPlayer. onPageSelected rewinds and pauses the stored player and records a view for the new
 * page. mTXVodPlayer is the state the lifecycle callbacks and the phone listener act on, and the
 * listener mutes it while a call rings or is active. An action button opens a bottom dialog that
 * sends the current video to the operation presenter.
 */
package com.lorvotia.tormero.view.activity.video;

import android.app.Service;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.tormero.custom.BottomDialog;
import com.lorvotia.tormero.custom.VerticalViewPager;
import com.lorvotia.tormero.custom.VideoOperationPresenter;
import com.lorvotia.tormero.view.adapter.video.VideoListPageAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity {

    public static String TAG = "VideoListActivity";
    /**
     * Intent extra keys: the start index, whether the more icon is shown, and the serializable
     * list of videos.
     */
    public static String POSITION = "currentPosition";
    public static String ACTION = "video_action";
    public static String DATA = "video_list";
    private List<VideoManageBean.Result> data = new ArrayList<>();

    @BindView(R.id.vvp)
    VerticalViewPager mVerticalViewPager;

    private VideoListPageAdapter mPagerAdapter;

    /**
     * Start index read from the intent, defaulting to 0, and applied by initPlayerSDK once the
     * adapter exists.
     */
    private int mInitTCLiveInfoPosition = 0;
    /**
     * Index of the selected page, written in onPageSelected and read by the transformer and the
     * withdraw dialog.
     */
    private int mCurrentPosition = 0;

    /**
     * View and player of the page that last settled at offset 0; both stay null until the
     * transformer has run once.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mTXVodPlayer;

    /**
     * Registered with TelephonyManager in initPhoneListener and unregistered in onDestroy.
     */
    private PhoneStateListener mPhoneListener = null;
    @BindView(com.lorvotia.common.R.id.tv_title)
    TextView tvTitle;
    /**
     * View-count text of the settled page, handed to addViewNum when the selection changes.
     */
    private TextView tvEyeNum;
    private BottomDialog dialogView;

    @Override
    public void initView() {
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> finish());
        mInitTCLiveInfoPosition = getIntent().getIntExtra(POSITION, 0);
        data = (List<VideoManageBean.Result>) getIntent().getSerializableExtra(DATA);
        boolean hasAction = getIntent().getBooleanExtra(ACTION, false);
        // Only the icon depends on this flag; the click handler is bound by Butter Knife in every
        // case.
        if(hasAction) {
            ImageView btnAction = findViewById(com.tormero.webview.R.id.btn_action);
            btnAction.setImageResource(R.mipmap.icon_more_dot);
        }
        // The adapter has to be in place before initPlayerSDK moves the pager to the start index,
        // and the phone listener is created after that.
        initViews();
        initPlayerSDK();
        initPhoneListener();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // Keeps two pages on each side of the current one alive, so their views and players are
        // not torn down during short swipes.
        mVerticalViewPager.setOffscreenPageLimit(2);
        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TXLog.i(TAG, "mVerticalViewPager, onPageScrolled position = " + position);
            }

            @Override
            public void onPageSelected(int position) {
                TXLog.i(TAG, "mVerticalViewPager, onPageSelected position = " + position);
                // The previously stored player is rewound to 0 and paused, so returning to that
                // page starts the video from the beginning.
                mCurrentPosition = position;
                TXLog.i(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();//暂停播放
                }

                VideoListPageAdapter.PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if(playerInfo != null) {
                    mPagerAdapter.addViewNum(playerInfo.id, tvEyeNum, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                TXLog.i(TAG, "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + mCurrentPosition);
                // Only the page lying exactly in place at offset 0 is processed; pages mid-swipe
                // or off screen return at once.
                if (position != 0) {//不为0，说明pagerView不是选中状态
                    return;
                }
                ViewGroup layout = (ViewGroup) page;
                mTXCloudVideoView = layout.findViewById(R.id.player_cloud_view);
                ImageView imvCover = layout.findViewById(R.id.player_iv_cover);
                ImageView imvPlay = layout.findViewById(R.id.imv_play);
                tvEyeNum = layout.findViewById(R.id.tv_eye_num);

                // The player is looked up by mCurrentPosition rather than from the page view, and
                // when the adapter holds no entry for that index the stored player, cover and
                // title stay unchanged.
                VideoListPageAdapter.PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (playerInfo != null) {
                    playerInfo.txVodPlayer.resume();
                    mTXVodPlayer = playerInfo.txVodPlayer;
                    imvCover.setVisibility(View.GONE);
                    imvPlay.setVisibility(View.GONE);
                    //重新赋值对象后，需要调用该方法重新设置变量
                    mPagerAdapter.setTXVodPlayer(mTXVodPlayer);
                    mPagerAdapter.setImvCover(imvCover);
                    mPagerAdapter.setImvPlay(imvPlay);
                    tvTitle.setText(playerInfo.title);
                    // Points the call listener at the new player, so call muting follows the video
                    // that is currently on screen.
                    if (mPhoneListener != null) {
                        ((TXPhoneStateListener) mPhoneListener).mPlayer = new WeakReference<>(mTXVodPlayer);
                    }
                }
            }
        });

        mPagerAdapter = new VideoListPageAdapter(context, data);
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }

    private void initPhoneListener() {
        if (mPhoneListener == null) {
            // The listener starts with the player present at this moment. transformPage updates it
            // on later page changes.
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }

        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        // LISTEN_CALL_STATE limits the callbacks to onCallStateChanged.
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void initPlayerSDK() {
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_list;
    }

    @OnClick(com.tormero.webview.R.id.btn_action)
    void showWithdrawDialog() {
        // The dialog is built once on first click and reused, and each later click toggles it
        // between shown and dismissed.
        if (dialogView == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_list, null);
            dialogView = new BottomDialog(this, view, 1f, 0f);
            view.findViewById(R.id.btn_withdraw).setOnClickListener(view1 -> {
                dialogView.dismiss();
                // Operates on the video at the current page index, using operation code "-2".
                new VideoOperationPresenter(VideoListActivity.this).operateVideo(data.get(mCurrentPosition), "-2");
            });
            view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> dialogView.dismiss());
        }
        if (dialogView.isShowing()) {
            dialogView.dismiss();
        } else {
            dialogView.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the activity's resume and pause on to the view and player of the settled page
        // only.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Teardown releases the current view, lets the adapter release its players, stops playback
        // with the last frame cleared, and then unregisters the call listener with LISTEN_NONE.
        super.onDestroy();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        mPagerAdapter.onDestroy();
        stopPlay(true);
        mTXVodPlayer = null;
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    /**
     * Does nothing when no page has settled yet.
     */
    public void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    /**
     * Static and holding the player through a WeakReference, so the listener registered with the
     * system service does not itself keep the player reachable.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // The reference may be empty, either because the player was collected or because none
            // existed when it was set, so each branch checks for null.
            TXVodPlayer player = mPlayer.get();

            // Idle unmutes the player, while ringing and off-hook both mute it.
            switch (state) {
                //电话挂断
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
            }
        }
    }
}
