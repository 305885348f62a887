/*
 * Shows a centred confirm dialog from dialog_wechat_send, retitled for WeChat, with the SMS count
 * and warning rows hidden. Confirm goes ahead only after setCustomerSelect has set selected;
 * before that it shows a toast and leaves the dialog open. The owner row starts
 * SelectCustomerActivity while the dialog stays up. Once the host hears that a choice was made, it
 * calls setCustomerSelect, which changes the row label and unlocks confirm.
 */
package com.lorvotia.store_partner.custom

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvotia.common.custom.CenterDialog
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.CouponCustomerBean
import com.lorvotia.store_partner.ui.coupon.SelectCustomerActivity

/**
 * WeChat group send of a coupon: pick the store's owners (SelectCustomerActivity), then confirm.
 * The picked owners come back to the detail screen, which only tells this dialog that a choice was
 * made; the dialog then counts it as chosen.
 */
class WechatSendDialog(var activity: Activity, var listener: OnConfirmListener) {
    private var dialog: CenterDialog
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_wechat_send, null)
    private val tvNum: TextView
    /**
     * Starts false for each new dialog and nothing here sets it back, so once it is set every
     * later confirm goes ahead.
     */
    private var selected = false

    init {
        dialog = CenterDialog(activity, view, 0.8f, 0.0f)
        view.findViewById<TextView>(R.id.tv_dialog_title).text = "微信群发"
        view.findViewById<TextView>(R.id.tv_txt).text = "优惠券将以微信消息发送给所选车主"
        view.findViewById<View>(R.id.tv_sms_num).visibility = View.GONE
        view.findViewById<View>(R.id.tv_sms_warn).visibility = View.GONE
        tvNum = view.findViewById(R.id.tv_customer_num)
        tvNum.text = "选择车主"
        view.findViewById<TextView>(R.id.btn_dialog_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.btn_dialog_confirm).setOnClickListener {
            if (!selected) {
                ToastUtil.show(activity, "请选择要发送的车主")
                return@setOnClickListener
            }
            dialog.dismiss()
            // The list handed to onConfirm is a new ArrayList built here with no entries.
            listener.onConfirm(ArrayList())
        }
        view.findViewById<LinearLayout>(R.id.ll_select_customer).setOnClickListener {
            activity.startActivity(Intent(activity, SelectCustomerActivity::class.java))
        }
    }

    fun show() {
        dialog.show()
    }

    fun isShowing(): Boolean = dialog.isShowing()

    /**
     * Marks a choice as made and swaps the row label. From then on the confirm button dismisses
     * and calls the listener instead of showing the toast.
     */
    fun setCustomerSelect() {
        selected = true
        tvNum.text = "已选择车主"
    }

    interface OnConfirmListener {
        fun onConfirm(list: ArrayList<CouponCustomerBean>)
    }
}
