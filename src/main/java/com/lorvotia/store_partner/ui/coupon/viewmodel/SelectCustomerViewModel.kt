/*
 * Loads the current store's customers and publishes them through getCustomerData. It also holds
 * customerList, the selection that the picking screen seeds and changes.
 */
package com.lorvotia.store_partner.ui.coupon.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.store_partner.bean.CouponCustomerBean
import com.lorvotia.store_partner.bean.SelectCustomerBean
import com.lorvotia.store_partner.http.StoreUrls

class SelectCustomerViewModel : BaseViewModel() {

    //客户数据
    var getCustomerData = MutableLiveData<List<CouponCustomerBean>>()
    //选中客户列表
    var customerList = ArrayList<CouponCustomerBean>()

    fun getCustomer() {
        val param = HashMap<String, Any>()
        param["pageNum"] = 1
        // One request for page 1 with size 9999 fetches the customer list in a single call, so at
        // most 9999 customers are returned.
        param["pageSize"] = 9999
        param["storeId"] = LoginDataManager.getStoreId(context)
        HttpUtil.postObject(context, StoreUrls.GET_STORE_CUSTOMER, param, object :
            JsonCallback<LzyResponse<SelectCustomerBean>>() {
            override fun onSuccess(response: Response<LzyResponse<SelectCustomerBean>>) {
                val pageInfo = response.body().data?.pageInfo
                // When pageInfo is null the LiveData is not set, so observers receive nothing and
                // no list is built.
                if (pageInfo != null) {
                    getCustomerData.value = pageInfo.list
                }
            }
        })
    }
}
