/*
 * Holds the fields of a new-coupon form and submits them. commit checks the fields in a fixed
 * order and stops at the first failure with a toast. It then builds a parameter map in which most
 * values are strings and adds store and user details from LoginDataManager. It posts the map to
 * the coupon-add endpoint. Only a response with code 0 sets addResult, which observers use to
 * react to a created coupon.
 */
package com.lorvotia.store_partner.ui.coupon.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.http.StoreUrls

class AddCouponViewModel : BaseViewModel() {

    //优惠券名称
    var couponName = ObservableField<String>()
    //发行数量
    var couponAmount = ObservableField<String>()
    //优惠券类型
    var couponType = ObservableField<Int>()
    //生效天数
    var couponValidate = ObservableField<Int>()
    //选中活动服务id
    var serviceId = ObservableField<Int>()
    //选中活动服务名称
    var serviceName = ObservableField<String>()
    //优惠券面值
    var couponValue = ObservableField<String>()
    //消费金额限制
    var consumeLimit = ObservableField<String>()
    //是否可叠加使用
    var useMulti = ObservableField<Int>()
    //可使用用户范围
    var userRange = ObservableField<Int>()
    //领取方式
    var receiveWay = ObservableField<Int>()
    //消费金额限制是否可见
    var isConsumeLimitVisible = ObservableField<Boolean>()
    //优惠券价值提示
    var couponValueHintText = ObservableField<String>()
    //创建结果
    var addResult = MutableLiveData<String>()

    //最大发行数量
    val MAX_AMOUNT = 100000

    fun commit() {
        if (couponName.get().isNullOrBlank()) {
            ToastUtil.show(context, "请填写优惠券名称")
            return
        }

        if (couponAmount.get().isNullOrBlank()) {
            ToastUtil.show(context, "请填写发行数量")
            return
        } else {
            // The comparison uses BigDecimal, so "100000" passes while "100001" or "100000.5" is
            // rejected.
            if (couponAmount.get()!!.toBigDecimal() > MAX_AMOUNT.toBigDecimal()) {
                ToastUtil.show(context, "发行数量不能大于$MAX_AMOUNT")
                return
            }
        }

        // Type 1 treats couponValue as a discount ratio capped at 100, so "100" passes and
        // "100.01" is rejected; every other type needs only a non-blank face value.
        if (couponType.get() != 1) {
            if (couponValue.get().isNullOrBlank()) {
                ToastUtil.show(context, "请填写面值")
                return
            }
        } else {
            if (couponValue.get().isNullOrBlank()) {
                ToastUtil.show(context, "请填写折扣比例")
                return
            }
            if (couponValue.get()!!.toBigDecimal() > 100.toBigDecimal()) {
                ToastUtil.show(context, "折扣券最多可输入100")
                return
            }
        }

        // Only type 2 needs a spending threshold, matching the lowestConsume parameter that is
        // sent only for that type.
        if (couponType.get() == 2) {
            if (consumeLimit.get().isNullOrBlank()) {
                ToastUtil.show(context, "请填写消费金额限制")
                return
            }
        }

        val param = HashMap<String, Any>()

        param["couponName"] = couponName.get()!!
        param["quotaNumber"] = couponAmount.get()!!
        param["couponType"] = couponType.get().toString()
        param["validDays"] = couponValidate.get().toString()
        param["couponMoney"] = couponValue.get()!!
        if (couponType.get() == 2) {
            param["lowestConsume"] = consumeLimit.get().toString()
        }
        param["superpositionEnable"] = useMulti.get().toString()
        param["userType"] = userRange.get().toString()
        param["takeWay"] = receiveWay.get().toString()
        // The service is optional, and its id and name are checked and sent separately.
        if (serviceId.get() != null) {
            param["serviceId"] = serviceId.get().toString()
        }
        if (serviceName.get() != null) {
            param["serviceName"] = serviceName.get().toString()
        }
        // Store identity, creator and door photo come from the stored login data, not from the
        // form.
        param["storeId"] = LoginDataManager.getStoreId(context)
        param["storeName"] = LoginDataManager.getStoreName(context)
        param["createUser"] = LoginDataManager.getUserId(context)
        param["doorPhoto"] = LoginDataManager.getDoorPhoto(context)
        HttpUtil.post(context, StoreUrls.COUPON_ADD, param,
            object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>?) {
                    // A reply with any other code leaves addResult unchanged and shows nothing
                    // here.
                    if (response?.body()?.code == 0) {
                        addResult.value = response.body()?.data
                    }
                }

                // After the base callback handles the error, the exception message, if any, is
                // shown as a toast.
                override fun onError(response: Response<LzyResponse<String>>?) {
                    super.onError(response)
                    ToastUtil.show(
                        context, response?.exception?.message
                    )
                }
            })
    }
}
