/*
 * Loads every employee of the current store in one request and exposes the result to data binding.
 * getEmployeeList asks for page 1 with a page size of 999, so one page is taken to hold the whole
 * staff. On a non-empty result it sets the count text and two flags, then publishes the list
 * through employeeListData. A null or empty list only shows a toast and leaves all earlier values
 * untouched.
 */
package com.lorvotia.store_partner.ui.employee.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.EmployeeListBean
import com.lorvotia.store_partner.http.StoreUrls

class EmployeeManageViewModel :BaseViewModel() {
    val employeeListData = MutableLiveData<List<EmployeeListBean.Employee>>()
    var hasUnbind: ObservableBoolean = ObservableBoolean(false)
    var hasbind: ObservableBoolean = ObservableBoolean(false)
    /**
     * Keeps this default text until a non-empty list arrives, and it is not reset if a later call
     * returns no employees.
     */
    var employeeCnt: ObservableField<String> = ObservableField("暂无员工")

    /**
     * 获取员工列表
     */
    fun getEmployeeList() {
        val params = HttpParams()
        params.put("currentPage", 1)
        // Only this single page is read, so employees beyond the first 999 would not appear.
        params.put("pageSize", 999)
        params.put("storeId", LoginDataManager.getStoreId(context))

        HttpUtil.get(context, StoreUrls.GET_EMPLOYEE_LIST, params, object : JsonCallback<LzyResponse<EmployeeListBean>>() {
            override fun onSuccess(response: Response<LzyResponse<EmployeeListBean>>) {
                response.body().data?.let {

                    if (it.list.isNullOrEmpty()) {
                        ToastUtil.show(context, "您还没有员工")
                    } else {
                        employeeCnt.set("共" + it.list!!.size + "位员工")
                        // Both flags are scanned from the same list, so statuses ["0","1","1"] set
                        // hasUnbind and hasbind to true together.
                        hasUnbind.set(it.list!!.any { it.bindingStatus == "0" })
                        hasbind.set(it.list!!.any { it.bindingStatus == "1" })
                        employeeListData.value = it.list
                    }
                }

            }

        })
    }
}
