/*
 * Activity base that lets a screen pick images or videos from the gallery, or capture them with
 * the camera, through PictureSelector, and hands the resulting file paths to the subclass. A go*
 * call records a tag (imgName), the media type and the selection limit, then checks its permission
 * group through EasyPermissions and opens the picker only if that group is already granted;
 * otherwise it just requests permission and returns. Both gallery and camera launch with
 * CHOOSE_REQUEST, and onActivityResult turns the picked items into one path each and passes them
 * with the stored tag to onCompressImageUri. The tag is carried across recreation in the
 * saved-state bundle.
 */
package com.lorvotia.common.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lorvotia.common.R
import com.lorvotia.common.utils.PermissionUtil
import com.lorvotia.common.utils.ToastUtil
import java.io.File
import java.io.Serializable
import pub.devrel.easypermissions.EasyPermissions

abstract class BasePictureKtActivity<B:ViewDataBinding,M:BaseViewModel> :BaseKtActivity<B,M>(),
    EasyPermissions.PermissionCallbacks {

    private val TAG: String = "BasePictureKtActivity"
    /**
     * Only pickImage reads this; the camera calls leave it as last set, starting at 1.
     */
    private var maxSelectable = 1
    /**
     * Set by a go* call and restored from saved state when serializable. A picker result arriving before any such call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imgName: Any
    /**
     * PictureMimeType value passed to openGallery or openCamera; stays 0 until the first go* call
     * sets it.
     */
    private var picType: Int = 0

    /**
     * Gets back the tag given to the go* call and one path per picked item, in the order the
     * picker returned them.
     */
    abstract fun onCompressImageUri(imgName: Any, uriList: List<String>)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard keeps saving from throwing when no go* call has happened yet; a tag that is
        // not Serializable is left out of the bundle.
        if (::imgName.isInitialized) {
            (imgName as? Serializable)?.let { outState.putSerializable("imgName", it) }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Assigns only when the key is present, so a bundle saved without a tag leaves imgName
        // unset.
        savedInstanceState.getSerializable("imgName")?.let { imgName = it }
    }

    /**
     * 相册选择图片
     * @param  imgName 回调标识
     * @param maxSelectable 最大个数
     */
    fun goPhotos(imgName: Any, maxSelectable: Int){
        this.maxSelectable = maxSelectable
        this.imgName = imgName
        picType = PictureMimeType.ofImage()
        // When the permission is missing this returns right after the request;
        // onPermissionsGranted does nothing, so the gallery opens only on a later goPhotos call.
        if (!hasFilePermissions()) {//无权限，授权
            return
        }
        pickImage()
    }

    /**
     * 开启相机拍照
     * @param  imgName 回调标识
     */
    fun goCamera(imgName: Any){
        this.imgName = imgName
        // maxSelectable is not touched here because openCamera never reads it.
        picType = PictureMimeType.ofImage()
        if (!hasCameraPermissions()) {//无权限，授权
            return
        }
        openCamera()
    }

    /**
     * 相册选择视频
     * @param  imgName
     * @param maxSelectable 最大个数
     */
    fun goPhotosForVideo(imgName: Any, maxSelectable: Int) {
        this.maxSelectable = maxSelectable
        this.imgName = imgName
        // Video picking uses the same file permission group as image picking; only the media type
        // passed to openGallery differs.
        picType = PictureMimeType.ofVideo()
        if (!hasFilePermissions()) {
            return
        }
        pickImage()
    }

    /**
     * 开启相机录像
     */
    fun goCameraForVideo(imgName: Any) {
        this.imgName = imgName
        picType = PictureMimeType.ofVideo()
        // Recording video checks only the permAudio group, while goCamera checks
        // permFileAndCamera.
        if (!hasAudioPermissions()) {//无权限，授权
            return
        }
        openCamera()
    }

    fun hasPhonePermissions(): Boolean{
        val perms = PermissionUtil.permPhoneState
        if (EasyPermissions.hasPermissions(AppContext.get(), *perms)) {
            return true
        }
        // An empty rationale is passed. The phone-state code has no denial toast in
        // onPermissionsDenied; the file, location, camera and audio codes do.
        EasyPermissions.requestPermissions(this, "",
            PermissionUtil.CODE_PHONE_STATUS_PERMISSION, *perms)
        return false
    }

    /**
     * Returns true at once when every permission in the group is held; otherwise it fires a
     * request under CODE_FILE_PERMISSION and returns false, and the answer arrives later in
     * onPermissionsGranted or onPermissionsDenied.
     */
    fun hasFilePermissions(): Boolean {
        val perms = PermissionUtil.permFile
        if (EasyPermissions.hasPermissions(AppContext.get(), *perms)) {
            return true
        }
        EasyPermissions.requestPermissions(this, "",
            PermissionUtil.CODE_FILE_PERMISSION, *perms)
        return false
    }


    /**
     * Same pattern as hasFilePermissions with the file-and-camera group and
     * CODE_CAMERA_PERMISSION.
     */
    fun hasCameraPermissions(): Boolean {
        val perms = PermissionUtil.permFileAndCamera
        if (EasyPermissions.hasPermissions(AppContext.get(), *perms)) {
            return true
        }
        EasyPermissions.requestPermissions(this, "",
            PermissionUtil.CODE_CAMERA_PERMISSION, *perms)
        return false
    }

    /**
     * Same pattern with the audio group and CODE_AUDIO_PERMISSION.
     */
    fun hasAudioPermissions(): Boolean {
        val perms = PermissionUtil.permAudio
        if (EasyPermissions.hasPermissions(AppContext.get(), *perms)) {
            return true
        }
        EasyPermissions.requestPermissions(this, "",
            PermissionUtil.CODE_AUDIO_PERMISSION, *perms)
        return false
    }

    /**
     * Same pattern with the location group and CODE_LOCATION_PERMISSION; none of the go* calls in
     * this class use it.
     */
    fun hasLocationPermissions(): Boolean {
        val perms = PermissionUtil.permLocation
        if (EasyPermissions.hasPermissions(AppContext.get(), *perms)) {
            return true
        }
        EasyPermissions.requestPermissions(this, "",
            PermissionUtil.CODE_LOCATION_PERMISSION, *perms)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what routes the system answer to onPermissionsGranted
        // and onPermissionsDenied here; without it neither callback runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Left empty, so a grant does not resume the go* action that asked for it.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Any code without a branch falls through to the empty else and shows nothing.
        when (requestCode) {
            PermissionUtil.CODE_FILE_PERMISSION ->
                ToastUtil.show(AppContext.get(),"请开启存储权限")
            PermissionUtil.CODE_CAMERA_PERMISSION ->
                ToastUtil.show(AppContext.get(),"请开启相机权限")
            PermissionUtil.CODE_AUDIO_PERMISSION ->
                ToastUtil.show(AppContext.get(),"请开启录音权限")
            PermissionUtil.CODE_LOCATION_PERMISSION ->
                ToastUtil.show(AppContext.get(),"请开启定位权限")
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker gives a result code other than RESULT_OK, so onCompressImageUri is
        // not called at all.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                //图片、视频、音频选择结果回调
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val selectOriginal = ArrayList<String>()
                    val selectPic = ArrayList<String>()

                    for (media in selectList) {
                        // Sizes are whole kilobytes from integer division, so a 1,536,000-byte
                        // file logs 1500kb; File.length() returns 0 for a path that is not found
                        // on disk.
                        Log.i(TAG,  "原图---->" + File(media.path).length() / 1024 + "kb" + media.path)
                        if (media.compressPath != null) {
                            Log.i(TAG, "压缩---->" + File(media.compressPath).length() / 1024 + "kb" + media.compressPath)
                        }
                        Log.i(TAG, "裁剪---->" + media.cutPath)
                        Log.i(TAG, "Android Q 特有Path---->" + media.androidQToPath)

                        selectOriginal.add(media.path)
                        // Falling back to media.path keeps selectPic the same size as selectList,
                        // one entry per picked item.
                        if(media.compressPath != null){
                            selectPic.add(media.compressPath)
                        }else{
                            selectPic.add(media.path)
                        }
                    }
                    // If the picker returns no items, the subclass still gets this call with an
                    // empty list.
                    onCompressImageUri(imgName,selectPic)
                }
            }
        }
    }

    /**
     * 选择照片-glide加载图片
     */
    private fun pickImage() {
        // maxSelectNum takes maxSelectable in MULTIPLE mode, so goPhotos with 1 still shows the
        // multi-select screen but stops at one item; the result comes back to onActivityResult
        // under CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(picType)
            .theme(R.style.picture_QQ_style)
            .maxSelectNum(maxSelectable)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .cameraFileName("")//重命名拍照文件名
            .selectionMode(PictureConfig.MULTIPLE)// 单选orPictureConfig.SINGLE 多选orPictureConfig.MULTIPLE
            .isSingleDirectReturn(false)// 单选模式下是否直接返回(PictureConfig.SINGLE模式下有效)
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(true) // 是否可播放音频
            .isCamera(false)// 是否显示拍照按钮
            .isChangeStatusBarFontColor(false)// 是否开启修改状态栏字体颜色
            .setStatusBarColorPrimaryDark(R.color.main_color)
            .isOpenStyleCheckNumMode(true)// 是否开启数字选择样式
            .isZoomAnim(true)// 图片可缩放预览
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .synOrAsy(false)//同步false或异步true 压缩 默认同步
            .glideOverride(160, 160)// glide加载宽高，越小图片列表越流畅
            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true)// 裁剪框是否可以拉伸
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .openClickSound(false)// 是否开启点击声音
            .minimumCompressSize(500)// 小于500kb的图片不进行压缩
            .videoMaxSecond(12) //设置视频可选取的最大秒数
            .videoMinSecond(3)    //设置视频可选取的最小秒数
            .recordVideoSecond(10) //视频秒数录制时间
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * 开启相机
     */
    private fun openCamera() {
        // Uses the same request code and compression settings as pickImage, so captured media goes
        // through the same compressPath-or-path handling in onActivityResult.
        PictureSelector.create(this)
            .openCamera(picType)
            .imageSpanCount(4)// 每行显示个数
            .cameraFileName("")//重命名拍照文件名
            .isChangeStatusBarFontColor(false)// 是否开启修改状态栏字体颜色
            .compress(true)// 是否压缩
            .synOrAsy(false)//同步false或异步true 压缩 默认同步
            .glideOverride(160, 160)// glide加载宽高，越小图片列表越流畅
            .minimumCompressSize(500)// 小于500kb的图片不进行压缩
            .videoQuality(0)//视频质量0 or 1
            .videoMaxSecond(10) //设置视频可选取的最大秒数
            .videoMinSecond(3)//设置视频可选取的最小秒数
            .recordVideoSecond(10)//视频秒数录制时间
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}
