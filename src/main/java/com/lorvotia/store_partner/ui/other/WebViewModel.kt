/*
 * Asks the XIAOJU_JIAYOU endpoint for a link tied to the logged-in user's phone and publishes it
 * through linkData for observers.
 */
package com.lorvotia.store_partner.ui.other

import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.store_partner.http.StoreUrls

class WebViewModel : BaseViewModel() {

  val linkData = MutableLiveData<String>()

  fun getXiaojuLink() {
    // The phone number is sent as the mobilePhone query parameter.
    val params = HttpParams("mobilePhone", LoginDataManager.getUserPhone(context))
    HttpUtil.get(context, StoreUrls.XIAOJU_JIAYOU, params, object : JsonCallback<LzyResponse<String>>() {
      override fun onSuccess(response: Response<LzyResponse<String>>?) {
        val link = response?.body()?.data
        // A null or non-URL body is dropped, so observers get no update in that case.
        if (link != null && TextUtil.isUrl(link)) {
          linkData.value = link
        }
      }
    })
  }

}
