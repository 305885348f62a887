// Stand-in for Tencent LiteAV's log (com.tencent.rtmp.TXLog; the SDK logs through its native library):
// writes to android.util.Log.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
