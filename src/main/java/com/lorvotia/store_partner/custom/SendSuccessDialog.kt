package com.lorvotia.store_partner.custom

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvotia.common.custom.CenterDialog
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BatchSendBean

/**
 * Tells the store how a batch send went: how many owners were reached and how many failed.
 */
class SendSuccessDialog(activity: Activity, bean: BatchSendBean) {
    private var dialog: CenterDialog
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_send_success, null)

    init {
        dialog = CenterDialog(activity, view, 0.8f, 0.0f)
        // A count the server left out shows as 0.
        view.findViewById<TextView>(R.id.tv_send_result).text =
            "成功发送${bean.successCount ?: 0}位车主，失败${bean.failCount ?: 0}位"
        view.findViewById<TextView>(R.id.btn_dialog_confirm).setOnClickListener {
            dialog.dismiss()
        }
    }

    fun show() {
        dialog.show()
    }
}
