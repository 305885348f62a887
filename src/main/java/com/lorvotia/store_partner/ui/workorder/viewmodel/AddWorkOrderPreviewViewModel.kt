/*
 * Turns the services picked on the preview screen into a work-order request and posts it to the
 * server. buildWorkOrder maps each ComplexServiceProgram to a ServiceList holding the chosen
 * employee, hours, prices and parts. It then adds plate, customer and store data, plus the
 * first-level service names and ids joined by the two private helpers. The request is sent as Gson
 * JSON, and a response with code 0 notifies the listener stored in onCallback, which must be set
 * through setResultCallback before the reply arrives.
 */
package com.lorvotia.store_partner.ui.workorder.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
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
import com.lorvotia.store_partner.bean.ServiceList
import com.lorvotia.store_partner.http.StoreUrls

/**
 *  创建工单预览
 */
class AddWorkOrderPreviewViewModel : ViewModel() {

    /**
     * 创建工单
     */
    fun buildWorkOrder(mContext: Context,para: BuildWorkOrderPara, serviceProgramList:List<ComplexServiceProgram>){

        val mServiceListAnother = ArrayList<ServiceList>()

        val mBuildWorkOrder = BuildWorkOrderBean()
        for (service in serviceProgramList) {

            val mServiceList =  ServiceList()

            var memberId:String? = ""
            if(service.mMembersList != null){
                // When several members are selected, the last selected one in the list wins.
                for (member in service.mMembersList!!){
                    if(member.isSelected)
                        memberId = member.memberId
                }
            }
            // An empty id means no member was selected, and "-1" is handled the same way; both
            // send no employee. A null id also gives null through the safe call.
            if (memberId == "" || memberId == "-1"){
                mServiceList.employeeId = null
            }else{
                mServiceList.employeeId = memberId?.toInt()
            }
            // Zero hours is sent as null, and a missing programInfoBean also gives null through
            // the safe call.
            if(service.programInfoBean != null && service.programInfoBean!!.workHourNum == 0){
                mServiceList.hoursNumber = null
            }else{
                mServiceList.hoursNumber = service.programInfoBean?.workHourNum
            }
            var hoursPrice:Double? = null
            // The member's own time price takes priority over the program's work-hour price; when
            // both beans are missing, the price stays null.
            if(service.mMembersBean != null){
                hoursPrice = service.mMembersBean?.timePrice
            }else if(service.programInfoBean != null){
                hoursPrice = service.programInfoBean?.workHourPrice
            }
            // The default hours and price are filled only when programInfoBean exists, again
            // turning zero into null.
            service.programInfoBean?.let {
                if(service.programInfoBean!!.workHourNum == 0){
                    mServiceList.defaultHoursNumber = null
                }else{
                    mServiceList.defaultHoursNumber = service.programInfoBean!!.workHourNum
                }
                if(service.programInfoBean!!.workHourPrice == 0.0){
                    mServiceList.defaultServicePrice = null
                }else{
                    mServiceList.defaultServicePrice = service.programInfoBean!!.workHourPrice
                }
            }

            if(hoursPrice == 0.0){
                mServiceList.hoursPrice = null
            }else{
                mServiceList.hoursPrice = hoursPrice
            }

            // A price without hours is dropped. With workHourNum 0 and workHourPrice 50.0,
            // hoursNumber and hoursPrice both end up null, while defaultServicePrice stays 50.0.
            if(mServiceList.hoursNumber == null){
                mServiceList.hoursPrice = null
            }
            if(service.programInfoBean != null && service.programInfoBean!!.projectCost == 0.0){
                mServiceList.servicePrice = null
            }else{
                mServiceList.servicePrice = service.programInfoBean?.projectCost
            }
            mServiceList.serviceId = service.thirdLevelProgram?.id
            mServiceList.firstServiceId = service.firstLevelProgram?.id
            mServiceList.serviceName = service.thirdLevelProgram?.serviceName

            // When partsList is null, componentList keeps whatever value the new ServiceList
            // started with. Otherwise each part becomes one component, and every component gets
            // goodsType 1.
            if(service.partsList != null){
                val componentList = ArrayList<ComponentList>()
                for (part in service.partsList!!){
                    val mComponentList = ComponentList()
                    mComponentList.brandName = part.partsBrand
                    mComponentList.componentName = part.partsModelName
                    mComponentList.componentPrice = part.partsPrice
                    mComponentList.componentTypeName = part.classLevelName
                    mComponentList.goodsId = part.modelId
                    mComponentList.goodsType = 1
                    mComponentList.number = part.partsAmount
                    mComponentList.standard = part.partsStandard
                    componentList.add(mComponentList)
                }
                mServiceList.componentList = componentList
            }

            mServiceListAnother.add(mServiceList)
        }
        mBuildWorkOrder.plateNumber = para.platNumber
        mBuildWorkOrder.userName = para.userName
        mBuildWorkOrder.contactPhone = para.phoneNumber
        mBuildWorkOrder.storeRemark = para.remark
        mBuildWorkOrder.tips = para.prompt
        mBuildWorkOrder.storeId =  LoginDataManager.getStoreId(mContext)
        mBuildWorkOrder.firstServiceType = getServiceTypeId(serviceProgramList)
        mBuildWorkOrder.serviceTypeShow = getServiceTypeShow(serviceProgramList)
        // The safe call adds the services only if the bean's serviceList is not null.
        mBuildWorkOrder.serviceList?.addAll(mServiceListAnother)
        // The bean is wrapped in BuildWorkOrder before serialization, so the JSON body carries
        // that outer object.
        val json = Gson().toJson(BuildWorkOrder(mBuildWorkOrder))
        HttpUtil.post(mContext, StoreUrls.BUILD_WORK_ORDER,json, object : JsonCallback<LzyResponse<String>>(){
            override fun onSuccess(response: Response<LzyResponse<String>>?) {
                if(response != null){
                    // Only code 0 counts as success; any other code, or a null body, leaves the
                    // callback uncalled.
                    if(response.body()?.code == 0) {
                        onCallback?.onSuccess()
                    }
                }
            }
            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                // Shows the exception's message, if there is one, as a toast.
                ToastUtil.show(mContext,response?.exception?.message)
            }
        })

    }


    /**
     * Joins each program's first-level service name with commas in input order and keeps
     * duplicates. An empty list gives "", and a null name is appended as the text "null".
     */
    private fun getServiceTypeShow(mComplexServiceProgram:List<ComplexServiceProgram>):String{
        val serviceStringBuild = StringBuilder()
        if(mComplexServiceProgram.size >0){
            for(program in mComplexServiceProgram){
                if(serviceStringBuild.isNotEmpty())
                    serviceStringBuild.append(",")
                serviceStringBuild.append(program.firstLevelProgram?.serviceName)
            }
        }
        return serviceStringBuild.toString()
    }

    /**
     * Joins the first-level ids the same way, so ids 3 and 7 give "3,7"; the result is sent as
     * firstServiceType.
     */
    private fun getServiceTypeId(mComplexServiceProgram:List<ComplexServiceProgram>):String{
        val serviceStringBuild = StringBuilder()
        if(mComplexServiceProgram.size >0){
            for(program in mComplexServiceProgram){
                if(serviceStringBuild.isNotEmpty())
                    serviceStringBuild.append(",")
                serviceStringBuild.append(program.firstLevelProgram?.id)
            }
        }
        return serviceStringBuild.toString()
    }



    /**
     * Stays null until setResultCallback is called; the success path uses a safe call, so a
     * success with no listener set is ignored.
     */
    var onCallback: OnBuildCallback? = null


    fun setResultCallback(callback: OnBuildCallback) {
        onCallback = callback
    }

    interface OnBuildCallback {
        fun onSuccess()
    }

}
