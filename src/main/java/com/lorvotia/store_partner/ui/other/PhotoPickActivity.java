/*
 * Base activity that lets a subclass get images or videos from the gallery or the camera through
 * PictureSelector and receive the resulting file paths. Each go* entry point first records the
 * request in fields: the name key, the media type and, for the gallery, the selection limit. It
 * then either opens the picker at once or asks EasyPermissions for the missing permissions, in
 * which case onPermissionsGranted opens the picker later from those stored fields. Both picker
 * modes return under PictureConfig.CHOOSE_REQUEST, and onActivityResult hands the original paths,
 * then the compressed-or-original paths with the stored name key, to the two abstract callbacks.
 */
package com.lorvotia.store_partner.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvotia.common.utils.PermissionUtil;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.ui.workorder.WorkOrderBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 选照片
 */
public abstract class PhotoPickActivity extends WorkOrderBaseActivity implements EasyPermissions.PermissionCallbacks {
    private final String TAG = "PhotoPickActivity";

    /**
     * Request codes passed to EasyPermissions; onPermissionsGranted uses them to tell which go*
     * call is waiting, so it can resume the matching picker.
     */
    public static final int CODE_FILE_PERMISSION = 101;// 访问文件权限回调Code
    public static final int CODE_CAMERA_PERMISSION = 106;// 访问相机权限回调code
    public static final int CODE_AUDIO_PERMISSION = 107;// 访问录音权限回调code
    /**
     * 可选图片的数量
     */
    private int maxSelectable = 1;
    /**
     * Media type for the next picker launch, set by every go* method and read by pickImage and
     * openCamera, including when they run later from onPermissionsGranted.
     */
    private int picType;
    /**
     * Caller-chosen key that travels with a pick request and comes back unchanged as the first
     * argument of onCompressImageUri, so a subclass can tell several pick targets apart.
     */
    private String imgName;

    /**
     * Keeps imgName across activity recreation, so the key given to the go* call still reaches
     * onCompressImageUri when the picker result is delivered to a recreated instance.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imgName", imgName);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imgName = savedInstanceState.getString("imgName");
    }

    /**
     * Forwards the system result to EasyPermissions, which turns it into the onPermissionsGranted
     * and onPermissionsDenied callbacks below; without this a granted request would never resume
     * the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); //不要忘记这句
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Gallery entry point for images, allowing up to maxNum picks; if the file permission is
     * missing it is requested, and the gallery opens from onPermissionsGranted instead.
     */
    public void goPhotos(String imgName, int maxNum) {
        maxSelectable = maxNum;
        this.imgName = imgName;
        picType = PictureMimeType.ofImage();
        if (hasFilePermissions()) {
            pickImage();
        }
    }

    /**
     * Camera entry point for a photo; maxSelectable keeps whatever value the last gallery call
     * left, since the camera launch does not read it.
     */
    public void goCamera(String imgName) {
        this.imgName = imgName;
        picType = PictureMimeType.ofImage();
        if (hasCameraPermissions()) {
            openCamera();
        }
    }
    /**
     * Same flow as goPhotos, but the gallery lists videos.
     */
    public void goPhotosForVideo(String imgName,int maxNum) {
        maxSelectable = maxNum;
        this.imgName = imgName;
        picType = PictureMimeType.ofVideo();
        if (hasFilePermissions()) {
            pickImage();
        }
    }

    /**
     * Video capture is gated only on the audio permission set and resumes through the
     * CODE_AUDIO_PERMISSION branch.
     */
    public void goCameraForVideo(String imgName) {
        this.imgName = imgName;
        picType = PictureMimeType.ofVideo();
        if (hasAudioPermissions()) {
            openCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other request codes are ignored, so the abstract callbacks fire
        // only for a confirmed selection from either picker mode.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                //选中图片的路径
                ArrayList<String> strings = new ArrayList<>();
                //选中压缩的路径
                ArrayList<String> compressFiles = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    // Sizes are logged in whole kilobytes by integer division, e.g. a
                    // 1,536,000-byte file logs as 1500kb.
                    Log.i(TAG, "原图---->" + new File(media.getPath()).length() / 1024 + "kb" + media.getPath());
                    if (media.getCompressPath() != null) {
                        Log.i(TAG, "压缩---->" + new File(media.getCompressPath()).length() / 1024 + "kb" + media.getCompressPath());
                    }
                    Log.i(TAG, "裁剪---->" + media.getCutPath());
                    Log.i(TAG, "Android Q 特有Path---->" + media.getAndroidQToPath());
                    strings.add(media.getPath());//路径
                    // Falling back to the original path keeps compressFiles the same length and
                    // order as strings; e.g. three picks where only two have a compress path yield
                    // two compressed paths and one original path, still in pick order.
                    if (media.getCompressPath() != null)
                        compressFiles.add(media.getCompressPath());
                    else
                        compressFiles.add(media.getPath());

                }
                //选中的图片uri
                onSelectImageUri(strings);
                //压缩的图片上传
                onCompressImageUri(imgName, compressFiles);

            }
        }
    }

    /**
     * 选择图片
     */
    private void pickImage() {
        // Opens the gallery in multiple-selection mode bounded by maxSelectable, with no in-grid
        // camera, no cropping and compression on; the result returns to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(picType)
                .theme(R.style.picture_QQ_style)//主题样式设置
                .maxSelectNum(maxSelectable)
                .minSelectNum(1)
                .imageSpanCount(4)
                .cameraFileName("")
                .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isChangeStatusBarFontColor(false)
                .setStatusBarColorPrimaryDark(R.color.main_color)
                .isOpenStyleCheckNumMode(true)
                .isZoomAnim(true)
                .enableCrop(false)//是否剪切
                .compress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)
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


    /**
     * Opens capture of picType directly; it reuses CHOOSE_REQUEST, so a captured file goes through
     * the same onActivityResult path as a gallery pick.
     */
    private void openCamera() {
        //参数很多，根据需要添加，也可以去掉不用的代码
        PictureSelector.create(this)
                .openCamera(picType)
                .imageSpanCount(4)//设置每行显示个数
                .cameraFileName("")//重命名拍照文件名、注意这个只在拍照时可以使用 如果是压缩闲着不要设置，不然压缩后就会是这个名字了
                .isChangeStatusBarFontColor(false)//状态栏白色黑色
                .compress(true)//是否压缩
                .synOrAsy(false)//异步还是同步 开启压缩的话
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .videoQuality(0)// 视频录制质量 0 or 1
                .videoMaxSecond(10)//视频最大录制时间
                .videoMinSecond(3)//最小是3秒
                .recordVideoSecond(10)//视频秒数录制
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // EasyPermissions reports the granted permissions even when others in the same request
        // were denied, so the camera and audio branches recheck the full set before opening; the
        // file branch opens the gallery without rechecking.
        if (requestCode == CODE_CAMERA_PERMISSION) {
            if (EasyPermissions.hasPermissions(this, PermissionUtil.permFileAndCamera)) {
                openCamera();
            }
        } else if (requestCode == CODE_FILE_PERMISSION) {
            pickImage();
        }else if(requestCode==CODE_AUDIO_PERMISSION){
            if (EasyPermissions.hasPermissions(this, PermissionUtil.permAudio)) {
                openCamera();
            }
        }
    }

    /**
     * On denial no picker opens and no callback reaches the subclass.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Returns true only when the permissions are already held; on false the request has been sent,
     * and the caller must not open the picker, because the grant callback will do it.
     */
    public boolean hasFilePermissions() {
        if (!EasyPermissions.hasPermissions(this, PermissionUtil.permFile)) {
            EasyPermissions.requestPermissions(this, "", CODE_FILE_PERMISSION, PermissionUtil.permFile);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Camera capture needs the combined file-and-camera set, which is the same set
     * onPermissionsGranted rechecks for this code.
     */
    public boolean hasCameraPermissions() {
        if (!EasyPermissions.hasPermissions(this, PermissionUtil.permFileAndCamera)) {
            EasyPermissions.requestPermissions(this, "", CODE_CAMERA_PERMISSION, PermissionUtil.permFileAndCamera);
            return false;
        } else {
            return true;
        }
    }

    public boolean hasAudioPermissions() {
        if (!EasyPermissions.hasPermissions(this, PermissionUtil.permAudio)) {
            EasyPermissions.requestPermissions(this, "", CODE_AUDIO_PERMISSION, PermissionUtil.permAudio);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 选中图片uri回调
     *
     * @param uriList
     */
    public abstract void onSelectImageUri(List<String> uriList);

    /**
     * 压缩后图片uri回调
     *
     * @param imgName
     * @param uriList
     */
    public abstract void onCompressImageUri(String imgName, List<String> uriList);


}
