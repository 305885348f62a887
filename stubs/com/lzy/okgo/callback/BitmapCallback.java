/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.callback.BitmapCallback (library not served by Maven Central).
 */
package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.ResponseBody;

/**
 * Decodes the body into a Bitmap no larger than maxWidth x maxHeight (aspect kept; 0 = no limit
 * on that side).
 */
public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    private final int maxWidth;
    private final int maxHeight;

    /**
     * The no-argument form sets no size limit in this stub, so images decode at full size; OkGo's
     * own default constructor caps them at 1000 x 1000.
     */
    public BitmapCallback() {
        this(0, 0);
    }

    public BitmapCallback(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Bitmap convertResponse(okhttp3.Response response) throws Throwable {
        byte[] bytes;
        try (ResponseBody body = response.body()) {
            if (body == null) return null;
            bytes = body.bytes();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int w = options.outWidth, h = options.outHeight;
        int sample = 1;
        while ((maxWidth > 0 && w / (sample * 2) >= maxWidth) || (maxHeight > 0 && h / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) throw new IllegalStateException("response is not an image");
        float scale = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) scale = (float) maxWidth / bitmap.getWidth();
        if (maxHeight > 0 && bitmap.getHeight() * scale > maxHeight) scale = (float) maxHeight / bitmap.getHeight();
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        return bitmap;
    }
}
