/*
 * Dialog that sends a coupon notice by SMS to chosen car owners within the store's remaining SMS
 * quota. It is built in the constructor, then show(smsNumBean) stores the quota, fills the message
 * preview and counts, and displays it. Tapping the customer row opens SelectCustomerActivity;
 * setCustomerSelect replaces the selection and refreshes the label and warning. Confirm checks the
 * selection and quota before passing the list to the listener.
 */
package com.lorvotia.store_partner.custom

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvotia.common.custom.CenterDialog
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.CouponCustomerBean
import com.lorvotia.store_partner.bean.CouponPicBean
import com.lorvotia.store_partner.bean.SMSNumBean
import com.lorvotia.store_partner.ui.coupon.SelectCustomerActivity
import java.io.Serializable

class SMSSendDialog(

    var activity: Activity,
    private var couponPicBean: CouponPicBean,
    var listener: OnConfirmListener
) {
    private var dialog: CenterDialog
    private val view: View =
        LayoutInflater.from(activity).inflate(R.layout.dialog_wechat_send, null)
    private lateinit var tvNum: TextView
    private var selectList: ArrayList<CouponCustomerBean> = ArrayList()
    /**
     * Set only by show; calling setCustomerSelect before show reads it uninitialised and throws.
     */
    lateinit var smsNumBean: SMSNumBean

    init {
        dialog = CenterDialog(activity, view, 0.8f, 0.0f)
        initView()
    }

    private fun initView() {
        val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
        tvTitle.text = "短信群发"

        tvNum = view.findViewById(R.id.tv_customer_num)
        tvNum.text = "选择车主"

        view.findViewById<TextView>(R.id.btn_dialog_cancel).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.btn_dialog_confirm).setOnClickListener {
            if (selectList.isEmpty()) {
                ToastUtil.show(activity, "请选择要发送的车主")
                return@setOnClickListener
            }

            val usableNum = smsNumBean.smsLeftNum
            // Example: 5 owners selected with 3 messages left shows the recharge toast and keeps
            // the dialog open.
            if (selectList.size > usableNum) {
                ToastUtil.show(activity, "可用短信不足，请立即充值")
                return@setOnClickListener
            }

            dialog.dismiss()
            // The listener gets the same list object that setCustomerSelect stored, not a copy.
            listener.onConfirm(selectList)
        }

        view.findViewById<LinearLayout>(R.id.ll_select_customer).setOnClickListener {
            val intent = Intent(activity, SelectCustomerActivity::class.java)
            intent.putExtra("SELECTED_CUSTOMER", selectList as Serializable)
            // userType may be null, hence the nullable cast; the activity is started without a
            // result request.
            intent.putExtra("SELECTED_CUSTOMER_TYPE", couponPicBean.userType as Serializable?)
            activity.startActivity(intent)
        }
    }

    fun show(smsNumBean: SMSNumBean) {
        this.smsNumBean = smsNumBean

        val tvTxt = view.findViewById<TextView>(R.id.tv_txt)
        // XXX stays literally in the preview text; the owner name is not filled in here.
        val txt =
            "【盘车】优惠券通知：尊敬的车主XXX，您收到一张" + smsNumBean.storeName + "门店赠送的" + couponPicBean.couponName + "，有效期" + couponPicBean.couponValidDays +
                    "，电话：" + LoginDataManager.getUserPhone(activity) + "。更多优惠券请关注盘车panche小程序"
        tvTxt.text = txt

        val smsNum = view.findViewById<TextView>(R.id.tv_sms_num)
        smsNum.text =
            "共" + smsNumBean.smsTotalNum + "条，已发" + smsNumBean.smsUsedNum + "条，可用" + smsNumBean.smsLeftNum + "条；"

        dialog.show()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing()
    }

    fun setCustomerSelect(list: ArrayList<CouponCustomerBean>) {
        selectList = list
        // Example: 3 owners gives "全部发送：3位车主"; an empty list restores the prompt.
        tvNum.text = if (selectList.isNotEmpty()) "全部发送：${selectList.size}位车主" else "选择车主"
        view.findViewById<TextView>(R.id.tv_sms_warn).visibility =
            if (selectList.size > smsNumBean.smsLeftNum) View.VISIBLE else View.GONE
    }

    interface OnConfirmListener {
        fun onConfirm(list: ArrayList<CouponCustomerBean>)
    }

}
