/*
 * Backs a screen that both creates and edits an employee, with isAdd choosing the mode.
 * getEmployeeDetail fills the observable form fields from the server record for id. addEmployee
 * validates those fields and sends them to the add or update endpoint. loadRoleList supplies the
 * role choices. id and isAdd must be set before the network calls, since the request URL and the
 * payload depend on them. Results come back through LiveData: bindStatus after a detail load and
 * addStatus after a save.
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
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.EmployeeDetailBean
import com.lorvotia.store_partner.bean.RoleListBean
import com.lorvotia.store_partner.http.StoreUrls

class AddEmployeeViewModel : BaseViewModel() {
    /**
     * Employee id: sent as userId when loading details and as memberId when updating.
     */
    var id: String? = null

    var isAdd = ObservableBoolean(false)

    var bindStatus = MutableLiveData<Int>()

    var saveStatus = MutableLiveData<Boolean>()

    var addStatus = MutableLiveData<String>()

    var userName = ObservableField<String>()
    var idCard = ObservableField<String>()
    var mobilePhone = ObservableField<String>()
    var gender = ObservableField<String>()
    /**
     * genderType holds the number sent as "sex", while gender holds only the display text.
     */
    var genderType = ObservableField<Int>() //1：男
    var year = ObservableField<String>()
    var goodAt = ObservableField<String>()
    /**
     * Binding status from the loaded record, sent back unchanged on update.
     */
    var bind = ObservableField<Int>()
    var role = ObservableField<String>()
    /**
     * roleId is what gets sent; role is the display text and is used only by the validation check.
     */
    var roleId = ObservableField<String>()
    var roleList = ObservableField<List<RoleListBean>>()

    fun getEmployeeDetail() {
        val httpParams = HttpParams()
        httpParams.put("userId", id)
        HttpUtil.get(
            context,
            StoreUrls.GET_EMPLOYEE_DETAIL,
            httpParams,
            object : JsonCallback<LzyResponse<EmployeeDetailBean>>() {
                override fun onSuccess(response: Response<LzyResponse<EmployeeDetailBean>>?) {
                    // A missing body or data leaves every field as it was and posts no bindStatus.
                    response?.body()?.data?.let {
                        userName.set(it.username)
                        idCard.set(it.identityCard)
                        mobilePhone.set(it.mobilePhone)
                        // A sex of 1 shows as 男 and any other value as 女, while genderType keeps
                        // the raw number.
                        gender.set(if (it.sex == 1) "男" else "女")
                        genderType.set(it.sex)
                        role.set(it.role)
                        roleId.set(it.roleId)
                        bind.set(it.bindingStatus)
                        year.set(it.workingYears)
                        goodAt.set(it.goodSkill)
                        // Posted after all fields are set, so an observer reading the form sees
                        // the loaded values.
                        bindStatus.value = it.bindingStatus
                    }
                }

                override fun onError(response: Response<LzyResponse<EmployeeDetailBean>>?) {
                    super.onError(response)
                    ToastUtil.show(context, response?.exception?.message)
                }
            })
    }

    fun addEmployee() {
        // The checks run in this order and stop at the first failure, so only one toast shows;
        // goodAt and year may be left empty.
        if (userName.get().isNullOrBlank()) {
            ToastUtil.show(context, "请输入姓名")
            return
        }
        if (!TextUtil.isIdCard(idCard.get())) {
            ToastUtil.show(context, "请输入正确的身份证号码")
            return
        }
        if (!TextUtil.isPhoneFormatRight(mobilePhone.get())) {
            ToastUtil.show(context, "请输入正确的手机号码")
            return
        }
        if (gender.get().isNullOrBlank()) {
            ToastUtil.show(context, "请选择性别")
            return
        }
        if (role.get().isNullOrBlank()) {
            ToastUtil.show(context, "请选择角色")
            return
        }

        val addMap = HashMap<String, String?>()
        addMap["username"] = userName.get()
        addMap["identityCard"] = idCard.get()
        addMap["mobilePhone"] = mobilePhone.get()
        addMap["goodSkill"] = goodAt.get()
        // The store comes from the login data, not from the form.
        addMap["storeId"] = LoginDataManager.getStoreId(context).toString()
        addMap["workingYears"] = year.get()
        addMap["roleId"] = roleId.get()
        // The string template turns a null genderType into the text "null".
        addMap["sex"] = "${genderType.get()}"
        // In add mode memberId is empty and bindingStatus is forced to "1", so a new employee
        // lands in the bound list. In edit mode the existing id and status go back; for example, a
        // bind of 0 is sent as "0".
        addMap["memberId"] = if (isAdd.get()) "" else id
        addMap["bindingStatus"] = if (isAdd.get()) "1" else "${bind.get()}"
        // Add and update both go out as PUT with the same map body; only the URL differs.
        HttpUtil.put(
            context,
            if (isAdd.get()) StoreUrls.ADD_EMPLOYEE else StoreUrls.UPDATE_EMPLOYEE,
            addMap,
            object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    response.body()?.let {
                        // The reply's data string is posted to addStatus and the server message is
                        // shown.
                        addStatus.value = it.data
                        ToastUtil.show(context, it.message)
                    }
                }

                override fun onError(response: Response<LzyResponse<String>>) {
                    super.onError(response)
                    ToastUtil.show(context, response.exception?.message)
                }
            })
    }

    fun loadRoleList(){
        // Only roles for the logged-in store are requested.
        HttpUtil.get(context, StoreUrls.GET_ROLE_LIST,  HttpParams().apply {
            put("storeId", LoginDataManager.getStoreId(context).toString())
        }, object : JsonCallback<LzyResponse<List<RoleListBean>>>() {
            override fun onSuccess(response: Response<LzyResponse<List<RoleListBean>>>?) {
                response?.body()?.data?.let {
                    // The callback's reply type makes data a List<RoleListBean>, so the rows reach
                    // the role picker as beans.
                    roleList.set(it)
                }
            }
        })
    }

}
