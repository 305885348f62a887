/*
 * Loads, edits and submits an overseas car listing, exposing its text fields as observables for
 * data binding. getInfo fetches a record by id and setValue copies it into the fields and the
 * picture and video lists; addInfo sends the fields and file lists back to an add or update
 * endpoint. Completion is reported through two LiveData flags, one per request. The placeholder
 * entries are kept at the end of the picture and video lists, and setValue keeps that rule when it
 * loads files.
 */
package com.lorvotia.tormero.view.activity.oversea

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.bean.OverseaCarBean
import com.lorvotia.tormero.bean.PictureFiles
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.helper.HttpConfig
import com.lorvotia.tormero.http.okgo.model.LzyResponse
import com.lorvotia.tormero.view.activity.secondhand.viewmodel.BaseUploadViewModel

class OverseaCarPicViewModel : BaseUploadViewModel() {
    /**
     * A null or empty id makes addInfo use the add endpoint; any other value makes it update that
     * record. getInfo sends it as the lookup key.
     */
    var id: String? = null
    var cuserId: String? = null
    /**
     * Only setValue fills this field; addInfo does not send it.
     */
    var time: ObservableField<String> = ObservableField()
    var name: ObservableField<String> = ObservableField()
    var price: ObservableField<String> = ObservableField()
    var area: ObservableField<String> = ObservableField()
    var emissionStandard: ObservableField<String> = ObservableField()
    var color: ObservableField<String> = ObservableField()
    var config: ObservableField<String> = ObservableField()
    var disableModify: ObservableBoolean = ObservableBoolean()
    var saveType: ObservableInt = ObservableInt()

    /**
     * Set to true only after addInfo gets a response whose code equals HttpConfig.CODE_OK.
     */
    var addInfoLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set to true at the end of setValue, once the fields and file lists hold the fetched record.
     */
    var getInfoLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Type 1 uploads the picture list and type 2 uploads video; any other value does nothing.
     */
    fun upload(type: Int) {
        when (type) {
            1 -> {
                uploadPic(picture)
            }
            2 -> {
                uploadVideo()
            }
        }
    }

    fun addInfo() {
        val map = HashMap<String, Any?>()
        map["saveType"] = saveType.get()
        map["id"] = id
        map["name"] = name.get()
        map["cuserId"] = cuserId
        map["salesTerritory"] = area.get()
        map["emissionStandard"] = emissionStandard.get()
        map["color"] = color.get()
        map["config"] = config.get()
        map["price"] = price.get()
        // Pictures, then videos, then other files are merged into one list under the "files" key,
        // in that order.
        val files = ArrayList<PictureFiles>()
        // entries without an uploaded url are dropped before submitting
        val originPictureFile = picture
        originPictureFile.removeAll { pictureFile -> pictureFile.url.isNullOrEmpty() }
        files.addAll(originPictureFile)
        val originVideoFile = video
        originVideoFile.removeAll { pictureFile -> pictureFile.url.isNullOrEmpty() }
        files.addAll(originVideoFile)
        val originFile = file
        originFile.removeAll { pictureFile -> pictureFile.url.isNullOrEmpty() }
        files.addAll(originFile)
        map["files"] = files
        // An empty id selects ADD_OVERSEA_CAR_INFO, so the same method serves both creating and
        // editing.
        HttpUtil.postObject(
                context,
                if (id.isNullOrEmpty()) RequestUrls.ADD_OVERSEA_CAR_INFO else RequestUrls.UPDATE_OVERSEA_CAR_INFO,
                map,
                object : JsonCallback<LzyResponse<String>>() {
                    override fun onSuccess(response: Response<LzyResponse<String>>) {
                        if (response.body().code == HttpConfig.CODE_OK) {
                            addInfoLiveData.value = true
                            ToastUtil.show(context, "操作成功")
                        } else {
                            ToastUtil.show(context, response.body().message)
                        }
                    }
                }
        )
    }

    fun getInfo() {
        val params = HttpParams()
        params.put("id", id)
        HttpUtil.get(
                context,
                RequestUrls.GET_OVERSEA_CAR_INFO,
                params,
                object : JsonCallback<LzyResponse<OverseaCarBean>>() {
                    override fun onSuccess(response: Response<LzyResponse<OverseaCarBean>>) {
                        // A non-OK code or a null data body leaves all fields and lists untouched,
                        // and getInfoLiveData is not set.
                        if (response.body().code == HttpConfig.CODE_OK) {
                            response.body().data?.let { setValue(it) }
                        }
                    }
                }
        )
    }

    private fun setValue(bean: OverseaCarBean) {
        time.set(bean.overseasPurchaseEntity.createTime)
        name.set(bean.overseasPurchaseEntity.name)
        area.set(bean.overseasPurchaseEntity.salesTerritory)
        emissionStandard.set(bean.overseasPurchaseEntity.emissionStandard)
        color.set(bean.overseasPurchaseEntity.color)
        price.set(bean.overseasPurchaseEntity.price)
        config.set(bean.overseasPurchaseEntity.config)
        bean.files?.isNotEmpty()
        // The placeholders are taken out first so fetched files go before them, then put back at
        // the end on the last two lines of the loop.
        picture.remove(PIC_HOLDER)
        video.remove(VIDEO_HOLDER)
        // Type 1 goes to pictures; type 2, any other type and a null type all go to the video
        // list. A null file list adds nothing but still re-adds both placeholders.
        bean.files?.forEach { file ->
            when (file.type) {
                1 -> {
                    picture.add(file)
                }
                2 -> {
                    video.add(file)
                }
                else -> {
                    video.add(file)
                }
            }
        }
        picture.add(PIC_HOLDER)
        video.add(VIDEO_HOLDER)
        getInfoLiveData.value = true
    }

}
