/*
 * Builds, converts and stores bitmaps: JPEG bytes, PNG files in the cache folder, gallery entries,
 * a blocking Glide download, and composite images drawn on a new ARGB_8888 canvas. The composite
 * helpers return a new bitmap and do not recycle their inputs. drawMiniProgramCode and
 * drawInviteCode both go through drawTextBelow, and saveImageToGallery wraps saveImage and adds a
 * toast. Sizes given in dp are converted with ScreenUtil.dp2px, which is why those methods need a
 * context.
 */
package com.lorvotia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lorvotia.common.base.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理工具类：缩放、合成二维码图、截图、保存
 */
public class BitmapUtil {

    /**
     * Compresses to JPEG (quality 90); the source is recycled when needRecycle.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, output);
        if (needRecycle) {
            bmp.recycle();
        }
        // The bytes were already written to the stream, so recycling the source first doesn't
        // affect them.
        return output.toByteArray();
    }

    /**
     * Writes the bitmap as a PNG into the app's cache folder; null if it can't be written.
     */
    public static File bitmapToFile(Bitmap bitmap) {
        // The file goes in the app-private cache directory and is named after the current time in
        // milliseconds.
        File file = new File(AppContext.get().getCacheDir(), "img_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream whether compress succeeds or throws, before the
        // file is returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Downloads an image and decodes it; blocks, so call it off the main thread. Null on failure.
     */
    public static Bitmap getBitmap(String url, Context context) {
        try {
            // submit().get() blocks until Glide finishes. Using the application context ties the
            // load to the app rather than to a screen that may close.
            return Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 缩放到指定宽高
     */
    public static Bitmap imageScale(Bitmap bitmap, int dstWidth, int dstHeight) {
        // Filtering smooths the scaled pixels. The aspect ratio is kept only if the caller's sizes
        // keep it.
        return Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
    }

    public static Bitmap createMiniProgramCodeBitmap(Context context, Bitmap background, Bitmap code) {
        // A radius of 0 leaves the corners square.
        return createMiniProgramCodeBitmap(context, background, code, 0f);
    }

    /**
     * The code drawn in the middle of the background, with the corners rounded by radiusDp.
     */
    public static Bitmap createMiniProgramCodeBitmap(Context context, Bitmap background, Bitmap code, float radiusDp) {
        int width = background.getWidth();
        int height = background.getHeight();
        // The result takes the background's size. The code is not scaled, so a code larger than
        // the background is cut off equally on each side.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = ScreenUtil.dp2px(context, radiusDp);
        // The rounded rectangle acts as a mask. Under SRC_IN, the background then shows only
        // inside that shape, so the corners stay transparent.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(background, 0, 0, paint);
        // The transfer mode is cleared so the code draws normally over the masked background.
        paint.setXfermode(null);
        // For example, a 600×800 background and a 200×200 code put the code's top-left corner at
        // (200, 300).
        canvas.drawBitmap(code, (width - code.getWidth()) / 2f, (height - code.getHeight()) / 2f, paint);
        return result;
    }

    /**
     * 在图片下方加一栏写上名称
     */
    public static Bitmap drawMiniProgramCode(Context context, Bitmap bitmap, String name) {
        return drawTextBelow(context, bitmap, name, Color.parseColor("#333333"));
    }

    /**
     * 在图片下方加一栏写上邀请码
     */
    public static Bitmap drawInviteCode(Context context, Bitmap bitmap, String inviteCode) {
        // A null invite code prints just the label.
        return drawTextBelow(context, bitmap, "邀请码：" + (inviteCode == null ? "" : inviteCode), Color.parseColor("#333333"));
    }

    /**
     * A white band 40dp high under the image, with the text centred in it (16dp). A null bitmap
     * gives null.
     */
    private static Bitmap drawTextBelow(Context context, Bitmap bitmap, String text, int color) {
        if (bitmap == null) {
            return null;
        }
        // At density 3 the band is 120 px, so a 300×300 image gives a 300×420 result.
        int band = ScreenUtil.dp2px(context, 40);
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + band, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // White fills the whole canvas, and the image then covers the top, so only the band stays
        // plain white.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (text != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setTextSize(ScreenUtil.dp2px(context, 16));
            paint.setTextAlign(Paint.Align.CENTER);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // With CENTER alignment x is the middle. The baseline sits half the text height below
            // the band's centre: a 120 px band, 36 px text and a 300 px image give y = 300 + 78 =
            // 378.
            canvas.drawText(text, result.getWidth() / 2f, bitmap.getHeight() + (band + bounds.height()) / 2f, paint);
        }
        return result;
    }

    /**
     * 截取View的图像；尚未布局(宽或高为0)时为 null
     */
    public static Bitmap captureView(View view) {
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Adds the image to the gallery; returns its content uri as text, or null on failure.
     */
    public static String saveImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // insertImage returns the new entry's content uri as text, or null when the image couldn't
        // be stored. The title is the current time in milliseconds.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "img_" + System.currentTimeMillis(), null);
    }

    /**
     * 保存到相册并提示结果
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        String uri = saveImage(context, bitmap);
        // Only a null uri counts as failure.
        ToastUtil.show(context, uri != null ? "保存成功" : "保存失败");
    }
}
