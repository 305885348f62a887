/*
 * Holds a second-hand car's form fields as bindable observables and sends them to the server with
 * the attached pictures, videos and files. getInfo fetches a record by id and passes it to
 * setParams, which fills the fields and the three media lists from the inherited base class.
 * addInfo creates or updates the full record, and addFiles sends only the media for the current
 * id. Both end by setting addInfoLiveData to the result, and views watch getInfoLiveData to know
 * when loaded data is ready.
 */
package com.lorvotia.tormero.view.activity.secondhand.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.event.LiveBus
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.bean.PictureFiles
import com.lorvotia.tormero.bean.SecondhandCarBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.helper.HttpConfig
import com.lorvotia.tormero.http.okgo.model.LzyResponse

/**
 * The picture, video and file lists, their holder entries, context and the upload helpers all come
 * from BaseUploadViewModel.
 */
class SecondHandCarPicViewModel : BaseUploadViewModel() {

    /**
     * Stays null for a new car until setParams copies it from a loaded record. Whether it is empty
     * picks between the add and update requests.
     */
    var id: String? = null

    var cuserId:String? = null

    //    车型
    var modelId = ObservableField<String>()

    //    车名称
    var name = ObservableField<String>()

    var onlyModifyFiles = ObservableBoolean(false)

    var automotiveInterior = ObservableField<String>()

    var accident = ObservableField<String>()

    var bargain = ObservableField<String>()

    var color = ObservableField<String>()

    var firstTime = ObservableField<String>()

    var inspectionTime = ObservableField<String>()

    var insuranceTime = ObservableField<String>()

    var viTime = ObservableField<String>()

    var maintain = ObservableField<String>()

    var mileage = ObservableField<String>()

    var other = ObservableField<String>()

    var plateLocation = ObservableField<String>()

    var price = ObservableField<String>()

    var refit = ObservableField<String>()

    var soak = ObservableField<String>()

    //    评估ID
    var valuationId = ObservableField<String>()

    var vin = ObservableField<String>()

    /**
     * Sent as-is in addInfo. An ObservableInt starts at 0 until the view sets it.
     */
    var saveType = ObservableInt()

    /**
     * Set to true only at the end of setParams, after the fields and media lists are filled.
     */
    var getInfoLiveData = MutableLiveData<Boolean>()

    /**
     * Set true or false by both addInfo and addFiles, so an observer cannot tell which call
     * finished.
     */
    var addInfoLiveData = MutableLiveData<Boolean>()

    fun addInfo() {
        val hashMap = HashMap<String, Any?>()
        hashMap["saveType"] = saveType.get()
        hashMap["id"] = id
        hashMap["cuserId"] = cuserId
        hashMap["name"] = name.get()

        hashMap["valuationId"] = valuationId.get()
        hashMap["modelId"] = modelId.get()
        hashMap["automotiveInterior"] = automotiveInterior.get()
        hashMap["accident"] = accident.get()

        hashMap["bargain"] = bargain.get()
        hashMap["color"] = color.get()
        hashMap["firstTime"] = firstTime.get()
        hashMap["inspectionTime"] = inspectionTime.get()

        hashMap["insuranceTime"] = insuranceTime.get()
        hashMap["viTime"] = viTime.get()
        hashMap["maintain"] = maintain.get()
        hashMap["mileage"] = mileage.get()

        hashMap["other"] = other.get()
        hashMap["plateLocation"] = plateLocation.get()
        hashMap["price"] = price.get()
        hashMap["refit"] = refit.get()
        hashMap["soak"] = soak.get()
        hashMap["vin"] = vin.get()

        // Each list is filtered in place: pictures, videos and files point to the inherited lists
        // rather than copies. Entries with a null or empty url are removed from the lists
        // themselves, not just left out of the request.
        var fileList = arrayListOf<PictureFiles>()

        var pictures = picture
        var picIterator = pictures.iterator()
        while (picIterator.hasNext()) {
            var file = picIterator.next()
            if (file.url.isNullOrEmpty()) {
                picIterator.remove()
            }
        }
        fileList.addAll(picture)

        // Videos come after pictures in the request. Files come last, so the order is picture,
        // video, file.
        var videos = video
        videos.removeAll { videoFile -> videoFile.url.isNullOrEmpty() }
        fileList.addAll(video)

        var files = file
        files.removeAll { file -> file.url.isNullOrEmpty() }
        fileList.addAll(file)
        hashMap["files"] = fileList
        // A null or empty id means the car is new and goes to the add endpoint. Any other id goes
        // to the update endpoint.
        val type = if (id.isNullOrEmpty()) RequestUrls.ADD_SECONDHAND_CAR_INFO else RequestUrls.UPDATE_SECONDHAND_CAR_INFO
        HttpUtil.postObject(context, type, hashMap, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                addInfoLiveData.value = true
                // Broadcasts the result on the SUBMIT_SECONDHAND_CAR_RESULT bus key, so screens
                // outside this view model can react as well as the LiveData observer.
                LiveBus.getDefault().postEvent("SUBMIT_SECONDHAND_CAR_RESULT", true)
                ToastUtil.show(context, "操作成功")
            }

            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                addInfoLiveData.value = false
                LiveBus.getDefault().postEvent("SUBMIT_SECONDHAND_CAR_RESULT", false)
                ToastUtil.show(context, response?.exception?.message)
            }
        })
    }

    /**
     * Sends only the id and the cleaned media list, so id should already be set, for example by
     * getInfo/setParams. Unlike addInfo it posts no bus event.
     */
    fun addFiles() {
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = id

        var fileList = arrayListOf<PictureFiles>()

        var pictures = picture
        var picIterator = pictures.iterator()
        while (picIterator.hasNext()) {
            var file = picIterator.next()
            if (file.url.isNullOrEmpty()) {
                picIterator.remove()
            }
        }
        fileList.addAll(picture)

        var videos = video
        videos.removeAll { videoFile -> videoFile.url.isNullOrEmpty() }
        fileList.addAll(video)

        var files = file
        files.removeAll { file -> file.url.isNullOrEmpty() }
        fileList.addAll(file)
        hashMap["files"] = fileList
        HttpUtil.postObject(context, RequestUrls.ADD_SECONDHAND_CAR_FILE, hashMap, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                addInfoLiveData.value = true
                ToastUtil.show(context, "操作成功")
            }

            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                addInfoLiveData.value = false
                ToastUtil.show(context, response?.exception?.message)
            }
        })
    }

    /**
     * Type 1 uploads into the picture list, 2 starts a video upload and 3 reuses uploadPic for the
     * file list. Any other value does nothing.
     */
    fun upload(type: Int) {
        when (type) {
            1 -> uploadPic(picture)
            2 -> uploadVideo()
            3 -> uploadPic(file)
        }
    }

    /**
     * Only a response whose code equals HttpConfig.CODE_OK with non-null data reaches setParams.
     * Other responses leave the fields and getInfoLiveData untouched.
     */
    fun getInfo() {
        val param = HttpParams()
        param.put("id", id)
        HttpUtil.get(context, RequestUrls.GET_SECONDHAND_CAR_INFO, param, object : JsonCallback<LzyResponse<SecondhandCarBean>>() {
            override fun onSuccess(response: Response<LzyResponse<SecondhandCarBean>>) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    response.body().data?.apply { setParams(this) }
                }
            }
        })
    }

    /**
     * Overwrites id and cuserId as well as the observables, so a later addInfo updates this record
     * instead of creating one.
     */
    fun setParams(bean: SecondhandCarBean) {
        id = bean.usedCarEntity.id
        cuserId = bean.usedCarEntity.cuserId
        modelId.set(bean.usedCarEntity.modelId)
        name.set(bean.usedCarEntity.name)

        automotiveInterior.set(bean.usedCarEntity.automotiveInterior)
        accident.set(bean.usedCarEntity.accident)

        bargain.set(bean.usedCarEntity.bargain)
        color.set(bean.usedCarEntity.color)
        firstTime.set(bean.usedCarEntity.firstTime)

        inspectionTime.set(bean.usedCarEntity.inspectionTime)
        insuranceTime.set(bean.usedCarEntity.insuranceTime)
        viTime.set(bean.usedCarEntity.viTime)

        maintain.set(bean.usedCarEntity.maintain)
        mileage.set(bean.usedCarEntity.mileage)
        other.set(bean.usedCarEntity.other)

        // Slashes are removed before display, so a value like "X/Y" becomes "XY".
        plateLocation.set(bean.usedCarEntity.plateLocation.replace("/", ""))
        price.set(bean.usedCarEntity.price)
        refit.set(bean.usedCarEntity.refit)

        soak.set(bean.usedCarEntity.soak)
        valuationId.set(bean.usedCarEntity.valuationId)
        vin.set(bean.usedCarEntity.vin)

        bean.files?.apply {
            if (!isEmpty()) {

            }
        }

        // Each holder is taken out before the loaded media are appended and put back afterwards.
        // This keeps it after the real entries.
        picture.remove(PIC_HOLDER)
        video.remove(VIDEO_HOLDER)
        file.remove(FILE_HOLDER)

        // Media are sorted by type into the matching list: 1 is picture, 2 is video and 3 is file.
        // Entries of any other type are dropped.
        bean.files?.forEach {
            when (it.type) {
                1 -> picture.add(it)
                2 -> video.add(it)
                3 -> file.add(it)
            }
        }

        // Re-adding the holders last leaves each list ending with its holder entry. For example,
        // two loaded pictures give picture, picture, holder.
        picture.add(PIC_HOLDER)
        video.add(VIDEO_HOLDER)
        file.add(FILE_HOLDER)

        getInfoLiveData.value = true
    }


}
