/*
 * Base activity that opens the PictureSelector gallery or camera for images or videos and returns
 * the chosen file paths to a subclass. A go* method records the request (imgName, picType and, for
 * the gallery, maxSelectable), checks a permission, and then opens the picker under
 * PictureConfig.CHOOSE_REQUEST. onActivityResult turns the returned media into two parallel path
 * lists and calls onSelectImageUri, then onCompressImageUri with the stored imgName. Because
 * imgName must last until the result arrives, it is also written to and read back from the saved
 * instance state.
 */
package com.lorvotia.tormero.view.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/*
 * 图片选择器
 */
public abstract class PhotoPickActivity extends BaseActivity {
    public static int GET_FROM_CAMERA = 100;
    public static int GET_FROM_PHOTO = 101;


    private final String TAG = "PhotoPickActivity";

    /**
     * Labels a caller can use as imgName; this class never reads them and only stores whatever
     * imgName it is given and returns it with the compressed paths.
     */
    public static String USER_PHOTO = "头像";
    public static String BUSINESS_CARD = "名片";
    public static String ID_CARD_FRONT = "身份证正面";
    public static String ID_CARD_BACKGROUND = "身份证反面";
    public static String ID_CARD_HANDSUP = "手持身份证照";
    public static String BUSINESS_LICENSES = "营业执照";
    public static String OTHER_FILE1 = "补充附件";
    public static String WORK_CARD = "工牌";
    public static String DOOR_PHOTO = "门头照";
    public static String SHARE_ORDER = "晒单";


    /**
     * Tag of the pending request; every go* method sets it, and it is passed unchanged to
     * onCompressImageUri.
     */
    private String imgName;

    /**
     * PictureMimeType value chosen by the last go* call; openCamera and pickImage both read it, so
     * the same two methods serve images and videos.
     */
    private int picType;

    private long start;
    private long end;

    /**
     * Passed to maxSelectNum in pickImage; starts at 1 and keeps the last count given to goPhotos
     * or goPhotosForVideo.
     */
    private int maxSelectable = 1;
    private Uri uri;
    private File file;


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps imgName if this activity is recreated while the picker is in front, so
        // onActivityResult still reports the right tag after onRestoreInstanceState reads it back.
        outState.putString("imgName", imgName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imgName = savedInstanceState.getString("imgName");
    }

    /**
     * Because this does nothing, a grant does not reopen the picker; the go* method has to be
     * called again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 权限已授予，无需额外处理
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the raw result to EasyPermissions is what lets it call onPermissionsGranted
        // on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 交由 EasyPermissions 处理权限结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * 打开相册
     *
     * @param imgName  图片名称，回传给 onCompressImageUri
     * @param maxCount 相册选择张数
     */
    public void goPhotos(String imgName, int maxCount) {
        this.maxSelectable = maxCount;
        this.imgName = imgName;
        this.picType = PictureMimeType.ofImage();
        // When hasFilePermissions returns false the gallery does not open here, though imgName,
        // picType and maxSelectable are already updated.
        if (hasFilePermissions()) {
            pickImage();
        }
    }

    /**
     * 打开相机
     *
     * @param imgName 图片名称，回传给 onCompressImageUri
     */
    public void goCamera(String imgName) {
        this.imgName = imgName;
        this.picType = PictureMimeType.ofImage();
        if (hasCameraPermissions()) {
            openCamera();
        }
    }

    public void goPhotosForVideo(String imgName, int maxCount) {
        this.maxSelectable = maxCount;
        this.imgName = imgName;
        this.picType = PictureMimeType.ofVideo();
        if (hasFilePermissions()) {
            pickImage();
        }
    }

    public void goCameraForVideo(String imgName) {
        this.imgName = imgName;
        this.picType = PictureMimeType.ofVideo();
        // Video recording is gated on hasAudioPermissions; when it returns false the camera does
        // not open.
        if (hasAudioPermissions()) {
            openCamera();
        }
    }

    /**
     * Receives the original path of each selected item, in the library's order, before
     * onCompressImageUri runs.
     */
    public abstract void onSelectImageUri(List<String> selectImageUris);

    /**
     * Receives the request tag and one path per selected item: the compressed file when the
     * library produced one, otherwise the original.
     */
    public abstract void onCompressImageUri(String imgName, List<String> imageUris);


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only PictureConfig.CHOOSE_REQUEST is handled; it must match forResult in openCamera and
        // pickImage. Results with any other code reach no callback.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // If the library returns no media, both callbacks still run, with empty lists.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> urlList = new ArrayList<>();
            List<String> compressList = new ArrayList<>();
            for (LocalMedia clipMedia : selectList
            ) {
                // Sizes are logged in whole kilobytes by integer division, so a 1500-byte file
                // shows as 1kb.
                Log.i(TAG, "原图---->" + new File(clipMedia.getPath()).length() / 1024 + "kb" + clipMedia.getPath());
                if (clipMedia.getCompressPath() != null) {
                    Log.i(TAG, "压缩---->" + new File(clipMedia.getCompressPath()).length() / 1024 + "kb" + clipMedia.getCompressPath());
                }
                Log.i(TAG, "裁剪---->" + clipMedia.getCutPath());
                Log.i(TAG, "Android Q 特有Path---->" + clipMedia.getAndroidQToPath());
                // Example: picks A, compressed to A', and B, with no compress path, give urlList
                // [A, B] and compressList [A', B], so both lists always share length and order.
                urlList.add(clipMedia.getPath());
                if (clipMedia.getCompressPath() != null) {
                    compressList.add(clipMedia.getCompressPath());
                } else {
                    compressList.add(clipMedia.getPath());
                }
            }
            onSelectImageUri(urlList);
            onCompressImageUri(imgName, compressList);
        }
    }

    /**
     * 从图库获取图片
     */
    private void goPhotoAlbum() {
        Intent photo = new Intent();
        photo.setAction(Intent.ACTION_PICK);
        photo.setType("image/*");
        startActivityForResult(photo, GET_FROM_PHOTO);
    }

    /**
     * Captures a single photo or video, per picType, with compression on and videos limited to 3
     * to 10 seconds; the result comes back through onActivityResult under the same CHOOSE_REQUEST
     * code as the gallery.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(picType)
                .imageSpanCount(4)
                .cameraFileName("")
                .isChangeStatusBarFontColor(false)
                .compress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(500)
                .videoQuality(0)
                .videoMaxSecond(10)
                .videoMinSecond(3)
                .recordVideoSecond(10)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Multi-select gallery limited to between 1 and maxSelectable items, with no camera button,
     * cropping or GIFs; images are compressed, so onActivityResult may receive compress paths.
     */
    private void pickImage() {
        PictureSelector.create(this)
                .openGallery(picType)
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(maxSelectable)
                .minSelectNum(1)
                .imageSpanCount(4)
                .cameraFileName("")
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isChangeStatusBarFontColor(false)
                .setStatusBarColorPrimaryDark(R.color.bg_title_bar)
                .isOpenStyleCheckNumMode(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .minimumCompressSize(500)
                .videoMaxSecond(12)
                .videoMinSecond(3)
                .recordVideoSecond(10)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
