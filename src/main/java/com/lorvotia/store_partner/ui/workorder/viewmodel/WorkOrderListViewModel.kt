/*
 * Holds the network state behind the work-order list and detail screens. Each call takes a
 * Context, because the view model holds none; it uses it for the request and for toasts. Success
 * publishes through the LiveData fields, and failure shows the exception message. operate is the
 * only call that changes an order, and it posts the order number to changedLiveData so that
 * observing screens refetch. currentPage is owned here but moved by the screens.
 */
package com.lorvotia.store_partner.ui.workorder.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.UnReceivePartsBean
import com.lorvotia.store_partner.bean.WorkOrderDetailBean
import com.lorvotia.store_partner.bean.WorkOrderList
import com.lorvotia.store_partner.http.StoreUrls

/**
 * 工单列表与详情：列表分页、详情，以及按工单状态推进的各项操作（接受、拒绝、确认、领件、完工、收款）。
 */
class WorkOrderListViewModel : ViewModel() {

    /**
     * Each value is one page. The list screen merges pages itself.
     */
    val workOrderListLiveData = MutableLiveData<WorkOrderList>()

    val workOrderDetailLiveData = MutableLiveData<WorkOrderDetailBean>()

    val unReceivePartsLiveData = MutableLiveData<List<UnReceivePartsBean>>()

    /**
     * The order number of an order an action has just changed; screens reload when it arrives.
     */
    val changedLiveData = MutableLiveData<String>()

    /**
     * Sent as the currentPage parameter. The list screen sets it to 1 to reload and increments it
     * for more.
     */
    var currentPage = 1
    val pageSize = 10

    fun getWorkOrderList(mContext: Context) {
        val params = HttpParams()
        params.put("storeId", LoginDataManager.getStoreId(mContext))
        params.put("currentPage", currentPage)
        params.put("pageSize", pageSize)
        HttpUtil.get(mContext, StoreUrls.GET_WORK_ORDER_LIST, params,
            object : JsonCallback<LzyResponse<WorkOrderList>>() {
                override fun onSuccess(response: Response<LzyResponse<WorkOrderList>>?) {
                    // A null response, body or data leaves the previous page in place.
                    response?.body()?.data?.let { workOrderListLiveData.value = it }
                }

                override fun onError(response: Response<LzyResponse<WorkOrderList>>?) {
                    super.onError(response)
                    ToastUtil.show(mContext, response?.exception?.message)
                }
            })
    }

    fun getWorkOrderDetail(mContext: Context, orderNo: String) {
        val params = HttpParams()
        params.put("orderNo", orderNo)
        HttpUtil.get(mContext, StoreUrls.WORK_ORDER_DETAIL, params,
            object : JsonCallback<LzyResponse<WorkOrderDetailBean>>() {
                override fun onSuccess(response: Response<LzyResponse<WorkOrderDetailBean>>?) {
                    response?.body()?.data?.let { workOrderDetailLiveData.value = it }
                }

                override fun onError(response: Response<LzyResponse<WorkOrderDetailBean>>?) {
                    super.onError(response)
                    ToastUtil.show(mContext, response?.exception?.message)
                }
            })
    }

    /**
     * 工单中尚未领取的配件
     */
    fun getUnReceiveParts(mContext: Context, orderNo: String) {
        val params = HttpParams()
        params.put("orderNo", orderNo)
        HttpUtil.get(mContext, StoreUrls.GET_UNRECEIVE_PARTS_LIST, params,
            object : JsonCallback<LzyResponse<List<UnReceivePartsBean>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<UnReceivePartsBean>>>?) {
                    // Null data becomes an empty list, so the observer can show its "no parts"
                    // toast instead of nothing.
                    unReceivePartsLiveData.value = response?.body()?.data ?: listOf()
                }

                override fun onError(response: Response<LzyResponse<List<UnReceivePartsBean>>>?) {
                    super.onError(response)
                    ToastUtil.show(mContext, response?.exception?.message)
                }
            })
    }

    /**
     * Posts the order number to one of the state endpoints (accept, reject, confirm, parts
     * confirm, completion, payment); on success the server's message is shown and changedLiveData
     * gets the order number.
     */
    fun operate(mContext: Context, url: String, orderNo: String) {
        // The order number is the only parameter, sent through postParaToLink to whichever
        // endpoint was passed in.
        HttpUtil.postParaToLink(mContext, url, mapOf<String, Any>("orderNo" to orderNo),
            object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>?) {
                    ToastUtil.show(mContext, response?.body()?.message)
                    // setValue notifies observers even when the same order number is posted again,
                    // so repeated actions each trigger a reload.
                    changedLiveData.value = orderNo
                }

                override fun onError(response: Response<LzyResponse<String>>?) {
                    super.onError(response)
                    ToastUtil.show(mContext, response?.exception?.message)
                }
            })
    }
}
