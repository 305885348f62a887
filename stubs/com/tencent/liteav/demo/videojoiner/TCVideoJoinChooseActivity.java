// Stand-in for the LiteAV demo module's video chooser (the demo modules were never published): the record
// stand-in's flow with a video picked from the device (ACTION_GET_CONTENT, video/*) instead of recorded.
// The "CHOOSE_TYPE" extra is not read: one video is picked.
package com.tencent.liteav.demo.videojoiner;

import android.content.Intent;

import com.tencent.liteav.demo.videorecord.TCVideoSettingActivity;

public class TCVideoJoinChooseActivity extends TCVideoSettingActivity {
    @Override
    protected Intent videoSource() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
    }
}
