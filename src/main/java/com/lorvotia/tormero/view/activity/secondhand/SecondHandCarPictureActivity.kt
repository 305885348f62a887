/*
 * Drives the screen for publishing a second-hand car listing. Photos, videos and documents are
 * held in three view-model lists, and each is shown by a PictureView whose trailing holder tile
 * acts as the add button until the list's maximum is reached. Picked or captured images come back
 * through onCompressImageUri, and videos come back through a SharedPreferences path that onResume
 * reads. Submitting checks the form, then request starts a chain in which each uploadDoneLiveData
 * value (1, 2, 3) triggers the next upload step and finally addInfo or addFiles. A customer chosen
 * on another screen arrives over LiveBus and opens the confirmation dialog.
 */
package com.lorvotia.tormero.view.activity.secondhand

import android.content.Intent
import android.os.Environment
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.lorvotia.common.event.LiveBus
import com.lorvotia.common.custom.PhotoPickDialog
import com.lorvotia.common.ui.CarModelBaseActivity
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.PictureFiles
import com.lorvotia.tormero.bean.SecondhandCarBean
import com.lorvotia.tormero.custom.BindEventBus
import com.lorvotia.tormero.custom.CommonDialog
import com.lorvotia.tormero.custom.PictureView
import com.lorvotia.tormero.databinding.ActivitySecondHandCarPictureBinding
import com.lorvotia.tormero.view.activity.auth.PreviewPhotoActivity
import com.lorvotia.tormero.view.activity.customer.SelectCustomerActivity
import com.lorvotia.tormero.view.activity.other.WebViewActivity
import com.lorvotia.tormero.view.activity.secondhand.viewmodel.SecondHandCarPicViewModel
import com.lorvotia.tormero.view.activity.video.VideoPreviewActivity
import com.tencent.liteav.demo.player.superplayer.SharePreferenceUtils
import com.tencent.liteav.demo.videojoiner.TCVideoJoinChooseActivity
import com.tencent.liteav.demo.videorecord.TCVideoSettingActivity
import com.tencent.liteav.demo.videouploader.videopublish.TCVideoPublishActivity
import com.tencent.ugc.TXVideoInfoReader

//车辆源图片上传界面
@BindEventBus
class SecondHandCarPictureActivity :
    CarModelBaseActivity<ActivitySecondHandCarPictureBinding, SecondHandCarPicViewModel>() {
    override fun layoutId() = R.layout.activity_second_hand_car_picture
    override fun initViewModel() = SecondHandCarPicViewModel::class.java

    override fun getIntentData() {
        // The id is null or empty for a new listing; only a non-empty id makes initData load the
        // existing details.
        mViewModel.id = intent.getStringExtra("SECONDHAND_CAR_ID")
        mViewModel.onlyModifyFiles.set(intent.getBooleanExtra("SECONDHAND_MODIFY_FILE", false))
        (intent.getSerializableExtra("SECONDHAND_CAR_PARMAS"))?.let {
            mViewModel.setParams(it as SecondhandCarBean)
        }
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.act = this
        findViewById<TextView>(R.id.tv_title).text = "发布二手车源"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        initRV()
    }

    override fun initData() {
        // Each finished upload stage posts its number and the observer starts the next one, so the
        // stages run strictly 1, 2, 3. After stage 3, onlyModifyFiles decides whether addFiles or
        // addInfo runs. Any other value is ignored.
        mViewModel.uploadDoneLiveData.observe(this) {
            when (it) {
                1 -> mViewModel.upload(2)
                2 -> mViewModel.upload(3)
                3 -> {
                    if (mViewModel.onlyModifyFiles.get()){
                        mViewModel.addFiles()
                    }else{
                        mViewModel.addInfo()
                    }
                }
                else -> {}
            }
        }
        // On a successful load the grids are re-bound to the view-model lists so the loaded
        // details appear.
        mViewModel.getInfoLiveData.observe(this) {
            if (it) {
                findViewById<PictureView>(R.id.pv_pic).setData(mViewModel.picture)
                findViewById<PictureView>(R.id.pv_video).setData(mViewModel.video)
                findViewById<PictureView>(R.id.pv_file).setData(mViewModel.file)
            }
        }
        // Loading is closed on both outcomes. Only success leaves this screen for the listing
        // list, so a failure keeps the form for another try.
        mViewModel.addInfoLiveData.observe(this) {
            closeLoading()
            if (it) {
                startActivity(Intent(this, SecondHandListActivity::class.java))
                finish()
            }
        }

        // 如果是编辑，进入页面后，获得详情并填充数据
        if (mViewModel.id?.isNotEmpty() == true) {
            mViewModel.getInfo()
        }

        // 选择客户后，确认提交
        LiveBus.getDefault()
            .subscribe("CUSER_ID", String::class.java)
            .observe(this) {
                // Once the id is stored, a later submit with saveType 1 goes straight to request
                // instead of opening customer selection again.
                mViewModel.cuserId = it
                showConfirmDialog()
            }
        // 收到关闭通知时，以 saveType 0 保存信息
        LiveBus.getDefault()
            .subscribe("FINISH_AFTER_CLOSE", Boolean::class.java)
            .observe(this) {
                // addInfo is called directly here, without running the upload chain that request
                // starts.
                if (it) {
                    mViewModel.saveType.set(0)
                    mViewModel.addInfo()
                }
            }
    }

    /**
     * Binds each grid to its view-model list and wires add, preview and remove. The pictures and
     * files grids share the image picker and tell their results apart by the tag 1 or 3, which
     * onCompressImageUri reads back.
     */
    private fun initRV() {
        findViewById<PictureView>(R.id.pv_pic).setData(mViewModel.picture)
            .setOnItemChildClickListener(object : PictureView.OnItemChildClickListener {
                override fun getPic() {
                    PhotoPickDialog(this@SecondHandCarPictureActivity, object :
                        PhotoPickDialog.PickCallback {
                        override fun pickImage() {
                            goPhotos(1, picMaxSelectable)
                        }

                        override fun openCamera() {
                            goCamera(1)
                        }
                    }).showDialog()
                }

                override fun previewPic(item: PictureFiles) {
                    PreviewPhotoActivity.previewPhoto(this@SecondHandCarPictureActivity, item.url)
                    overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out)
                }

                override fun removePic(position: Int) {
                    val pv = findViewById<PictureView>(R.id.pv_pic)
                    val newList = mViewModel.picture
                    // newList is the view model's own list, so removing here changes the data that
                    // gets uploaded. If the grid was full and had dropped its holder, the holder
                    // is put back so photos can be added again.
                    newList.removeAt(position)
                    if (!newList.contains(mViewModel.PIC_HOLDER)) {
                        newList.add(mViewModel.PIC_HOLDER)
                    }
                    pv.setData(newList)
                }
            })
        findViewById<PictureView>(R.id.pv_video).setData(mViewModel.video)
            .setOnItemChildClickListener(object : PictureView.OnItemChildClickListener {
                override fun getPic() {
                    // Stores the key for this screen's video flow; setVideo reads the video path
                    // under the same key in onResume.
                    SharePreferenceUtils.putVideoCreater(
                        context,
                        "/video/secondhand"
                    )
                    PhotoPickDialog(this@SecondHandCarPictureActivity, object :
                        PhotoPickDialog.PickCallback {
                        override fun pickImage() {
                            // Videos do not come back through onCompressImageUri; setVideo picks
                            // up the chosen or recorded clip when this screen resumes.
                            val intent = Intent(context, TCVideoJoinChooseActivity::class.java)
                            intent.putExtra("CHOOSE_TYPE", 2)
                            startActivity(intent)
                        }

                        override fun openCamera() {
                            val intent = Intent(context, TCVideoSettingActivity::class.java)
                            startActivity(intent)
                        }
                    }).showDialog()
                }

                override fun previewPic(item: PictureFiles) {
                    val intent = Intent(context, VideoPreviewActivity::class.java)
                    intent.putExtra("key_video_editer_path", item.url)
                    startActivity(intent)
                    overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out)
                }

                override fun removePic(position: Int) {
                    val pv = findViewById<PictureView>(R.id.pv_video)
                    val newList = mViewModel.video
                    // Follows the same removal rule as pictures, restoring the video holder when
                    // it is missing.
                    newList.removeAt(position)
                    if (!newList.contains(mViewModel.VIDEO_HOLDER)) {
                        newList.add(mViewModel.VIDEO_HOLDER)
                    }
                    pv.setData(newList)
                }
            })
        findViewById<PictureView>(R.id.pv_file).setData(mViewModel.file)
            .setOnItemChildClickListener(object : PictureView.OnItemChildClickListener {
                override fun getPic() {
                    PhotoPickDialog(this@SecondHandCarPictureActivity, object :
                        PhotoPickDialog.PickCallback {
                        override fun pickImage() {
                            goPhotos(3, fileMaxSelectable)
                        }

                        override fun openCamera() {
                            goCamera(3)
                        }
                    }).showDialog()
                }

                override fun previewPic(item: PictureFiles) {
                    PreviewPhotoActivity.previewPhoto(this@SecondHandCarPictureActivity, item.url)
                    overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out)
                }

                override fun removePic(position: Int) {
                    val pv = findViewById<PictureView>(R.id.pv_file)
                    val newList = mViewModel.file
                    newList.removeAt(position)
                    if (!newList.contains(mViewModel.FILE_HOLDER)) {
                        newList.add(mViewModel.FILE_HOLDER)
                    }
                    pv.setData(newList)
                }
            })
    }

    /**
     * imgName is the tag given to goPhotos or goCamera: 1 fills the picture list, 3 fills the file
     * list, and any other tag is ignored. Each URI is inserted before the last entry so the holder
     * stays at the end, e.g. [a, holder] plus b gives [a, b, holder]. The insert index is size
     * minus one, so the list must not be empty.
     */
    override fun onCompressImageUri(
        imgName: Any,
        uriList: List<String>
    ) {
        if (imgName == 1) {
            val pv = findViewById<PictureView>(R.id.pv_pic)
            val newList = mViewModel.picture
            for (s in uriList) {
                newList.add(newList.size - 1, PictureFiles(s, 1, null))
            }
            // When the real entries reach the maximum, the list is one longer than PIC_MAX_NUM and
            // the holder is dropped. With a maximum of 9, nine photos plus the holder make 10
            // entries, so the holder goes.
            if (newList.size > mViewModel.PIC_MAX_NUM && newList.contains(mViewModel.PIC_HOLDER)) {
                newList.remove(mViewModel.PIC_HOLDER)
            }
            pv.setData(newList)
        } else if (imgName == 3) {
            val pv = findViewById<PictureView>(R.id.pv_file)
            val newList = mViewModel.file
            for (s in uriList) {
                newList.add(newList.size - 1, PictureFiles(s, 3, null))
            }
            if (newList.size > mViewModel.FILE_MAX_NUM && newList.contains(mViewModel.FILE_HOLDER)) {
                newList.remove(mViewModel.FILE_HOLDER)
            }
            pv.setData(newList)
        }
    }

    /**
     * How many more photos the picker may return. With the holder in the list, max + 1 - size is
     * the number of free slots: for a maximum of 9 and three photos plus the holder (size 4), 9 +
     * 1 - 4 = 6. A list exactly at the maximum with the holder still present gives 1.
     */
    private val picMaxSelectable: Int
        get() = if (!mViewModel.picture.contains(mViewModel.PIC_HOLDER)
            || mViewModel.picture.size != mViewModel.PIC_MAX_NUM
        ) mViewModel.PIC_MAX_NUM + 1 - mViewModel.picture.size else 1
    private val videoMaxSelectable: Int
        get() = if (!mViewModel.video.contains(mViewModel.PIC_HOLDER)
            || mViewModel.video.size != mViewModel.VIDEO_MAX_NUM
        ) mViewModel.VIDEO_MAX_NUM + 1 - mViewModel.video.size else 1
    /**
     * Counts free file slots in the same way, bounded by FILE_MAX_NUM.
     */
    private val fileMaxSelectable: Int
        get() = if (!mViewModel.file.contains(mViewModel.PIC_HOLDER)
            || mViewModel.file.size != mViewModel.FILE_MAX_NUM
        ) mViewModel.FILE_MAX_NUM + 1 - mViewModel.file.size else 1

    /**
     * Opens the agreement page in a web view, titled with the same protocol string that the
     * checkbox messages use.
     */
    fun goProtocol() = WebViewActivity.toWebViewActivity(
        this,
        "https://file.carvendor.example/agreement/secondAgreement.html",
        getString(R.string.car_value_protocol)
    )

    // 提交，saveType 为 1 且未选择客户时先选择客户
    fun submit(saveType: Int) {
        // The size includes the holder tile, so with the holder at the end, a size below 2 means
        // no photo has been added.
        if (mViewModel.picture.size < 2) {
            ToastUtil.show(context, "请添加车辆照片")
            return
        }
        val cb = findViewById<CheckBox>(R.id.cb)
        if (!cb.isChecked) {
            ToastUtil.show(context, "请阅读并同意${getString(R.string.car_value_protocol)}")
            return
        }
        // saveType is stored before the branch because both request and the confirm dialog read it
        // from the view model.
        mViewModel.saveType.set(saveType)

        if (mViewModel.saveType.get() == 1) {
            if (mViewModel.cuserId == null || mViewModel.cuserId?.isEmpty() == true) {
                // No request is made here. The chosen customer comes back on the CUSER_ID bus
                // event, which shows the confirmation dialog.
                startActivity(Intent(this, SelectCustomerActivity::class.java))
            } else {
                request()
            }
        } else {
            request()
        }
    }

    //补充文件
    fun addFile() {
        // Makes the same checks as submit, but leaves saveType and the customer as they are and
        // starts the upload at once.
        if (mViewModel.picture.size < 2) {
            ToastUtil.show(context, "请添加车辆照片")
            return
        }
        val cb = findViewById<CheckBox>(R.id.cb)
        if (!cb.isChecked) {
            ToastUtil.show(context, "请阅读并同意${getString(R.string.car_value_protocol)}")
            return
        }
        request()
    }

    private fun showConfirmDialog() {
        val dialog = CommonDialog(
            this,
            0,
            "提示",
            "确认提交吗？",
            // saveType 为 1 时，取消按钮为存入草稿，点击后以 saveType 0 保存
            if (mViewModel.saveType.get() == 1) "存入草稿" else "取消",
            "确定",
            object : CommonDialog.OnClickListener {
                override fun onConfirmClick() {
                    // Submits with the saveType currently held in the view model.
                    request()
                }

                override fun onCancelClick() {
                    // Only with saveType 1 does the cancel button ("save as draft") save, as a
                    // draft. Otherwise it just closes the dialog.
                    if (mViewModel.saveType.get() == 1) {
                        mViewModel.saveType.set(0)
                        request()
                    }
                }

                override fun onDismiss() {}
            })
        dialog.showDialog()
    }

    // 显示加载并开始依次上传文件
    fun request() {
        showLoading()
        // Starts stage 1 only. The uploadDoneLiveData observer in initData runs the later stages
        // and the final save.
        mViewModel.upload(1)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a video chosen or recorded on another screen is added when the
        // user returns.
        setVideo()
    }

    /**
     * 视频剪辑图片设置
     */
    private fun setVideo() {
        val path = SharePreferenceUtils.getVideoPath(context,
            "/video/secondhand")
        // An empty path means no new video is waiting.
        if (path.isEmpty()) return
        // The cover name uses the current time, so each added video gets its own cover file.
        val outputImagePath: String =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path +
                    "/cover" + System.currentTimeMillis() + ".jpg"
        val pv = findViewById<PictureView>(R.id.pv_video)
        val newList = mViewModel.video
        // Inserted before the holder, with the cover path stored alongside the video path.
        newList.add(newList.size -1, PictureFiles(path, 2, outputImagePath))
        if (newList.size > mViewModel.VIDEO_MAX_NUM && newList.contains(mViewModel.VIDEO_HOLDER)){
            newList.remove(mViewModel.VIDEO_HOLDER)
        }
        pv.setData(newList)
        //保存视频封面
        val bitmap = TXVideoInfoReader.getInstance().getSampleImage(1, path)
        if (bitmap != null) {
            Thread { TCVideoPublishActivity.saveBitmap(bitmap, outputImagePath) }.start()
        }
        // Clearing the path stops the next onResume from adding the same video again.
        SharePreferenceUtils.putVideoPath(context, "/video/secondhand", "")
    }
}
