// Stand-in for the LiteAV demo module's record screen (the demo modules were never published): asks the
// device's camera app for a video (MediaStore.ACTION_VIDEO_CAPTURE), copies it into the app's files, stores
// its path under the key the asking screen left in SharePreferenceUtils ("creater") and opens that key as
// an ARouter path with the path in "key_video_editer_path" and "key_video_is_new" true (a fresh recording,
// as the release screen reads it; keys that are no route are left at that), then closes. Without a video it
// just closes.
package com.tencent.liteav.demo.videorecord;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.liteav.demo.player.superplayer.SharePreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TCVideoSettingActivity extends Activity {
    private static final int REQUEST_VIDEO = 1;

    /** The device screen that supplies the video. */
    protected Intent videoSource() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(videoSource(), REQUEST_VIDEO);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = resultCode == RESULT_OK && data != null && data.getData() != null ? copy(data.getData()) : null;
        if (path != null) {
            String creater = SharePreferenceUtils.getVideoCreater(this);
            SharePreferenceUtils.putVideoPath(this, creater, path);
            if (creater.startsWith("/")) {
                ARouter.getInstance().build(creater).withString("key_video_editer_path", path)
                        .withBoolean("key_video_is_new", true)
                        .navigation(this, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                            }
                        });
            }
        }
        finish();
    }

    private String copy(Uri uri) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        File file = new File(dir != null ? dir : getFilesDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getPath();
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }
}
