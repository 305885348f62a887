/*
 * Uploads the pictures, videos and files of a second-hand car form, one list entry at a time,
 * swapping each local path for the URL the server returns. Each list starts with a holder entry
 * whose url is null. uploadPic or uploadVideo walks the entries by the shared index cnt, and
 * onNext or onNextVideo advances it, so each asynchronous callback starts the next step. The walk
 * ends at the first entry with no url or after the last index, resets cnt and posts an entry type
 * to uploadDoneLiveData. A failed request resets cnt and posts nothing.
 */
package com.lorvotia.tormero.view.activity.secondhand.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.tormero.bean.PictureFiles
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.helper.HttpConfig
import com.lorvotia.tormero.http.okgo.model.LzyResponse
import com.lorvotia.tormero.utils.TextUtil
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublish
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublishTypeDef

import java.io.File

abstract class BaseUploadViewModel : BaseViewModel() {

    /**
     * Receives the type of the entry that ended a finished chain: 1 for pictures, 2 for videos and
     * 3 for files, matching the holders below.
     */
    val uploadDoneLiveData = MutableLiveData<Int>()
    /**
     * Set from the signature response in uploadVideo just before publish reads it; being lateinit,
     * reading it earlier throws.
     */
    lateinit var signature: String

    /**
     * Lazy, so the list is built on first use, after PIC_HOLDER below has been initialized; built
     * eagerly in declaration order, it would add null.
     */
    val picture: ObservableArrayList<PictureFiles> by lazy {
        ObservableArrayList<PictureFiles>().apply {
            add(PIC_HOLDER)
        }
    }
    val video: ObservableArrayList<PictureFiles> by lazy {
        ObservableArrayList<PictureFiles>().apply { add(VIDEO_HOLDER) }
    }
    val file: ObservableArrayList<PictureFiles> by lazy {
        ObservableArrayList<PictureFiles>().apply { add(FILE_HOLDER) }
    }

    /**
     * Holders have a null url, and that is what stops the upload walk when it reaches one.
     */
    val PIC_HOLDER = PictureFiles(null, 1, null)
    val VIDEO_HOLDER = PictureFiles(null, 2, null)
    val FILE_HOLDER = PictureFiles(null, 3, null)

    val PIC_MAX_NUM = 6
    val VIDEO_MAX_NUM = 3
    val FILE_MAX_NUM = 6

    /**
     * Index of the entry being uploaded, shared by the picture and video chains, so they rely on
     * running one at a time; every end or failure sets it back to 0.
     */
    private var cnt = 0
    /**
     * Example: [local A, http B, holder] uploads A and stores its returned URL, skips B, then
     * stops at the holder with cnt 0 and posts 1.
     */
    fun uploadPic(pic: ObservableArrayList<PictureFiles>) {
        val url = pic[cnt].url
        val type = pic[cnt].type
        if (url.isNullOrEmpty()) {
            cnt = 0
            uploadDoneLiveData.value = type
            return
        }
        // 已是网络地址，无需上传
        if (url.startsWith("http")) {
            onNext(pic)
            return
        }
        val params = HttpParams()
        params.put("file", File(url))
        HttpUtil.post(getContext(), RequestUrls.UPLOAD_SECONDHAND_CAR_PIC, params, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                if (response.body()?.code == HttpConfig.CODE_OK) {
                    // A success without data keeps the local path in the entry but still moves on.
                    if (response.body()?.data != null) {
                        pic[cnt] = PictureFiles(response.body()?.data, type, null)
                    }
                    onNext(pic)
                } else {
                    // A non-OK code stops the chain silently: cnt is reset and uploadDoneLiveData
                    // is not posted.
                    cnt = 0
                }
            }
        })

    }

    private fun onNext(pic: ObservableArrayList<PictureFiles>) {
        // A list filled to its maximum has no holder, so the walk ends here at the last index and
        // posts the first entry's type.
        if (cnt == pic.size - 1) {
            cnt = 0
            uploadDoneLiveData.value = pic[0].type
            return
        }

        cnt++
        uploadPic(pic)
    }

    private val mTXugcPublish: TXUGCPublish by lazy { TXUGCPublish(getContext(), LoginDataManager.getUserPhone(getContext())) }

    /**
     * Unlike uploadPic, this walks the video field directly and requests a fresh signature for
     * every local video before publishing it.
     */
    fun uploadVideo() {
        val url = video[cnt].url
        val type = video[cnt].type
        if (url.isNullOrEmpty()) {
            cnt = 0
            uploadDoneLiveData.value = type
            return
        }
        // 已是网络地址，无需上传
        if (url.startsWith("http")) {
            onNextVideo()
            return
        }
        HttpUtil.get(getContext(), RequestUrls.VIDEO_SIGNATURE, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                if (response.body()?.code == HttpConfig.CODE_OK && !TextUtil.isEmpty(response.body()?.data)) {
                    signature = response.body()!!.data!!
                    publish()
                } else {
                    cnt = 0
                }
            }
        })
    }

    private fun publish() {
        mTXugcPublish.setListener(object : TXUGCPublishTypeDef.ITXVideoPublishListener {
            override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {

            }

            override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult) {
                // A nonzero retCode means a failed publish: cnt is reset and no done signal is
                // posted.
                if (result.retCode != 0) {
                    cnt = 0
                    return
                }
                // Replaces the local entry with the published video URL and its cover URL, as type
                // 2.
                video[cnt] = PictureFiles(result.videoURL, 2, result.coverURL)

                onNextVideo()
            }

        })
        val param = TXUGCPublishTypeDef.TXPublishParam()
        // 上传签名
        param.signature = signature
        // 发布短视频的视频路径
        param.videoPath = video[cnt].url
        param.coverPath = video[cnt].videoCover
        // 指定上传后的视频名字
        param.fileName = "盘车管家用户${LoginDataManager.getUserId(getContext())}"
        //开始发布短视频
        mTXugcPublish.publishVideo(param)

    }

    private fun onNextVideo() {
        // Same end rule as onNext, applied to the video list.
        if (cnt == video.size - 1) {
            cnt = 0
            uploadDoneLiveData.value = video[0].type
            return
        }

        cnt++
        uploadVideo()
    }
}
