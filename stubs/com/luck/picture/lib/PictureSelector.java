/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector). Maven Central serves
 * only io.github.lucksiege:pictureselector v2.7.3-rc10, which lacks glideOverride(int,int), and
 * whose forResult throws unless an ImageEngine is set (the app sets none) and whose activities would
 * need declaring in the manifest; so this stand-in hands the work to the system instead: the
 * document picker (ACTION_GET_CONTENT) for openGallery, the camera app (ACTION_IMAGE_CAPTURE /
 * ACTION_VIDEO_CAPTURE, output through MediaStore) for openCamera. The result comes back to the
 * caller's onActivityResult under its request code, and obtainMultipleResult turns it into
 * LocalMedia: each item copied into the app's cache (so it has a file path), images over
 * minimumCompressSize also re-encoded as a smaller JPEG.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";
    /** Long side of a compressed image, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1920;

    /** The options of the last forResult, read back by obtainMultipleResult. */
    static PictureSelectionModel last;
    static Context appContext;

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType: PictureMimeType.ofImage() / ofVideo() / ofAll(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** The picked or shot items of a result the last forResult asked for; empty when none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel options = last;
        if (appContext == null) return result;
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty() && options != null && options.cameraOutput != null) uris.add(options.cameraOutput);
        ContentResolver resolver = appContext.getContentResolver();
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        for (Uri uri : uris) {
            if (options != null && result.size() >= options.maxCount()) break;
            String type = resolver.getType(uri);
            if (options != null && !options.gif && "image/gif".equals(type)) continue;
            try {
                File file = new File(dir, System.currentTimeMillis() + "_" + displayName(resolver, uri));
                copy(resolver, uri, file);
                String compressed = null;
                boolean image = type != null ? type.startsWith("image/") : options != null && options.mimeType == 1;
                if (image && options != null && options.compress && file.length() > options.minimumCompressKb * 1024L) {
                    compressed = compress(file);
                }
                result.add(new LocalMedia(file.getAbsolutePath(), compressed));
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot read " + uri, e);
            }
        }
        return result;
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        String name = null;
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (RuntimeException ignored) {
            // not every provider answers queries; fall back to the uri
        }
        if (name == null) name = uri.getLastPathSegment();
        return name == null ? "media" : name.replaceAll("[^\\w.\\-]", "_");
    }

    private static void copy(ContentResolver resolver, Uri uri, File to) throws IOException {
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(to)) {
            if (in == null) throw new IOException("no data");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
    }

    /** A JPEG copy at most COMPRESS_MAX_SIDE on its long side, upright; null unless it's smaller. */
    private static String compress(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) return null;
        int degrees = new ExifInterface(file.getPath()).getRotationDegrees();
        if (degrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        File out = new File(file.getParentFile(), "compress_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        if (out.length() >= file.length()) {
            out.delete();
            return null;
        }
        return out.getAbsolutePath();
    }
}
