/*
 * Requests one page of second-hand cars filtered by brand, series and city, and posts the result
 * for the screen to observe. Paging state lives in pageNum and pageSize, which callers change
 * between calls to getList.
 */
package com.lorvotia.tormero.view.activity.secondhand.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.tormero.bean.SecondHandCarListBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.model.LzyResponse

import java.util.HashMap

class SecondHandCarListViewMode : BaseViewModel() {

    /**
     * These lateinit fields must be assigned before getList reads brandId and seriesId; only the
     * ids are sent.
     */
    lateinit var brandId: ObservableField<String>
    lateinit var brand: ObservableField<String>
    lateinit var seriesId: ObservableField<String>
    lateinit var series: ObservableField<String>
    var pageNum = 1
    var pageSize = 10

    var getListLiveData: MutableLiveData<SecondHandCarListBean> = MutableLiveData()
    var noResponse: MutableLiveData<Boolean> = MutableLiveData()

    var city: ObservableField<String> = ObservableField()


    fun getList() {
        // Null values go into the map as they are, so if no city is chosen the request carries a
        // null city.
        val map = HashMap<String, Any?>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["brandId"] = brandId.get()
        map["seriesId"] = seriesId.get()
        map["city"] = city.get()

        HttpUtil.postObject(getContext(), RequestUrls.GET_SECOND_HAND_CAR_LIST, map, object : JsonCallback<LzyResponse<SecondHandCarListBean>>() {
            override fun onSuccess(response: Response<LzyResponse<SecondHandCarListBean>>) {
                // Both values are posted on every success: null data posts null to getListLiveData
                // and true to noResponse.
                getListLiveData.value = response.body()?.data
                noResponse.value = response.body()?.data == null
            }
        })
    }

}
