/*
 * Translates a work order's state into action labels and carries each action out. labels and
 * byLabel must use identical strings, because a tapped label is routed back through byLabel. Some
 * actions post straight through viewModel.operate, some confirm in a dialog first, and some open
 * another screen. Collecting parts takes two steps: receiveParts stores the order number and
 * requests the parts. The observer set up in init then shows them, and its confirm posts using the
 * stored number. Each instance adds its own observer, so a screen creates one.
 */
package com.lorvotia.store_partner.ui.workorder

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lorvotia.common.custom.DialogUtils
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.http.StoreUrls
import com.lorvotia.store_partner.ui.workorder.dialog.DialogUtil
import com.lorvotia.store_partner.ui.workorder.viewmodel.WorkOrderListViewModel

/**
 * The actions a work order offers in its current state, shared by the list rows and the detail
 * screen's buttons. State changes go through the view model; the screen reloads on its
 * changedLiveData.
 */
class WorkOrderActions(private val activity: AppCompatActivity, private val viewModel: WorkOrderListViewModel) {

    /**
     * Button labels by order state, in the order the detail screen shows them.
     */
    companion object {
        /**
         * A null or unknown state yields no buttons. For example, state 3 yields four buttons and
         * state 4 yields one.
         */
        fun labels(totalState: Int?): List<String> = when (totalState) {
            1 -> listOf("拒绝", "接受")
            2 -> listOf("确认")
            3 -> listOf("领件", "施工过程", "修改", "完工")
            4 -> listOf("收款")
            else -> listOf()
        }
    }

    /**
     * Holds the order whose parts were last requested, for the dialog's confirm.
     */
    private var partsOrderNo = ""

    init {
        // Bound to the activity's lifecycle, so it stops when the screen is destroyed.
        viewModel.unReceivePartsLiveData.observe(activity) { parts ->
            if (parts.isEmpty()) {
                ToastUtil.show(activity, "暂无待领取的配件")
            } else {
                DialogUtil.tipDialog(activity, "取消", "确认领件", "待领取配件", parts) {
                    // Uses the stored order number, not a value carried by the parts list.
                    viewModel.operate(activity, StoreUrls.CONFIRM_UNRECEIVE_PARTS_LIST, partsOrderNo)
                }
            }
        }
    }

    /**
     * A label that is not listed does nothing.
     */
    fun byLabel(label: String, orderNo: String) {
        when (label) {
            "拒绝" -> refuse(orderNo)
            "接受" -> accept(orderNo)
            "确认" -> confirm(orderNo)
            "领件" -> receiveParts(orderNo)
            "施工过程" -> process(orderNo)
            "修改" -> alert(orderNo)
            "完工" -> finishWork(orderNo)
            "收款" -> collectMoney(orderNo)
        }
    }

    /**
     * Accepting and confirming post at once, without asking.
     */
    fun accept(orderNo: String) = viewModel.operate(activity, StoreUrls.WORK_ORDER_ACCEPT, orderNo)

    fun refuse(orderNo: String) {
        DialogUtils.tipDialog(activity, "取消", "确认拒绝", "确定拒绝受理该工单吗？") {
            viewModel.operate(activity, StoreUrls.WORK_ORDER_REFUSE, orderNo)
        }
    }

    fun confirm(orderNo: String) = viewModel.operate(activity, StoreUrls.CONFIRM_WORK_ORDER, orderNo)

    fun receiveParts(orderNo: String) {
        // Must be set before the request, because the observer's confirm reads it when the list
        // arrives.
        partsOrderNo = orderNo
        viewModel.getUnReceiveParts(activity, orderNo)
    }

    /**
     * Opens the construction-process screen; the calling screen picks up changes through its
     * reload on resume.
     */
    fun process(orderNo: String) = ConstructionProcessActivity.toConstructionProcessActivity(activity, orderNo)

    fun alert(orderNo: String) {
        activity.startActivity(Intent(activity, WorkOrderAlertActivity::class.java).putExtra("orderNo", orderNo))
    }

    fun finishWork(orderNo: String) {
        DialogUtil.finishDialog(activity, "取消", "确认完工", "请确认车辆已完成施工，完工后将通知车主付款。") {
            viewModel.operate(activity, StoreUrls.CONFIRM_FINISH_WORK, orderNo)
        }
    }

    fun collectMoney(orderNo: String) {
        DialogUtils.tipDialog(activity, "取消", "确认收款", "确认已收到该工单的款项吗？") {
            viewModel.operate(activity, StoreUrls.WORK_ORDER_PAYMENT, orderNo)
        }
    }
}
