// Stand-in for the LiteAV demo module's preferences helper (the demo modules were never published): real
// SharedPreferences. The screen that asks for a video stores its own key as the "creater"; the record and
// choose stand-ins store the video's path under that key.
package com.tencent.liteav.demo.player.superplayer;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
    private static final String FILE = "liteav_video";
    private static final String KEY_CREATER = "video_creater";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putVideoCreater(Context context, String creater) {
        prefs(context).edit().putString(KEY_CREATER, creater).apply();
    }

    /** The key last stored by putVideoCreater, or "" when none. */
    public static String getVideoCreater(Context context) {
        return prefs(context).getString(KEY_CREATER, "");
    }

    public static void putVideoPath(Context context, String key, String path) {
        prefs(context).edit().putString(key, path).apply();
    }

    /** The path stored under key, or "" when none. */
    public static String getVideoPath(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
