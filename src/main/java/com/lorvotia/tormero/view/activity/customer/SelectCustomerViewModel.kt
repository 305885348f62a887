/*
 * Fetches the customer list for the logged-in store and publishes it for the activity to observe.
 * Each call builds the request from the current keyWord and page. Only a successful response with
 * an OK code updates customerLiveData. A failed request shows the exception message as a toast
 * instead.
 */
package com.lorvotia.tormero.view.activity.customer

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.bean.CustomerListBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.helper.HttpConfig
import com.lorvotia.tormero.http.okgo.model.LzyResponse

class SelectCustomerViewModel : BaseViewModel() {
    val customerLiveData = MutableLiveData<CustomerListBean>()
    val keyWord = ObservableField<String>()
    /**
     * Never changed in this class, so every request asks for page 0.
     */
    var currentPage = 0
    fun getCustomer() {
        val map: HashMap<String, Any?> = HashMap()
        map["currentPage"] = currentPage
        // With page 0 and a size of 9999, one request returns up to 9999 matching customers, which
        // covers the whole list in practice.
        map["pageSize"] = 9999
        map["payStatus"] = "0"
        map["keyWord"] = keyWord.get()
        map["storeId"] = LoginDataManager.getStoreId(context)
        HttpUtil.postObject(
            context,
            RequestUrls.CUSTOMER_LIST,
            map,
            object : JsonCallback<LzyResponse<CustomerListBean>>() {
                override fun onSuccess(response: Response<LzyResponse<CustomerListBean>>) {
                    // A response whose code is not OK leaves the LiveData unchanged and shows
                    // nothing to the user.
                    if (HttpConfig.CODE_OK == response.body().code) {
                        customerLiveData.value = response.body().data
                    }
                }

                override fun onError(response: Response<LzyResponse<CustomerListBean>>) {
                    ToastUtil.show(context, response.exception.message)
                }
            })
    }
}
