/*
 * Loads a short preview of share records and sends new share entries to the server. getLogs puts
 * the same response into two holders, the LiveData and an ObservableField for binding. addLogs
 * fires a post and does nothing with the reply.
 */
package com.lorvotia.tormero.view.activity.loan

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.tormero.bean.ShareCarLoanLogBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.model.LzyResponse

class CarLoanViewModel : BaseViewModel() {

    var logMutableLiveData = MutableLiveData<ShareCarLoanLogBean>()
    /**
     * Set together with logMutableLiveData on each successful fetch, holding the same list.
     */
    var data = ObservableField<ArrayList<ShareCarLoanLogBean.ListBean>>()

    fun getLogs() {
        val httpParams = HttpParams()
        // Always the first page of 3 records, with no loanType filter sent.
        httpParams.put("pageNum", 1)
        httpParams.put("pageSize", 3)
        HttpUtil.get(
            context,
            RequestUrls.GET_PINGAN_SHARE_LOGS,
            httpParams,
            object : JsonCallback<LzyResponse<ShareCarLoanLogBean>>() {
                override fun onSuccess(response: Response<LzyResponse<ShareCarLoanLogBean>>) {
                    response.body().data?.let {
                        logMutableLiveData.value = it
                        // Unchecked cast; it holds only if the parsed list is an ArrayList at
                        // runtime.
                        data.set(it.list as ArrayList<ShareCarLoanLogBean.ListBean>)
                    }
                }
            })
    }

    /**
     * Posts the two ids as a form map; the empty success handler means callers get no signal of
     * the result.
     */
    fun addLogs(cid: String, outerId: String) {
        val map = HashMap<String, String>()
        map["cid"] = cid
        map["outerId"] = outerId
        HttpUtil.post(context, RequestUrls.ADD_PINGAN_SHARE_LOGS, map,
            object : JsonCallback<LzyResponse<Boolean>>() {
                override fun onSuccess(response: Response<LzyResponse<Boolean>>) {

                }
            }
        )
    }


}
