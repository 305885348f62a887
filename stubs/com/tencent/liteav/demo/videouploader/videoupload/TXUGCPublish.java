// Stand-in for the LiteAV demo module's uploader to Tencent Cloud VOD (the demo modules were never
// published; the cloud can't be reached): reads the video file through on a worker thread, reporting the
// bytes read as progress, then completes with retCode 0 and the files it was handed as the result's
// videoURL and coverURL (the paths as given). A video that can't be read completes with retCode 1015 and
// the reason in descMsg. After canclePublish nothing more is reported. Callbacks come on the main thread.
package com.tencent.liteav.demo.videouploader.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TXUGCPublish {
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private volatile boolean cancelled;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Returns 0 once the upload has started. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        cancelled = false;
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            File video = new File(param.videoPath == null ? "" : param.videoPath);
            long total = video.length();
            try (InputStream in = new FileInputStream(video)) {
                byte[] buffer = new byte[256 * 1024];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0 && !cancelled; ) {
                    done += n;
                    long uploaded = done;
                    post(() -> listener.onPublishProgress(uploaded, total));
                }
                result.retCode = 0;
                result.descMsg = "";
                result.videoURL = param.videoPath;
                result.coverURL = param.coverPath;
            } catch (IOException e) {
                result.retCode = 1015;
                result.descMsg = "video not readable: " + e.getMessage();
            }
            post(() -> listener.onPublishComplete(result));
        }, "TXUGCPublish").start();
        return 0;
    }

    public void canclePublish() {
        cancelled = true;
    }

    private void post(Runnable callback) {
        main.post(() -> {
            if (!cancelled && listener != null) callback.run();
        });
    }
}
