/*
 * Holds a used-car listing form as observable fields for data binding and moves them to and from
 * SecondhandCarBean. getInfo fetches a listing by id and copies its usedCarEntity into the fields.
 * setSelectValue fills several fields from a chosen valuation record. getParams reads the fields
 * back into a new bean. The fields are shared state, so getParams sends whatever was set last,
 * whether by loading, by a selection or by the bound views.
 */
package com.lorvotia.tormero.view.activity.secondhand.viewmodel

import androidx.databinding.ObservableField

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.tormero.bean.CarValueListBean
import com.lorvotia.tormero.bean.SecondhandCarBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.helper.HttpConfig
import com.lorvotia.tormero.http.okgo.model.LzyResponse

import java.math.BigDecimal
import java.math.RoundingMode

class SecondHandCarParamsViewModel : BaseUploadViewModel() {
    /**
     * Sent as the only request parameter in getInfo and copied into the outgoing entity by
     * getParams. setValue never assigns it, so it must be set before getInfo.
     */
    var id: String? = null
    /**
     * Assigned only from a selected valuation's userId. getParams does not include it in the
     * outgoing bean.
     */
    var cuserId: String? = null
    //车型
    var modelId: ObservableField<String> = ObservableField()
    //名称
    var name: ObservableField<String> = ObservableField()
    //上架时间
    var time: ObservableField<String> = ObservableField()
    //车内电器状况
    var automotiveInterior: ObservableField<String> = ObservableField()
    //是否有事故
    var accident: ObservableField<String> = ObservableField("0")
    //是否可以私下交易
    var bargain: ObservableField<String> = ObservableField()
    //车色
    var color: ObservableField<String> = ObservableField()
    //首次上牌时间
    var firstTime: ObservableField<String> = ObservableField()
    //年检到期时间
    var inspectionTime: ObservableField<String> = ObservableField()
    //保险到期时间
    var insuranceTime: ObservableField<String> = ObservableField()
    //购置税票时间
    var viTime: ObservableField<String> = ObservableField()
    //日常保养情况
    var maintain: ObservableField<String> = ObservableField("1")
    //行驶里程
    var mileage: ObservableField<String> = ObservableField()
    //其它
    var other: ObservableField<String> = ObservableField()
    //车辆所在地城市
    var plateLocation: ObservableField<String> = ObservableField()
    //确定价格
    var price: ObservableField<String> = ObservableField()
    //是否改装
    var refit: ObservableField<String> = ObservableField("0")
    //是否泡水
    var soak: ObservableField<String> = ObservableField("0")
    //估值id
    var valuationId: ObservableField<String> = ObservableField()
    //vin码
    var vin: ObservableField<String> = ObservableField()


    /**
     * Runs asynchronously. The fields change only when the response code equals HttpConfig.CODE_OK
     * and data is non-null; any other response leaves the form as it was.
     */
    fun getInfo(){
        val param = HttpParams()
        param.put("id",id)
        HttpUtil.get(context,RequestUrls.GET_SECONDHAND_CAR_INFO, param,object : JsonCallback<LzyResponse<SecondhandCarBean>>(){
            override fun onSuccess(response: Response<LzyResponse<SecondhandCarBean>>) {
                if (response.body().code == HttpConfig.CODE_OK) {
                    response.body().data?.let {
                        setValue(it)
                    }
                }
            }
        })
    }

    /**
     * Overwrites every form field from the entity, including the preset defaults of accident,
     * maintain, refit and soak. createTime goes into time, which getParams never sends back.
     */
    private fun setValue(bean: SecondhandCarBean) {
        time.set(bean.usedCarEntity.createTime)
        modelId.set(bean.usedCarEntity.modelId)
        name.set(bean.usedCarEntity.name)
        automotiveInterior.set(bean.usedCarEntity.automotiveInterior)
        accident.set(bean.usedCarEntity.accident)
        bargain.set(bean.usedCarEntity.bargain)
        color.set(bean.usedCarEntity.color)
        firstTime.set(bean.usedCarEntity.firstTime)
        inspectionTime.set(bean.usedCarEntity.inspectionTime)
        insuranceTime.set(bean.usedCarEntity.insuranceTime)
        viTime.set(bean.usedCarEntity.viTime)
        maintain.set(bean.usedCarEntity.maintain)
        mileage.set(bean.usedCarEntity.mileage)
        other.set(bean.usedCarEntity.other)
        plateLocation.set(bean.usedCarEntity.plateLocation)
        price.set(bean.usedCarEntity.price)
        refit.set(bean.usedCarEntity.refit)
        soak.set(bean.usedCarEntity.soak)
        valuationId.set(bean.usedCarEntity.valuationId)
        vin.set(bean.usedCarEntity.vin)
    }

    /**
     * Only valuationId, cuserId, price, plateLocation, firstTime, mileage and vin change here.
     * Every other field keeps its current value, so a selection can be merged into a partly filled
     * form.
     */
    fun setSelectValue(bean:CarValueListBean.ValueList){
        valuationId.set(bean.id)
        cuserId = bean.userId
        // Converts priceMax into a whole number scaled by 10000, e.g. 12.5 becomes 125000.
        // A fraction left after scaling is rounded half up to the nearest whole number.
        price.set(BigDecimal(bean.priceMax).multiply(BigDecimal(10000)).setScale(0, RoundingMode.HALF_UP).toString())
        plateLocation.set(bean.city)
        firstTime.set(bean.registerTime)
        mileage.set(bean.mileage)
        vin.set(bean.identificationCode)
    }

    /**
     * Builds a fresh entity on every call rather than changing a stored one. Any field never set
     * is passed on as null. The unchanged defaults "0" for accident, refit and soak and "1" for
     * maintain are sent as they stand.
     */
    fun getParams(): SecondhandCarBean {
        val carBean = SecondhandCarBean()
        // The entity is created as an inner instance of carBean before being attached to it as
        // usedCarEntity.
        val bean = carBean.UsedCarEntity()
        bean.id = id
        bean.modelId = modelId.get()
        bean.accident = accident.get()
        bean.name = name.get()
        bean.automotiveInterior = automotiveInterior.get()
        bean.bargain = bargain.get()
        bean.color = color.get()
        bean.firstTime = firstTime.get()
        bean.inspectionTime = inspectionTime.get()
        bean.insuranceTime = insuranceTime.get()
        bean.viTime = viTime.get()
        bean.maintain = maintain.get()
        bean.mileage = mileage.get()
        bean.other = other.get()
        bean.plateLocation = plateLocation.get()
        bean.price = price.get()
        bean.refit = refit.get()
        bean.soak = soak.get()
        bean.valuationId = valuationId.get()
        bean.vin = vin.get()
        carBean.usedCarEntity = bean
        return carBean
    }
}
