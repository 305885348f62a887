/*
 * Holds the customer form's observable fields and sends them to the server, creating a record or
 * updating one depending on isAdd. getCustomer fills the fields for an existing id, and
 * addCustomer checks them in order, builds the request map and sends a PUT. Success goes out
 * through addInfoLiveData, while failures surface only as toasts.
 */
package com.lorvotia.store_partner.ui.customer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.CustomerBean
import com.lorvotia.store_partner.http.StoreUrls

import java.util.Locale

/**
@Describe: 添加/更新用户 VM
 */
class AddCustomerViewModel : BaseViewModel() {

    var id = ObservableField<String>()
    var isAdd = ObservableBoolean()

    //姓名
    var name = ObservableField<String>()
    var gender = ObservableField<String>()
    var serise = ObservableField<String>()
    /**
     * The numeric code that goes with the gender label, where getCustomer maps 1 to male.
     */
    var genderType = ObservableField<Int>()
    var phone = ObservableField<String>()
    var carNo = ObservableField<String>()
    var remark = ObservableField<String>()

    //添加信息回显
    var addInfoLiveData = MutableLiveData<String>()

    //选车型弹窗选中的车型id（页面的 modelId）
    private var carModelId: ObservableField<String>? = null

    fun setModelId(modelId: ObservableField<String>) {
        carModelId = modelId
    }

    fun addCustomer() {
        // The checks run in a fixed order, and the first failure shows its toast and returns, so
        // one tap reports at most one problem and sends nothing.
        if (name.get().isNullOrBlank()) {
            ToastUtil.show(context, "请输入客户名称")
            return
        }
        if (!TextUtil.isPhoneFormatRight(phone.get())) {
            ToastUtil.show(context, "请输入正确的手机号")
            return
        }
        if (gender.get().isNullOrBlank()) {
            ToastUtil.show(context, "请选择性别")
            return
        }
        if (serise.get().isNullOrBlank()) {
            ToastUtil.show(context, "请选择车型")
            return
        }
        if (!TextUtil.isCarNo(carNo.get())) {
            ToastUtil.show(context, "请输入正确的车牌")
            return
        }
        var param: HashMap<String, String?> = hashMapOf()
        param["nickName"] = name.get()
        param["mobilePhone"] = phone.get()
        // The code is sent as text, so 1 becomes "1".
        param["sex"] = "${genderType.get()}"
        param["carInfo"] = serise.get()
        // The plate is checked before this uppercasing, so "ab123" is sent as "AB123".
        param["carNumber"] = carNo.get()?.toUpperCase(Locale.getDefault())
        param["remark"] = remark.get()
        // The id is sent only for an update, since a new customer has none.
        if (isAdd.get().not()) param["id"] = id.get()
        // Both modes use PUT, and only the URL differs.
        HttpUtil.put(context,
            if (isAdd.get()) StoreUrls.ADD_CUSTOMER else StoreUrls.UPDATE_CUSTOMER_INFO,
            param,
            object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    // Setting this wakes the activity's observer, which closes the screen.
                    addInfoLiveData.value = response.body().data
                    ToastUtil.show(context, response.body().message)
                }

                override fun onError(response: Response<LzyResponse<String>>?) {
                    super.onError(response)
                    ToastUtil.show(context, response?.exception?.message)
                }
            })

    }

    fun getCustomer() {
        var param: HashMap<String, String?> = hashMapOf()
        param["id"] = id.get()
        HttpUtil.get(context,
            StoreUrls.GET_CUSTOMER_INFO,
            param,
            object : JsonCallback<LzyResponse<CustomerBean>>() {
                override fun onSuccess(response: Response<LzyResponse<CustomerBean>>) {
                    // A null data body leaves every field unchanged.
                    response.body().data?.run {
                        this@AddCustomerViewModel.name.set(nickName)
                        phone.set(mobilePhone)
                        // Any sex other than 1, null included, is shown as female.
                        gender.set(if (sex == 1) "男" else "女")
                        genderType.set(sex)
                        serise.set(carInfo)
                        carNo.set(carNumber)
                        // The qualifier keeps the view model's field apart from the bean's own
                        // remark, which is read through this.
                        this@AddCustomerViewModel.remark.set(this.remark)
                    }
                }

                override fun onError(response: Response<LzyResponse<CustomerBean>>?) {
                    super.onError(response)
                    ToastUtil.show(context, response?.exception?.message)
                }
            })
    }


}
