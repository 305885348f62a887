/*
 * Screen for creating or editing an overseas car listing with a picture grid and a video grid,
 * both backed by view-model lists that end in a placeholder entry acting as the add button. Picked
 * or captured images return through onCompressImageUri, while recorded or chosen videos return
 * through shared preferences, read in onResume. Submitting validates the form, then runs a chain
 * driven by uploadDoneLiveData: pictures are uploaded (1), then videos (2), then addInfo saves the
 * form. addInfoLiveData then closes loading, refreshes or opens the list, and finishes. When an id
 * is passed in, getInfo fills the form first.
 */
package com.lorvotia.tormero.view.activity.oversea

import android.content.Intent
import android.os.Environment
import androidx.lifecycle.Observer
import com.lorvotia.common.base.BasePictureKtActivity
import com.lorvotia.common.custom.PhotoPickDialog
import com.lorvotia.common.event.LiveBus
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.bean.PictureFiles
import com.lorvotia.tormero.custom.BindEventBus
import com.lorvotia.tormero.custom.CountryPicker
import com.lorvotia.tormero.custom.PictureView
import com.lorvotia.tormero.databinding.ActivityOverseaCarBinding
import com.lorvotia.tormero.utils.TimerUtil
import com.lorvotia.tormero.view.activity.auth.PreviewPhotoActivity
import com.lorvotia.tormero.view.activity.video.VideoPreviewActivity
import com.tencent.liteav.demo.player.superplayer.SharePreferenceUtils
import com.tencent.liteav.demo.videojoiner.TCVideoJoinChooseActivity
import com.tencent.liteav.demo.videorecord.TCVideoSettingActivity
import com.tencent.liteav.demo.videouploader.videopublish.TCVideoPublishActivity
import com.tencent.ugc.TXVideoInfoReader
import kotlinx.android.synthetic.main.activity_oversea_car.*

@BindEventBus
class OverseaCarParamsActivity : BasePictureKtActivity<ActivityOverseaCarBinding, OverseaCarPicViewModel>() {

    // Set from the OVERSEA_CAR_LIST_REFRESH extra; when true, saving posts an
    // EDIT_OVERSEA_FORM_LIST event instead of opening the list screen.
    var isRefresh = false

    override fun initViewModel() = OverseaCarPicViewModel::class.java

    override fun getIntentData() {
        mViewModel.id = intent.getStringExtra("OVERSEA_CAR_ID")
        isRefresh = intent.getBooleanExtra("OVERSEA_CAR_LIST_REFRESH", false)
        // Observable flag read through data binding, since the layout is given this view model as
        // vm.
        mViewModel.disableModify.set(
            intent.getBooleanExtra("OVERSEA_CAR_DISABLE_MODIFY", false))
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.act = this

        tv_title.text = "发布海外车源"
        btn_back.setOnClickListener { finish() }
        initRV()

    }

    override fun initData() {
        // Each upload stage posts its number when done, so 1 starts the video upload and 2 saves
        // the form; submit starts the chain with upload(1).
        mViewModel.uploadDoneLiveData.observe(this, Observer {
            when (it) {
                1 -> mViewModel.upload(2)
                2 -> mViewModel.addInfo()
            }
        })
        mViewModel.addInfoLiveData.observe(this, Observer {
            closeLoading()
            if (isRefresh){
                LiveBus.getDefault().postEvent("EDIT_OVERSEA_FORM_LIST",isRefresh)
            }else{
                // Only a true result opens the list screen; the activity finishes either way.
                if (it){
                    startActivity(Intent(this,OverseaCarListActivity::class.java))
                }
            }
            finish()
        })
        mViewModel.getInfoLiveData.observe(this, Observer {
            // Rebinds both grids to the view-model lists once getInfo reports success, so the
            // loaded entries appear.
            if (it) {
                pv_pic.setData(mViewModel.picture)
                pv_video.setData(mViewModel.video)
            }
        })

        // A new listing gets the current minute as its time; an existing id loads the saved
        // listing instead.
        if (mViewModel.id.isNullOrEmpty()){
            mViewModel.time.set(TimerUtil.getCurrentMinute())
        }else{
            mViewModel.getInfo()
        }
    }

    private fun initRV() {
        pv_pic.setData(mViewModel.picture).setOnItemChildClickListener(object : PictureView.OnItemChildClickListener {
            override fun getPic() {
                val photoPickDialog = PhotoPickDialog(this@OverseaCarParamsActivity, object : PhotoPickDialog.PickCallback {
                    override fun pickImage() {
                        // The tag 1 routes the compressed result to the picture branch of
                        // onCompressImageUri.
                        goPhotos(1,getPicMaxSelectable())
                    }

                    override fun openCamera() {
                        goCamera(1)
                    }
                })
                photoPickDialog.showDialog()
            }

            override fun removePic(position: Int) {
                val pictureList = mViewModel.picture
                pictureList.removeAt(position)
                // When the grid was full, the placeholder had been dropped, so removing an item
                // adds it back at the end to allow adding again.
                if (!pictureList.contains(mViewModel.PIC_HOLDER)) {
                    pictureList.add(mViewModel.PIC_HOLDER)
                }
                pv_pic.setData(pictureList)
            }

            override fun previewPic(item: PictureFiles) {
                PreviewPhotoActivity.previewPhoto(this@OverseaCarParamsActivity, item.url)
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out)
            }

        })
        pv_video.setData(mViewModel.video).setOnItemChildClickListener(object : PictureView.OnItemChildClickListener {
            override fun getPic() {
                // Stores /video/oversea as the creator key; setVideo later reads and clears the
                // video path under that same key.
                SharePreferenceUtils.putVideoCreater(context, "/video/oversea")
                val photoPickDialog = PhotoPickDialog(this@OverseaCarParamsActivity, object : PhotoPickDialog.PickCallback {
                    override fun pickImage() {
                        val intent = Intent(context, TCVideoJoinChooseActivity::class.java)
                        val CHOOSE_TYPE = "CHOOSE_TYPE"
                        intent.putExtra(CHOOSE_TYPE, 2)
                        startActivity(intent)
                    }

                    override fun openCamera() {
                        startActivity(Intent(context, TCVideoSettingActivity::class.java))
                    }
                })
                photoPickDialog.showDialog()
            }

            override fun removePic(position: Int) {
                val pictureList = mViewModel.video
                pictureList.removeAt(position)
                if (!pictureList.contains(mViewModel.VIDEO_HOLDER)) {
                    pictureList.add(mViewModel.VIDEO_HOLDER)
                }
                pv_video.setData(pictureList)
            }

            override fun previewPic(item: PictureFiles) {
                val intent = Intent(context, VideoPreviewActivity::class.java)
                intent.putExtra("key_video_editer_path", item.url)
                startActivity(intent)
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out)
            }

        })
    }

    override fun onCompressImageUri(imgName: Any, uriList: List<String>) {
        when (imgName) {
            1 -> {
                val pictureList = mViewModel.picture
                uriList.forEach {
                    // Inserting at size - 1 keeps the placeholder last, e.g. [holder] becomes [a,
                    // holder], then [a, b, holder].
                    pictureList.add(pictureList.size - 1, PictureFiles(it, 1, null))
                }
                // The placeholder counts toward size, so once real entries reach PIC_MAX_NUM the
                // list is one over the limit and the placeholder is dropped to stop further
                // adding.
                if (pictureList.size > mViewModel.PIC_MAX_NUM && pictureList.contains(mViewModel.PIC_HOLDER)) {
                    pictureList.remove(mViewModel.PIC_HOLDER)
                }
                pv_pic.setData(pictureList)
            }
            2 -> {
                val pictureList = mViewModel.video
                uriList.forEach {
                    pictureList.add(pictureList.size - 1, PictureFiles(it, 2, null))
                }
                if (pictureList.size > mViewModel.VIDEO_MAX_NUM && pictureList.contains(mViewModel.VIDEO_HOLDER)) {
                    pictureList.remove(mViewModel.VIDEO_HOLDER)
                }
                pv_video.setData(pictureList)
            }
        }
    }

    // Returns how many more images may be picked; the placeholder counts in size, so PIC_MAX_NUM +
    // 1 - size is the free slot count, e.g. a list holding only the placeholder allows
    // PIC_MAX_NUM.
    private fun getPicMaxSelectable(): Int {
        return if (mViewModel.picture.contains(mViewModel.PIC_HOLDER)
            && mViewModel.picture.size == mViewModel.PIC_MAX_NUM){
            1
        }else {
            mViewModel.PIC_MAX_NUM + 1 - mViewModel.picture.size
        }
    }

    private fun getVideoMaxSelectable(): Int {
        return if (mViewModel.video.contains(mViewModel.PIC_HOLDER)
            && mViewModel.video.size == mViewModel.VIDEO_MAX_NUM){
            1
        }else {
            mViewModel.VIDEO_MAX_NUM + 1 - mViewModel.video.size
        }
    }

    // Validation stops at the first missing field and shows its message; saveType is stored in the
    // view model before any upload starts.
    fun submit(saveType : Int) {
        if (mViewModel.name.get().isNullOrEmpty()) {
            ToastUtil.show(context,"请输入车型")
            return
        }
        if (mViewModel.price.get().isNullOrEmpty()) {
            ToastUtil.show(context,"请输入车辆价格")
            return
        }
        if (mViewModel.area.get().isNullOrEmpty()) {
            ToastUtil.show(context,"请选择销售区域")
            return
        }
        // With the placeholder present, fewer than two entries means no real picture was added.
        if (mViewModel.picture.size < 2) {
            ToastUtil.show(context,"请至少添加一张车辆图片")
            return
        }
        // Loading stays shown until addInfoLiveData fires and closeLoading runs.
        showLoading()
        mViewModel.saveType.set(saveType)
        mViewModel.upload(1)
    }

    fun showCountryDialog() {
        // The picked area is written into the observable area field that submit later checks.
        val countryPicker = CountryPicker(this, object : CountryPicker.PickCallback {
            override fun onPick(area: String?) {
                mViewModel.area.set(area)
            }
        })
        countryPicker.showDialog()
    }

    override fun onResume() {
        super.onResume()
        // Video screens are opened with startActivity, not for a result, so their output is picked
        // up here when this screen comes back to the foreground.
        setVideo()
    }

    private fun setVideo() {
        val videoPath = SharePreferenceUtils.getVideoPath(context, "/video/oversea")
        // An empty path means no new video is waiting.
        if (videoPath.isEmpty()) return
        // The file name uses the current time, so each cover gets its own file, e.g.
        // cover1700000000000.jpg.
        val coverPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path + "/cover" + System.currentTimeMillis() + ".jpg"
        val pictureList = mViewModel.video
        // The entry records coverPath before the cover file exists; the bitmap is written on a
        // background thread below.
        pictureList.add(mViewModel.video.size - 1, PictureFiles(videoPath, 2, coverPath))
        if (mViewModel.video.size > mViewModel.VIDEO_MAX_NUM && mViewModel.video.contains(mViewModel.VIDEO_HOLDER)) {
            pictureList.remove(mViewModel.VIDEO_HOLDER)
        }
        pv_video.setData(pictureList)

        val thumbnail = TXVideoInfoReader.getInstance().getSampleImage(1, videoPath)
        // If no sample frame can be read, no cover file is written, though the entry still refers
        // to coverPath.
        if (thumbnail != null) {
            Thread(Runnable { TCVideoPublishActivity.saveBitmap(thumbnail, coverPath) }).start()
        }
        // Clearing the stored path stops the next onResume from adding the same video again.
        SharePreferenceUtils.putVideoPath(context, "/video/oversea", "")
    }

    override fun layoutId(): Int {
        return R.layout.activity_oversea_car
    }


}
