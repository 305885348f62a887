/*
 * Loads a three-level tree of service programs for the logged-in store, one level per request, and
 * publishes each level on its own LiveData for the screen to observe. The level-one call needs no
 * id. The id of an item picked from that list feeds the level-two call, and a level-two id feeds
 * the level-three call, so the calls run in that order. Every request sends the store id from
 * LoginDataManager, and every failure shows the exception message as a toast without touching any
 * LiveData.
 */
package com.lorvotia.store_partner.ui.workorder.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.ServiceProgram
import com.lorvotia.store_partner.http.StoreUrls

class ProgramSelectViewModel : ViewModel() {

    /**
     * Each field holds the latest list for its level. A new request at one level replaces only
     * that level's value, so deeper levels keep their old lists until they are fetched again.
     */
    var firstLevelProgramLiveData = MutableLiveData<List<ServiceProgram>>()
    var secondLevelProgramLiveData = MutableLiveData<List<ServiceProgram>>()
    var thirdLevelProgramLiveData = MutableLiveData<List<ServiceProgram>>()

    fun getFirstLevelData(mContext: Context) {
        HttpUtil.get(mContext, StoreUrls.GET_SERVICE_PROGRAM_LEVEL1,
            HttpParams().apply {
                put("storeId", LoginDataManager.getStoreId(mContext))
            },
            object : JsonCallback<LzyResponse<List<ServiceProgram>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<ServiceProgram>>>?) {
                    // A missing body or data field gives null, and that null is still posted, so
                    // observers must accept a null list.
                    val programList = response?.body()?.data
                    firstLevelProgramLiveData.value = programList
                }

                override fun onError(response: Response<LzyResponse<List<ServiceProgram>>>?) {
                    super.onError(response)
                    ToastUtil.show(mContext, response?.exception?.message)
                }
            })
    }

    fun getSecondLevelData(mContext: Context, id: String) {
        HttpUtil.get(mContext, StoreUrls.GET_SERVICE_PROGRAM_LEVEL2,
            HttpParams().apply {
                // The parent is sent as firstLevelId, the id of an item from the level-one list.
                put("firstLevelId", id)
                put("storeId", LoginDataManager.getStoreId(mContext))
            },
            object : JsonCallback<LzyResponse<List<ServiceProgram>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<ServiceProgram>>>?) {
                    val programList = response?.body()?.data
                    secondLevelProgramLiveData.value = programList
                }

                override fun onError(response: Response<LzyResponse<List<ServiceProgram>>>?) {
                    super.onError(response)
                    ToastUtil.show(mContext, response?.exception?.message)
                }
            })
    }

    fun getThirdLevelData(mContext: Context, id: String) {
        HttpUtil.get(mContext, StoreUrls.GET_SERVICE_PROGRAM_LEVEL3,
            HttpParams().apply {
                // This follows the same pattern one level down: the parent goes in as
                // secondLevelId and the results land in thirdLevelProgramLiveData.
                put("secondLevelId", id)
                put("storeId", LoginDataManager.getStoreId(mContext))
            },
            object : JsonCallback<LzyResponse<List<ServiceProgram>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<ServiceProgram>>>?) {
                    val programList = response?.body()?.data
                    thirdLevelProgramLiveData.value = programList
                }

                override fun onError(response: Response<LzyResponse<List<ServiceProgram>>>?) {
                    super.onError(response)
                    ToastUtil.show(mContext, response?.exception?.message)
                }
            })
    }
}
