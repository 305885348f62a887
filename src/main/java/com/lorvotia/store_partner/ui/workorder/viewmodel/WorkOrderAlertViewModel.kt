/*
 * Loads a work order's detail, its alert info and the store's first-level service programs, and
 * publishes each result through its own LiveData. It also turns an edited list of service programs
 * into a work-order request and posts it. Each fetch sets its LiveData only when the response
 * carries non-null data. Failed detail, info and submit calls show the exception message as a
 * toast. The submit result reaches alertResultLiveData only when the server returns code 0. The
 * calls share no state apart from the LiveData fields, so they can be made in any order.
 */
package com.lorvotia.store_partner.ui.workorder.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.BuildWorkOrder
import com.lorvotia.store_partner.bean.BuildWorkOrderBean
import com.lorvotia.store_partner.bean.BuildWorkOrderPara
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.bean.ComponentList
import com.lorvotia.store_partner.bean.MembersList
import com.lorvotia.store_partner.bean.ServiceList
import com.lorvotia.store_partner.bean.ServiceProgram
import com.lorvotia.store_partner.bean.WorkOrderAlertInfo
import com.lorvotia.store_partner.bean.WorkOrderDetailBean
import com.lorvotia.store_partner.http.StoreUrls

class WorkOrderAlertViewModel : ViewModel() {
    /**
     * Set only by getServiceProgramLevel1 with the first-level service programs returned for the
     * logged-in store.
     */
    val firstLevelServiceProgramLiveData: MutableLiveData<List<ServiceProgram>> = MutableLiveData()

    val workOrderDetailLiveData: MutableLiveData<WorkOrderDetailBean> = MutableLiveData()

    val workOrderAlertInfoLiveData: MutableLiveData<WorkOrderAlertInfo> = MutableLiveData()

    /**
     * Declared var, but observers register on one instance, so assigning a new MutableLiveData
     * here would leave existing observers unnotified.
     */
    var alertResultLiveData: MutableLiveData<String> = MutableLiveData()


    /**
     * Fetches the detail by order number. The result is assigned through setValue, so the callback
     * has to run on the main thread.
     */
    fun getWorkOrderDetail(mContext: Context, orderNo: String) {
        val httpParams = HttpParams()
        httpParams.put("orderNo", orderNo)
        HttpUtil.get(
            mContext,
            StoreUrls.WORK_ORDER_DETAIL,
            httpParams,
            object : JsonCallback<LzyResponse<WorkOrderDetailBean>>() {
                override fun onSuccess(response: Response<LzyResponse<WorkOrderDetailBean>>) {
                    val data = response.body().data
                    // Null data keeps the previous value, so observers are not notified and no
                    // error is shown.
                    if (data != null) {
                        workOrderDetailLiveData.value = data
                    }
                }

                override fun onError(response: Response<LzyResponse<WorkOrderDetailBean>>) {
                    super.onError(response)
                    ToastUtil.show(mContext, response.exception.message)
                }
            })
    }

    fun getWorkOrderInfo(mContext: Context, orderNo: String) {
        val httpParams = HttpParams()
        httpParams.put("orderNo", orderNo)
        HttpUtil.get(
            mContext,
            StoreUrls.WORK_ORDER_INFO,
            httpParams,
            object : JsonCallback<LzyResponse<WorkOrderAlertInfo>>() {
                override fun onSuccess(response: Response<LzyResponse<WorkOrderAlertInfo>>) {
                    val data = response.body().data
                    if (data != null) {
                        workOrderAlertInfoLiveData.value = data
                    }
                }

                override fun onError(response: Response<LzyResponse<WorkOrderAlertInfo>>) {
                    super.onError(response)
                    ToastUtil.show(mContext, response.exception.message)
                }
            })
    }


    /**
     * The store id comes from the saved login data. This method adds no onError handling of its
     * own, so a failed request sets nothing and shows no toast from here.
     */
    fun getServiceProgramLevel1(mContext: Context) {
        val httpParams = HttpParams()
        httpParams.put("storeId",LoginDataManager.getStoreId(mContext))
        HttpUtil.get(mContext, StoreUrls.GET_SERVICE_PROGRAM_LEVEL1, httpParams,
            object : JsonCallback<LzyResponse<List<ServiceProgram>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<ServiceProgram>>>) {
                    val data = response.body().data
                    if (data != null) {
                        firstLevelServiceProgramLiveData.value = data
                    }
                }
            })
    }

    /**
     * 提交工单
     */
    fun alertWorkOrder(
        mContext: Context,
        para: BuildWorkOrderPara,
        serviceProgramList: List<ComplexServiceProgram>
    ) {
        // Each ComplexServiceProgram becomes exactly one ServiceList entry, in the same order as
        // the input.
        val serviceList: MutableList<ServiceList> = mutableListOf()
        val buildWorkOrder = BuildWorkOrderBean()
        for (i: Int in serviceProgramList.indices) {
            val serviceProgram = serviceProgramList[i]
            val serviceListBean = ServiceList()

            val member: List<MembersList.MemberBean>? = serviceProgram.mMembersList
            // The loop keeps the id of the last selected member. If two members are flagged, the
            // later one wins, and if none is flagged the id stays empty.
            var memberId: String? = ""

            if (member != null && member.size > 0) {
                for (j in member.indices) {
                    val memberBean = member[j]
                    if (memberBean.isSelected) {
                        memberId = memberBean.memberId
                    }
                }
            }

            // An empty id or "-1" means no employee, so null is sent. Any other id is parsed with
            // toInt, which throws NumberFormatException on a non-numeric string.
            if (memberId == "" || memberId == "-1") {
                serviceListBean.employeeId = null
            } else {
                serviceListBean.employeeId = memberId?.toInt()
            }

            //工时计费（执勤员工应获得的实际工时）
            val hoursNumber1 = serviceProgram.programInfoBean?.workHourNum
            // A work-hour count of 0 is sent as null: 0 gives null, 3 gives 3, and null stays
            // null.
            val hoursNumber = if (hoursNumber1 != null && hoursNumber1 == 0) {
                null
            } else {
                hoursNumber1
            }
            serviceListBean.hoursNumber = hoursNumber

            //员工的工时单价，没有则取默认的工时单价
            var servicePrice: Double? = null
            // The member's timePrice takes priority. The program's workHourPrice is used only when
            // no member bean is set.
            if (serviceProgram.mMembersBean != null) {
                servicePrice = serviceProgram.mMembersBean!!.timePrice
            } else if (serviceProgram?.programInfoBean != null) {
                servicePrice = serviceProgram.programInfoBean!!.workHourPrice
            }
            // A defaultHoursNumber of 0 is sent as null. defaultServicePrice is copied only when
            // non-null, so otherwise the bean keeps its own initial value.
            serviceProgram.programInfoBean?.let {
                //工时计费（应该获得的预估工时）
                serviceListBean.defaultHoursNumber =
                    if (it.defaultHoursNumber == 0) null else it.defaultHoursNumber

                val defaultServicePrice = it.defaultServicePrice
                if (defaultServicePrice != null) {
                    serviceListBean.defaultServicePrice = defaultServicePrice
                }
            }

            //默认工时单价
            if (servicePrice == 0.0) {
                serviceListBean.servicePrice = null
            } else {
                serviceListBean.servicePrice = servicePrice
            }
            // The service id and name come from the third-level program, while firstServiceId
            // comes from the first-level one. Any missing level gives null.
            serviceListBean.serviceId = serviceProgram?.thirdLevelProgram?.id
            serviceListBean.firstServiceId = serviceProgram?.firstLevelProgram?.id
            serviceListBean.serviceName = serviceProgram?.thirdLevelProgram?.serviceName

            val componentBeanList = mutableListOf<ComponentList>()
            // componentList is assigned only when partsList is non-null. An empty parts list sends
            // an empty list, and a null one leaves the bean's default.
            serviceProgram.partsList?.let {
                for (kBean in it) {
                    val componentList = ComponentList()
                    componentList.brandName = kBean.partsBrand
                    componentList.componentName = kBean.partsModelName
                    componentList.componentPrice = kBean.partsPrice
                    componentList.componentTypeName = kBean.classLevelName
                    componentList.goodsId = kBean.modelId
                    // Every part is sent with goodsType 1, whatever its source.
                    componentList.goodsType = 1
                    componentList.number = kBean.partsAmount
                    componentList.standard = kBean.partsStandard
                    componentBeanList.add(componentList)
                }
                serviceListBean.componentList = componentBeanList
            }

            serviceList.add(serviceListBean)
        }

        var firstServiceType = ""
        var firstServiceName: String = ""
        if (serviceProgramList.size == 1) {
            firstServiceType = serviceProgramList[0].firstLevelProgram?.id.toString()
            firstServiceName = serviceProgramList[0].firstLevelProgram?.serviceName.toString()
        } else {
            for (j in serviceProgramList.indices) {
                firstServiceType += "," + serviceProgramList[j].firstLevelProgram?.id
                firstServiceName += "," + serviceProgramList[j].firstLevelProgram?.serviceName
            }
        }

        // Header fields are copied from para. Note that para.platNumber feeds plateNumber.
        buildWorkOrder.plateNumber = para.platNumber
        buildWorkOrder.userName = para.userName
        buildWorkOrder.contactPhone = para.phoneNumber
        buildWorkOrder.storeRemark = para.remark
        buildWorkOrder.tips = para.prompt
        buildWorkOrder.storeId = LoginDataManager.getStoreId(mContext)
        // The comma-joined first-level ids of all programs, built by getServiceTypeId.
        buildWorkOrder.firstServiceType = getServiceTypeId(serviceProgramList)
        buildWorkOrder.orderNo = para.orderNo
        buildWorkOrder.serviceTypeShow = para.serviceTypeShow
        // The entries are added only when the bean's serviceList is non-null. If it is null, the
        // built list is not attached.
        buildWorkOrder.serviceList?.addAll(serviceList)

        val gson = Gson()
        // The bean is wrapped in BuildWorkOrder, and the posted JSON body is the Gson
        // serialization of that wrapper, not of the bean alone.
        val buildWorkOrder2 = BuildWorkOrder(buildWorkOrder)
        val paramsJson = gson.toJson(buildWorkOrder2)
        HttpUtil.post(mContext, StoreUrls.ALERT_WORK_ORDER, paramsJson,
            object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    // Only code 0 publishes the returned string. Any other code leaves
                    // alertResultLiveData unchanged and shows no toast.
                    if (response != null && response.body()?.code == 0) {
                        val data = response.body().data
                        alertResultLiveData.value = data
                    }
                }

                override fun onError(response: Response<LzyResponse<String>>) {
                    super.onError(response)
                    ToastUtil.show(mContext,response?.exception?.message);
                }

            })
    }

    /**
     * 获取一级服务名称
     */
    private fun getServiceTypeShow(serviceProgram: List<ComplexServiceProgram>?): String {
        val serviceTypeShow = StringBuilder()
        if (serviceProgram != null && serviceProgram.size > 0) {
            for (i in serviceProgram.indices) {
                if (serviceTypeShow.isNotEmpty()) {
                    serviceTypeShow.append(",")
                }
                serviceTypeShow.append(serviceProgram[i].firstLevelProgram?.serviceName)
            }
        }
        return serviceTypeShow.toString()
    }

    /**
     * 获取programId
     */
    private fun getServiceTypeId(serviceProgram: List<ComplexServiceProgram>?): String {
        val serviceTypeId = StringBuilder()
        if (serviceProgram != null && serviceProgram.size > 0) {
            for (i in serviceProgram.indices) {
                if (serviceTypeId.isNotEmpty()) {
                    serviceTypeId.append(",")
                }
                serviceTypeId.append(serviceProgram[i].firstLevelProgram?.id)
            }
        }
        return serviceTypeId.toString()
    }

}
