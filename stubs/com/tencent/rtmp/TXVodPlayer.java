// Stand-in for Tencent LiteAV's video-on-demand player (the SDK needs its native library and a licence):
// plays with Android's MediaPlayer into a SurfaceView inside the TXCloudVideoView, and reports the SDK's
// event numbers to the listener: 2013 prepared, 2004 playback begun, 2003 first frame shown, 2006 ended,
// -2303 the address could not be opened, -2301 playback failed. Render mode and rotation are kept, not
// applied (the video fills the view).
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * startPlay releases any earlier MediaPlayer and prepares the new one asynchronously; playing
 * records whether playback is wanted, so pause and resume before preparation only set that flag,
 * the prepared callback then starts playback, and 2004 is reported once per startPlay.
 */
public class TXVodPlayer {
    private final Context context;
    private MediaPlayer player;
    private SurfaceHolder surface;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private boolean autoPlay = true;
    private boolean mute;
    private boolean prepared;
    private boolean playing; // wanted playing: starts when prepared
    private boolean begun;
    private int renderMode;
    private int renderRotation;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        SurfaceView surfaceView = new SurfaceView(view.getContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surface = holder;
                if (player != null) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surface = null;
                if (player != null) player.setDisplay(null);
            }
        });
        view.removeAllViews();
        view.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Returns 0 when the address was opened, -1 when not (and reports -2303). */
    public int startPlay(String url) {
        stopPlay(true);
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(context, Uri.parse(url));
        } catch (Exception e) {
            mp.release();
            event(-2303);
            return -1;
        }
        player = mp;
        playing = autoPlay;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            event(2013);
            if (playing) begin();
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) event(2003);
            return false;
        });
        mp.setOnCompletionListener(p -> event(2006));
        mp.setOnErrorListener((p, what, extra) -> {
            event(-2301);
            return true;
        });
        applyMute();
        if (surface != null) mp.setDisplay(surface);
        mp.prepareAsync();
        return 0;
    }

    public void pause() {
        playing = false;
        if (prepared && player.isPlaying()) player.pause();
    }

    public void resume() {
        playing = true;
        if (prepared && !player.isPlaying()) begin();
    }

    /** Seeks to the given second. */
    public void seek(float seconds) {
        if (prepared) player.seekTo((int) (seconds * 1000));
    }

    /**
     * clearLastFrame is ignored here, whereas the SDK clears the view's last frame when it is
     * true.
     */
    public int stopPlay(boolean clearLastFrame) {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playing = false;
        begun = false;
        return 0;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyMute();
    }

    private void begin() {
        player.start();
        if (!begun) {
            begun = true;
            event(2004);
        }
    }

    private void applyMute() {
        if (player != null) player.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    /**
     * Every event carries an empty Bundle and onNetStatus is never called, whereas the SDK fills
     * the bundle with event details and reports network status during playback.
     */
    private void event(int event) {
        if (listener != null) listener.onPlayEvent(this, event, new Bundle());
    }
}
