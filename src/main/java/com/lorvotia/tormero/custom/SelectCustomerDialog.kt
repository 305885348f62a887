package com.lorvotia.tormero.custom

import android.app.Activity
import com.lorvotia.tormero.bean.CustomerListBean

/**
 * Asks the partner to confirm the tapped customer as the car's owner. Only the confirm button
 * reaches onClickListener; cancel and dismissal just close the dialog.
 */
class SelectCustomerDialog(
    activity: Activity,
    bean: CustomerListBean.Customer,
    private val onClickListener: OnClickListener
) {
    private val dialog = CommonDialog(
        activity,
        "确定选择 ${bean.realName ?: ""}（${bean.mobilePhone ?: ""}）为车主？",
        object : CommonDialog.OnClickListener {
            override fun onDismiss() {}
            override fun onCancelClick() {}
            override fun onConfirmClick() {
                onClickListener.onConfirmClick()
            }
        })

    fun showDialog() {
        dialog.showDialog()
    }

    interface OnClickListener {
        fun onConfirmClick()
    }
}
