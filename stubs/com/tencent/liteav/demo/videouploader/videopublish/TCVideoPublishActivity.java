// Stand-in for the LiteAV demo module's publish screen (the demo modules were never published): only its
// static saveBitmap is used, so only that is here.
package com.tencent.liteav.demo.videouploader.videopublish;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class TCVideoPublishActivity {
    /** Writes bitmap to path as a JPEG; false when it can't be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
