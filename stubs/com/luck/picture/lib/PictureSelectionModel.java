/*
 * Stand-in for PictureSelector 2.x's com.luck.picture.lib.PictureSelectionModel (see
 * PictureSelector for why and how). Honoured: the media kind, maxSelectNum with selectionMode,
 * isGif, compress with minimumCompressSize, cameraFileName, recordVideoSecond and videoQuality.
 * The rest configure the original's own gallery screens (theme, grid, preview, crop, status bar,
 * Glide sizes, sounds, ...), which the system picker has no use for; they are accepted and ignored.
 */
package com.luck.picture.lib;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;

public final class PictureSelectionModel {

    private final PictureSelector selector;
    final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private String cameraFileName;
    private int recordVideoSecond;
    private int videoQuality = 1;
    boolean gif;
    boolean compress;
    int minimumCompressKb = 100;
    Uri cameraOutput;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    int maxCount() {
        return camera || selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Images up to this many KB are left as they are. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressKb = kb;
        return this;
    }

    /** Name of the file the camera writes (empty: a time-stamped name). */
    public PictureSelectionModel cameraFileName(String name) {
        this.cameraFileName = name;
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        this.recordVideoSecond = seconds;
        return this;
    }

    /** 0 low, 1 high. */
    public PictureSelectionModel videoQuality(int quality) {
        this.videoQuality = quality;
        return this;
    }

    /**
     * Opens the system picker or camera; the result arrives in the activity's onActivityResult with
     * this request code (RESULT_OK when something was picked), for obtainMultipleResult.
     */
    public void forResult(int requestCode) {
        Intent intent;
        boolean video = mimeType == 2;
        if (camera) {
            String name = cameraFileName == null || cameraFileName.isEmpty()
                    ? (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg")
                    : cameraFileName;
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
            cameraOutput = selector.activity.getContentResolver().insert(video
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (video) {
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, videoQuality);
                if (recordVideoSecond > 0) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordVideoSecond);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(video ? "video/*" : mimeType == 1 ? "image/*" : "*/*");
            if (mimeType == 0) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            // The system picker gets only a yes or no for multiple choice, so unlike
            // PictureSelector's own gallery it does not stop the user at maxSelectNum.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount() > 1);
        }
        PictureSelector.last = this;
        selector.activity.startActivityForResult(intent, requestCode);
    }

    // Options of the original's own screens: accepted, not used by the system picker.

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean singleDirectReturn) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isChangeStatusBarFontColor(boolean change) {
        return this;
    }

    public PictureSelectionModel setStatusBarColorPrimaryDark(int color) {
        return this;
    }

    public PictureSelectionModel isOpenStyleCheckNumMode(boolean numMode) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean async) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean sound) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel videoMinSecond(int seconds) {
        return this;
    }
}
