/*
 * Loads one second-hand car's details by id and turns them into display strings held in observable
 * fields for data binding. getDetail sends id as a query parameter. When the response carries
 * data, it sets each field and then posts the whole bean to getDetailLiveData. A response without
 * data changes nothing and posts nothing.
 */
package com.lorvotia.tormero.view.activity.secondhand.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.tormero.bean.SecondHandCarDetailBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.model.LzyResponse
import com.lorvotia.tormero.utils.TextUtil

class SecondHandCarDetailViewModel : BaseViewModel() {

    /**
     * Must be set before getDetail, which sends it as the id parameter.
     */
    var id: String? = null
    var brand: ObservableField<String> = ObservableField()
    var price: ObservableField<String> = ObservableField()
    var store: ObservableField<String> = ObservableField()
    var license: ObservableField<String> = ObservableField()
    var licenseCity: ObservableField<String> = ObservableField()
    var capacity: ObservableField<String> = ObservableField()
    var mileages: ObservableField<String> = ObservableField()
    var bodyColor: ObservableField<String> = ObservableField()
    var baseInsurance: ObservableField<String> = ObservableField()
    var businessInsurance: ObservableField<String> = ObservableField()
    var description: ObservableField<String> = ObservableField()
    var bannerFiles: ObservableField<List<SecondHandCarDetailBean.Banner>> = ObservableField()

    var getDetailLiveData: MutableLiveData<SecondHandCarDetailBean> = MutableLiveData()

    fun getDetail() {
        val params = HttpParams()
        params.put("id", id)
        HttpUtil.get(getContext(), RequestUrls.GET_SECOND_HAND_CAR_DETAIL, params, object : JsonCallback<LzyResponse<SecondHandCarDetailBean>>() {
            override fun onSuccess(response: Response<LzyResponse<SecondHandCarDetailBean>>) {
                val data = response.body()?.data
                if (data != null) {
                    // The four parts are joined with no separator between them.
                    brand.set(data.brandName + data.seriesName + data.year + data.modelName)
                    price.set(TextUtil.formatWan(data.originalPrice))
                    store.set(data.company)
                    // firstTime must be non-null here; longer values keep only their first 10
                    // characters, so "2019-05-01 00:00:00" becomes "2019-05-01".
                    license.set(if (data.firstTime!!.length > 10) data.firstTime?.substring(0, 10) else data.firstTime)
                    licenseCity.set(data.plateLocation)
                    capacity.set(data.engineCapacity)
                    bodyColor.set(data.color)
                    // The unit 万公里 is appended directly to the mileage value.
                    mileages.set(data.mileage + "万公里")
                    baseInsurance.set(data.insuranceTime)
                    businessInsurance.set(data.viTime)
                    description.set(data.other)
                    bannerFiles.set(data.files)
                    // Posted last, so observers see every field already set.
                    getDetailLiveData.value = data
                }
            }
        })

    }
}
