/*
 * Fetches the store QR code as a string and publishes it through getQRData; the request carries no
 * parameters.
 */
package com.lorvotia.store_partner.ui.employee.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.store_partner.http.StoreUrls

class CompanyQRViewModel : BaseViewModel() {
    val getQRData = MutableLiveData<String>()

    fun getQR() {
        HttpUtil.get(context, StoreUrls.GET_STORE_QR_CODE, object : JsonCallback<LzyResponse<String>>(){
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                // A missing body or data posts nothing, so observers are not called.
                response.body()?.data?.let {
                    getQRData.value = it
                }
            }
        })
    }
}
