/*
 * Fetches pages of share records for the list screen, from the loan endpoint or the insurance
 * endpoint depending on isLoan. Both paths post into one LiveData. The type field of the first
 * item lets the observer tell the pages apart.
 */
package com.lorvotia.tormero.view.activity.loan

import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.tormero.bean.ShareCarLoanLogBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.model.LzyResponse

class CarLoanInsuranceListViewModel : BaseViewModel() {

    /**
     * Shared by both endpoints and both types; a value carries no marker of which request produced
     * it besides its items' own type fields.
     */
    var loanedLiveData = MutableLiveData<ShareCarLoanLogBean>()

    fun getLogs(isLoan: Boolean, loanType: Int, pageNum: Int, pageSize: Int) {
        // The same integer is sent as loanType to the loan endpoint or as policyType to the
        // insurance endpoint.
        if (isLoan) getLoanLogs(loanType, pageNum, pageSize)
        else getInsuranceLogs(loanType, pageNum, pageSize)
    }

    fun getLoanLogs(loanType: Int, pageNum: Int, pageSize: Int) {
        val httpParams = HttpParams()
        httpParams.put("loanType", loanType)
        httpParams.put("pageNum", pageNum)
        httpParams.put("pageSize", pageSize)
        HttpUtil.get(
            context,
            RequestUrls.GET_PINGAN_SHARE_LOGS,
            httpParams,
            object : JsonCallback<LzyResponse<ShareCarLoanLogBean>>() {
                override fun onSuccess(response: Response<LzyResponse<ShareCarLoanLogBean>>) {
                    response.body().data?.let {
                        // An empty page sets nothing, so observers get no update for it and never
                        // receive an empty list.
                        if (it.list.isNotEmpty()) {
                            loanedLiveData.value = it
                        }
                    }
                }
            })
    }

    fun getInsuranceLogs(policyType: Int, pageNum: Int, pageSize: Int) {
        val httpParams = HttpParams()
        // The caller's loanType arrives here and goes out under the key policyType.
        httpParams.put("policyType", policyType)
        httpParams.put("pageNum", pageNum)
        httpParams.put("pageSize", pageSize)
        HttpUtil.get(
            context,
            RequestUrls.GET_PINGAN_INSURANCE_LOGS,
            httpParams,
            object : JsonCallback<LzyResponse<ShareCarLoanLogBean>>() {
                override fun onSuccess(response: Response<LzyResponse<ShareCarLoanLogBean>>) {
                    response.body().data?.let {
                        // Same rule as the loan path: only non-empty pages reach the observer.
                        if (it.list.isNotEmpty()) {
                            loanedLiveData.value = it
                        }
                    }
                }
            })
    }

}
