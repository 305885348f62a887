/*
 * Supports the service cost confirmation step: it fetches the store's members, attaches them to
 * the chosen service programs, shows those programs in a list and sums their labour cost. Both
 * member requests ask for page 1 with a page size of four. The first overload puts the member list
 * on each program and keeps the programs in selectedServiceProgramList, which is set only after
 * that response arrives. calculateTotalWorkCost then reads the member and hour values that each
 * program carries.
 */
package com.lorvotia.store_partner.ui.workorder.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.model.Response
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.adapter.workorder.ServProgCostConfirmAdapter
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.bean.MembersList
import com.lorvotia.store_partner.http.StoreUrls

class ServiceCostConfirmViewModel : ViewModel() {

    val getMemberListLiveData = MutableLiveData<ArrayList<MembersList.MemberBean>>()

    /**
     * Stays null until the first getMembersList overload receives a non-null member list.
     */
    var selectedServiceProgramList: List<ComplexServiceProgram>? = null

    fun getMembersList(mContext: Context, recyclerView: RecyclerView, serviceProgramList: List<ComplexServiceProgram>) {
        // This overload sends only the paging values, with no storeId, and has no onError handler
        // of its own.
        val parameter = hashMapOf("currentPage" to "1", "pageSize" to "4")
        HttpUtil.get(
            mContext,
            StoreUrls.GET_STORE_MEMBERS,
            parameter,
            object : JsonCallback<LzyResponse<MembersList>>() {
                override fun onSuccess(response: Response<LzyResponse<MembersList>>?) {
                    val membersList = response?.body()?.data
                    if (membersList != null) {
                        getMemberListLiveData.value = membersList.list
                        val memberBeanList = membersList.list
                        // Every program gets the same list instance, so a change made through one
                        // program's mMembersList shows up in all of them.
                        memberBeanList?.let {
                            for (program in serviceProgramList) {
                                program.mMembersList = memberBeanList
                            }
                            selectedServiceProgramList = serviceProgramList
                        }
                    }
                }
            }
        )
    }

    fun getMembersList(mContext: Context) {
        val parameter = hashMapOf("currentPage" to "1", "pageSize" to "4", "storeId" to LoginDataManager.getStoreId(mContext))
        HttpUtil.get(
            mContext,
            StoreUrls.GET_STORE_MEMBERS,
            parameter,
            object : JsonCallback<LzyResponse<MembersList>>() {
                override fun onSuccess(response: Response<LzyResponse<MembersList>>?) {
                    val memberBeanList = response?.body()?.data?.list
                    // A null list leaves the previous value in place instead of posting null.
                    memberBeanList?.let { getMemberListLiveData.value = memberBeanList }
                }

                override fun onError(response: Response<LzyResponse<MembersList>>?) {
                    super.onError(response)
                    ToastUtil.show(mContext, response?.exception?.message)
                }
            }
        )
    }

    fun initRecyclerView(recyclerView: RecyclerView, data: List<ComplexServiceProgram>) {
        // Both the layout manager and the adapter use the application context from AppContext, not
        // the view's own context.
        recyclerView.layoutManager = LinearLayoutManager(AppContext.get())
        val adapter = ServProgCostConfirmAdapter(AppContext.get(), data)
        adapter.setOnServiceCostCallback(object : ServProgCostConfirmAdapter.OnServiceCostCallback {
            override fun onCallback(list: List<ComplexServiceProgram>?) {}
        })
        recyclerView.adapter = adapter
    }

    /**
     * For each program, adds an hourly rate times workHourNum. The rate is the chosen member's
     * timePrice if a member is set, otherwise the program's workHourPrice. A program without
     * programInfoBean adds nothing, and an empty list returns 0.0. Example: a member with
     * timePrice 50 and workHourNum 2 adds 100, and a program with no member, workHourPrice 40 and
     * workHourNum 1.5 adds 60, for a total of 160.0.
     */
    fun calculateTotalWorkCost(list: List<ComplexServiceProgram>): Double {
        var totalWorkCost = 0.0
        for (complexServiceProgram in list) {
            val membersBean = complexServiceProgram.mMembersBean
            val programInfoBean = complexServiceProgram.programInfoBean
            if (membersBean != null && programInfoBean != null) {
                totalWorkCost += membersBean.timePrice * programInfoBean.workHourNum
            } else if (programInfoBean != null) {
                totalWorkCost += programInfoBean.workHourPrice * programInfoBean.workHourNum
            }
        }
        return totalWorkCost
    }
}
