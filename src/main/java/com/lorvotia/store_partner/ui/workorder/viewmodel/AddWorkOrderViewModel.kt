/*
 * Backs the add-work-order screen by sending HTTP requests through HttpUtil, keyed by the
 * logged-in store id or a plate number, and routing the replies back to the screen. Plate
 * recognition and customer lookup results are posted to MutableLiveData fields that the screen
 * observes. The store-customer check and service-program taps are delivered through listener
 * interfaces, which the caller must register first. getServiceProgramLevel1 caches the fetched
 * programs in programsList and then wires the given RecyclerView to show them. Several calls
 * report errors as a toast with the exception message.
 */
package com.lorvotia.store_partner.ui.workorder.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.adapter.workorder.ServProgMainSortAdapter
import com.lorvotia.store_partner.bean.BuildWorkOrder
import com.lorvotia.store_partner.bean.BuildWorkOrderBean
import com.lorvotia.store_partner.bean.BuildWorkOrderPara
import com.lorvotia.store_partner.bean.ComponentList
import com.lorvotia.store_partner.bean.CustomerBean
import com.lorvotia.store_partner.bean.MembersList
import com.lorvotia.store_partner.bean.PlateNumberBean
import com.lorvotia.store_partner.bean.ServiceList
import com.lorvotia.store_partner.bean.ServiceProgram
import com.lorvotia.store_partner.http.StoreUrls
import java.io.File

/**
 * Suppresses the lint check for assigning possibly-null response data to the LiveData fields
 * below.
 */
@SuppressLint("NullSafeMutableLiveData")
class AddWorkOrderViewModel : ViewModel() {

    //服务项目列表
    var programsList: List<ServiceProgram> = ArrayList()


    //识别车牌结果回调
    var plateNumberBean: MutableLiveData<PlateNumberBean> = MutableLiveData()

    /**
     * Set by getCustomerInfoByPlate, and set to null when the plate has no matching customer.
     */
    var customerBean: MutableLiveData<CustomerBean> = MutableLiveData()

    /**
     * Stays null until setPlateCheckCallback is called, and a check result that arrives before
     * then is dropped.
     */
    private var onPlateCheckCallback: PlateCheckCallback? = null

    interface PlateCheckCallback {
        /**
         * isStoreCustomer is true only when the customer lookup returned non-null data.
         */
        fun callback(isStoreCustomer: Boolean)
    }

    fun setPlateCheckCallback(callback: PlateCheckCallback) {
        this.onPlateCheckCallback = callback
    }

    /**
     * 回到服务项目信息回调
     */
    interface OnServiceProgramItemClick {
        fun onItemClick(bean: ServiceProgram)
    }

    //服务项目点击事件监听器
    var mClickListener: OnServiceProgramItemClick? = null

    /**
     * 设置服务项目点击事件监听器
     */
    fun setOnServiceProgramItemClick(mListener: OnServiceProgramItemClick) {
        this.mClickListener = mListener
    }


    /**
     * 获取全部项目
     */
    fun getServiceProgramLevel1(mContext: Context, recyclerView: RecyclerView) {
        val params = HttpParams()
        // Scopes the program list to the store saved in the login data.
        params.put("storeId", LoginDataManager.getStoreId(mContext))
        HttpUtil.get(mContext,
            StoreUrls.GET_SERVICE_PROGRAM_LEVEL1,
            params,
            object : JsonCallback<LzyResponse<List<ServiceProgram>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<ServiceProgram>>>?) {
                    val data = response?.body()?.data
                    if (data != null) {
                        programsList = data
                    }
                    // Runs even when data is null, so the grid then shows the cached programsList.
                    recyclerView.layoutManager = GridLayoutManager(mContext, 4)
                    // The lambda looks up mClickListener on each tap rather than capturing it
                    // once.
                    recyclerView.adapter = ServProgMainSortAdapter(programsList) { item ->
                        mClickListener?.onItemClick(item)
                    }
                }

            })
    }

    /**
     * Fills a BuildWorkOrderBean with literal values plus the store id, wraps it in
     * BuildWorkOrder, and posts it as a JSON body; the reply is not used.
     */
    fun buildWorkOrder(mContext: Context) {
        val componentList: List<ComponentList> = ArrayList()
        val serviceList: List<ServiceList> = ArrayList()
        val component = ComponentList()
        val service = ServiceList()
        val bean = BuildWorkOrderBean()
        service.serviceName = "美容"
        // The safe call skips the add when componentList is null, and the same holds for
        // serviceList below.
        service.componentList?.add(component)
        bean.plateNumber = "粤Q8B824"
        bean.userName = "张三"
        bean.contactPhone = "13000000000"
        bean.firstServiceType = "保养"
        bean.storeId = LoginDataManager.getStoreId(mContext)
        bean.serviceTypeShow = "保养"
        bean.storeRemark = "哈哈"
        bean.tips = "哈哈"
        bean.serviceList?.add(service)

        // Gson serializes the wrapper object, so the JSON shape follows the BuildWorkOrder field
        // names.
        val gson = Gson()
        HttpUtil.post(
            mContext,
            StoreUrls.BUILD_WORK_ORDER,
            gson.toJson(BuildWorkOrder(bean)), object : JsonCallback<String>() {
                override fun onSuccess(response: Response<String>?) {
                }

            })
    }

    /**
     * 车牌号码检测，是否是店铺客户
     */
    fun plateNumberCheck(mContext: Context, plateNo: String) {
        val params = HttpParams()
        params.put("carNum", plateNo)
        HttpUtil.get(mContext,
            StoreUrls.GET_CUSTOMER_INFO,
            params,
            object : JsonCallback<LzyResponse<CustomerBean>>() {
                override fun onSuccess(response: Response<LzyResponse<CustomerBean>>?) {
                    val customer = response?.body()?.data
                    if (customer != null) {
                        onPlateCheckCallback?.callback(true)
                    } else onPlateCheckCallback?.callback(false)
                }

                // On failure the callback is not invoked, so the screen gets no result and only
                // the toast is shown.
                override fun onError(response: Response<LzyResponse<CustomerBean>>?) {
                    super.onError(response)
                    val msg = response?.exception?.message
                    ToastUtil.show(mContext, msg)
                }
            })

    }

    /**
     * 通过车牌号码获取车主（店铺会员）信息
     */
    fun getCustomerInfoByPlate(mContext: Context, plateNo: String) {
        val params = HttpParams()
        params.put("carNum", plateNo)
        HttpUtil.get(mContext,
            StoreUrls.GET_CUSTOMER_INFO,
            params,
            object : JsonCallback<LzyResponse<CustomerBean>>() {
                override fun onSuccess(response: Response<LzyResponse<CustomerBean>>?) {
                    val data = response?.body()?.data
                    customerBean.value = data
                }

                override fun onError(response: Response<LzyResponse<CustomerBean>>?) {
                    super.onError(response)
                    val msg = response?.exception?.message
                    ToastUtil.show(mContext, msg)
                }
            })
    }

    /**
     * 添加会员
     */
    fun addCustomer(mContext: Context, requestPara: BuildWorkOrderPara) {
        // Builds the member fields from the work-order parameters and sends them with a PUT
        // request.
        val params: MutableMap<String, String> = HashMap()
        params["carNumber"] = requestPara.platNumber
        params["mobilePhone"] = requestPara.phoneNumber
        params["nickName"] = requestPara.userName
        params["nickName"] = requestPara.userName

        HttpUtil.put(mContext,
            StoreUrls.ADD_CUSTOMER,
            params,
            object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>?) {
                    // Shows the server message only when code is 0; other codes produce no
                    // feedback.
                    if (response?.body()?.code == 0) {
                        ToastUtil.show(mContext, response.body()?.message)
                    }
                }

                override fun onError(response: Response<LzyResponse<String>>?) {
                    super.onError(response)
                    val msg = response?.exception?.message
                    ToastUtil.show(mContext, msg)
                }
            })
    }

    /**
     * 获取会员
     */
    fun getStoreMembers(mContext: Context) {
        val params: MutableMap<String, String> = HashMap()
        params["currentPage"] = "1"
        params["pageSize"] = "4"

        HttpUtil.get(mContext,
            StoreUrls.GET_STORE_MEMBERS,
            params,
            object : JsonCallback<LzyResponse<MembersList>>() {
                override fun onSuccess(response: Response<LzyResponse<MembersList>>?) {
                    // Takes the payload only when code is 0; any other code yields null.
                    val members = if (response?.body()?.code == 0) {
                        response.body().data
                    }else null

                    val memberList = members?.list

                }

                override fun onError(response: Response<LzyResponse<MembersList>>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * 车牌识别
     */
    fun recognizePlatePhoto(mContext: Context, uri: String) {
        val params = HttpParams()
        params.put("file", File(uri))

        HttpUtil.post(mContext, StoreUrls.PLATE_LICENSE_RECOGNITION, params,
            object : JsonCallback<LzyResponse<PlateNumberBean>>() {
                override fun onSuccess(response: Response<LzyResponse<PlateNumberBean>>?) {
                    val data = response?.body()?.data
                    // A successful reply with no data posts null, so observers must expect null.
                    plateNumberBean.value = data
                }

                override fun onError(response: Response<LzyResponse<PlateNumberBean>>?) {
                    super.onError(response)
                    val msg = response?.exception?.message
                    ToastUtil.show(mContext, msg)
                }
            })
    }
}
