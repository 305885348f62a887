/*
 * Backs the role list and the role add and edit screens. getRoleList fills roleListData.
 * getRoleInfo loads one role by roleId into bound fields, then getPermAndServList starts two
 * independent requests for the full permission and service catalogs. Each catalog entry the role
 * already owns is marked selected, and the owned names are joined into display strings. addRole
 * validates input, collects the selected ids from both catalogs, and posts to the add or update
 * endpoint chosen by isAdd, so roleId and isAdd must be set before these calls.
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
import com.lorvotia.store_partner.bean.PermissionService
import com.lorvotia.store_partner.bean.PermissionVOs
import com.lorvotia.store_partner.bean.RoleListBean
import com.lorvotia.store_partner.http.StoreUrls

class RoleViewModel : BaseViewModel() {
    var roleListData = MutableLiveData<ArrayList<RoleListBean>>()
    var roleAddData = MutableLiveData<String>()
    var permList = ObservableField<List<PermissionVOs>>()
    var serviceList = ObservableField<List<PermissionService>>()
    var role = ObservableField<String>()
    var timePrice = ObservableField<String>()
    var description = ObservableField<String>()
    var isAdd = ObservableBoolean(false)
    /**
     * This value is sent as "roleId" when loading details and as "id" when saving, including when
     * adding a role.
     */
    var roleId: String? = ""
    /**
     * Names are appended with a leading separator that is trimmed later. The field is never
     * cleared, so a second load appends to the earlier text.
     */
    var permissionStr = ObservableField<String>("")//权限列表
    var serviceStr = ObservableField<String>("")//服务列表
    var editEnable = ObservableBoolean(false)

    /**
     * 获取角色列表
     */
    fun getRoleList() {
        HttpUtil.get(context, StoreUrls.GET_ROLE_LIST, HttpParams().apply {
            put("storeId", LoginDataManager.getStoreId(context).toString())
        }, object : JsonCallback<LzyResponse<ArrayList<RoleListBean>>>() {
            override fun onSuccess(response: Response<LzyResponse<ArrayList<RoleListBean>>>) {
                response.body().data?.let {
                    roleListData.value = it
                }
            }
        })
    }

    /**
     * 获取角色详情
     */
    fun getRoleInfo() {
        HttpUtil.get(context, StoreUrls.GET_ROLE_INFO, HttpParams().apply {
            put("roleId", roleId)
        }, object : JsonCallback<LzyResponse<RoleListBean>>() {
            override fun onSuccess(response: Response<LzyResponse<RoleListBean>>) {
                response.body().data?.let {
                    role.set(it.role)
                    // A null price becomes an empty string. Otherwise the value goes through toInt
                    // before it is shown as text.
                    timePrice.set((it.timePrice?.toInt() ?: "").toString())
                    description.set(it.description)
                    // Passing the role's own lists lets the catalogs come back with its entries
                    // preselected.
                    getPermAndServList(it.permissionVOs, it.serviceType)
                }
            }
        })
    }

    /**
     * 初始化服务和权限列表
     */
    fun getPermAndServList(myPermList: List<PermissionVOs>?, myServiceList: List<PermissionService>?) {
        // The two requests are not chained, so permList and serviceList may be filled in either
        // order.
        getPermissionList(myPermList)
        getServiceLevel1(myServiceList)
    }

    /**
     * 获取权限列表
     */
    fun getPermissionList(myPermList: List<PermissionVOs>?) {
        HttpUtil.get(context, StoreUrls.GET_PERMISSION_LIST, object : JsonCallback<LzyResponse<List<PermissionVOs>>>() {
            override fun onSuccess(response: Response<LzyResponse<List<PermissionVOs>>>) {
                val res = response.body() as LzyResponse<List<PermissionVOs>>?
                res?.data?.let { pl ->
                    val newList = pl.takeIf { it.isNotEmpty() }
                    newList?.let {
                        // Each owned permission is matched by id against every catalog entry. Its
                        // name is appended even if no entry matches, so owned modules A and B give
                        // "、A、B".
                        myPermList?.forEach { mine ->
                            newList.forEach { all ->
                                if (all.id == mine.id) {
                                    all.select = true
                                }
                            }
                            permissionStr.set(permissionStr.get() + "、" + mine.moduleName)
                        }
                        // Only the leading separator is removed, so "、A、B" becomes "A、B". An empty
                        // string is left as it is.
                        permissionStr.get()?.takeIf { it.length > 1 }
                                ?.let { permissionStr.set(it.substring(1)) }
                        // The select flags set above live on these catalog objects, and addRole
                        // later reads them to build the request.
                        permList.set(newList)
                    }
                }
            }
        })
    }

    /**
     * 获取服务项目 1级
     */
    fun getServiceLevel1(myServiceList: List<PermissionService>?) {

        // The service catalog is requested per store, while the permission catalog is requested
        // without parameters.
        HttpUtil.get(context, StoreUrls.GET_SERVICE_PROGRAM_LEVEL1, HttpParams("storeId", LoginDataManager.getStoreId(context)), object : JsonCallback<LzyResponse<List<PermissionService>>>() {
            override fun onSuccess(response: Response<LzyResponse<List<PermissionService>>>) {
                val res = response.body() as LzyResponse<List<PermissionService>>?
                res?.data?.let { pl ->
                    val newList = pl.takeIf { it.isNotEmpty() }
                    newList?.let {
                        myServiceList?.forEach { mine ->
                            newList.forEach { all ->
                                if (all.id == mine.id) {
                                    all.select = true
                                }
                            }
                            // Builds the joined string in the same way as the permission names,
                            // with the leading separator stripped below.
                            serviceStr.set(serviceStr.get() + "、" + mine.servicesName)
                        }
                        serviceStr.get()?.takeIf { it.length > 1 }
                                ?.let { serviceStr.set(it.substring(1)) }
                        serviceList.set(newList)
                    }
                }
            }
        })
    }

    /**
     * 添加或修改门店角色
     */
    fun addRole() {
        if (role.get().isNullOrEmpty()) {
            ToastUtil.show(context, "请填写角色名称")
            return
        }

        // At least one selected permission is required, but the services list may be empty or have
        // no selection.
        val check = permList.get()?.filter { it.select }

        if (check.isNullOrEmpty()) {
            ToastUtil.show(context, "请选择角色权限")
            return
        }


        val params = HashMap<String, Any?>()
        params["storeId"] = LoginDataManager.getStoreId(context).toString()
        params["id"] = roleId
        params["timePrice"] = timePrice.get()
        params["role"] = role.get()
        params["description"] = description.get()
        // Only the ids of selected entries are sent. Services become null if that catalog never
        // loaded.
        params["permissions"] = permList.get()?.filter { it.select }?.map { it.id }
        params["services"] = serviceList.get()?.filter { it.select }?.map { it.id }

        // isAdd picks the endpoint, and the map is posted as the request body.
        HttpUtil.postObject(context, if (isAdd.get()) StoreUrls.GET_ADD_ROLE else StoreUrls.GET_UPDATE_ROLE_INFO, params, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                ToastUtil.show(context, response.body().message)
                // Observers of roleAddData receive the server's data to react to a finished save.
                roleAddData.value = response.body().data
            }

            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                // Shows the exception message, which may be null if the response carries no
                // exception.
                ToastUtil.show(context, response?.exception?.message)
            }
        })
    }

}
