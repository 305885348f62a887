/*
 * Holds the quote form's fields and sends them to the server, and also loads recent quote logs.
 * save checks the name, then the phone, then the plate, and stops with a toast at the first one
 * that fails. If all pass, it posts them and puts the server's Boolean into saveStatus, which the
 * activity watches. getInsuranceLogs fetches one fixed page and publishes it to logMutableLiveData
 * and to data.
 */
package com.lorvotia.tormero.view.activity.loan

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.bean.ShareCarLoanLogBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.model.LzyResponse
import com.lorvotia.tormero.utils.TextUtil

class CarInsuranceViewModel : BaseViewModel() {

    /**
     * These form fields are reached through data binding and stay null until something sets them.
     */
    var name = ObservableField<String>()
    var mobilePhone = ObservableField<String>()
    var car = ObservableField<String>()

    /**
     * A false result is posted too, and the activity only closes on true.
     */
    var saveStatus = MutableLiveData<Boolean>()

    var logMutableLiveData = MutableLiveData<ShareCarLoanLogBean>()

    /**
     * Mirrors the list from the last log response that had data.
     */
    var data = ObservableField<ArrayList<ShareCarLoanLogBean.ListBean>>()


    fun save() {
        if (name.get().isNullOrBlank()) {
            ToastUtil.show(context, "请输入客户姓名")
            return
        }

        // The string template turns an unset field into the text "null", so the check gets that
        // text rather than null.
        if (!TextUtil.isPhoneFormatRight("${mobilePhone.get()}")) {
            ToastUtil.show(context, "请输入正确的手机号")
            return
        }

        if (!TextUtil.isCarNo("${car.get()}")) {
            ToastUtil.show(context, "请输入正确的车牌号")
            return
        }

        // The name is sent as typed, because the blank check above does not trim it.
        val params = HashMap<String, String>().apply {
            put("nickName", "${name.get()}")
            put("telephone", "${mobilePhone.get()}")
            put("carNumber", "${car.get()}")
        }

        HttpUtil.post(context, RequestUrls.ADD_PINGAN_INSURANCE, params,
            object : JsonCallback<LzyResponse<Boolean>>() {
                override fun onSuccess(response: Response<LzyResponse<Boolean>>) {
                    // When data is null, saveStatus stays as it was, but the server message is
                    // still shown.
                    response.body().data.let {
                        if (it != null) {
                            saveStatus.value = it
                        }
                    }

                    ToastUtil.show(context, response.body().message)
                }

                override fun onError(response: Response<LzyResponse<Boolean>>?) {
                    super.onError(response)
                    // The base callback runs first, and then the exception's message is shown as a
                    // toast.
                    ToastUtil.show(context, response!!.exception.message)
                }
            })

    }


    fun getInsuranceLogs() {
        // Only page 1 with three entries is asked for, and this view model never fetches later
        // pages.
        val params = HttpParams().apply {
            put("pageNum", 1)
            put("pageSize", 3)
        }

        HttpUtil.get(context, RequestUrls.GET_PINGAN_INSURANCE_LOGS, params,
            object : JsonCallback<LzyResponse<ShareCarLoanLogBean>>() {
                override fun onSuccess(response: Response<LzyResponse<ShareCarLoanLogBean>>) {

                    response.body().data.let {
                        if (it != null) {
                            // Both outputs are updated only when data is non-null, with the
                            // LiveData set first.
                            logMutableLiveData.value = it
                            data.set(it.list as ArrayList<ShareCarLoanLogBean.ListBean>)
                        }
                    }

                }
            })
    }

}
