/*
 * Loads pages of overseas car listings and revokes or deletes single listings through the shared
 * HTTP helper. getList sends the current pageNum, pageSize and status fields as a map and
 * publishes the result to getListLiveData for observers. After a successful revoke or delete, both
 * callbacks set pageNum back to 0 and call getList, so the list reloads from its first page rather
 * than the page it was on.
 */
package com.lorvotia.tormero.view.activity.oversea

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.bean.OverseaCarListBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.model.LzyResponse

class OverseaCarListViewModel : BaseViewModel() {

    /**
     * Receives only non-null data payloads; a successful response whose data is null leaves the
     * previous value in place.
     */
    val getListLiveData = MutableLiveData<OverseaCarListBean>()

    //页数从0开始
    var pageNum = 0
    /**
     * Filter sent with every getList call; while it is null the map still carries the status key
     * with a null value.
     */
    var status:Int ?=null
    var pageSize:Int =10
    /**
     * 获取车辆列表
     */
    fun getList() {
        val map = mutableMapOf<String, Any?>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["status"] = status
        HttpUtil.postObject(
            getContext(),
            RequestUrls.GET_OVERSEA_CAR_LIST,
            map,
            object : JsonCallback<LzyResponse<OverseaCarListBean>>() {
                override fun onSuccess(response: Response<LzyResponse<OverseaCarListBean>>) {
                    // Observers are notified only when the body carries data, so an empty success
                    // produces no update.
                    response.body().data?.let {
                        getListLiveData.value = it
                    }
                }
            })
    }

    /**
     * 撤销车源
     */
    fun revoke(id : String?){
        val params = HttpParams()
        params.put("id", id)
        HttpUtil.post(getContext(), RequestUrls.REVOKE_OVERSEA_CAR, params,
            object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    ToastUtil.show(getContext(),"操作成功")
                    // Resetting before getList makes the reload start at the first page after the
                    // change.
                    pageNum = 0
                    getList()
                }

                override fun onError(response: Response<LzyResponse<String>>?) {
                    super.onError(response)
                    // Shows the failed request's exception message, if any, after the base
                    // callback's own handling.
                    ToastUtil.show(getContext(),response?.exception?.message)
                }
            })
    }
    /**
     * 删除车源
     */
    fun delete(id : String?){
        val params = HttpParams()
        params.put("id", id)
        HttpUtil.post(getContext(), RequestUrls.DELETE_OVERSEA_CAR, params,
            object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    ToastUtil.show(getContext(),"操作成功")
                    // Same reset-and-reload as in revoke.
                    pageNum = 0
                    getList()
                }

                override fun onError(response: Response<LzyResponse<String>>?) {
                    super.onError(response)
                    ToastUtil.show(getContext(),response?.exception?.message)
                }
            })
    }
}
