/*
 * Centered dialog that asks for the SMS code sent to a masked phone number before a withdrawal
 * goes ahead. The host attaches callbacks through the chainable setters: one to request a code and
 * one to receive the entered code. The entered code is passed on only when it is not empty, and
 * the dialog closes before that callback runs.
 */
package com.lorvotia.store_partner.ui.wallet.dialog

import android.view.Gravity
import com.lorvotia.common.base.BaseDialogFragment
import com.lorvotia.common.utils.TimerUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.DialogWithdrawSmsBinding

/**
 * @Description 提现短信验证码
 */
class WithdrawSMSDialog(val phone: String = "") : BaseDialogFragment<DialogWithdrawSmsBinding>() {

    private var onConfirmListener: OnConfirmListener? = null
    private var onSMSListener: OnSMSListener? = null

    override fun layoutId(): Int {
        return R.layout.dialog_withdraw_sms
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        // Keeps the first three and last three characters of the phone and replaces the middle
        // with "****"; a non-empty phone shorter than six characters makes substring throw.
        val str = if (phone.isNotEmpty()) phone.substring(3, phone.length - 3) else ""
        mBinding.tvTip.text = "为确保账户资金安全，请输入${phone.replace(str, "****")}收到的短信验证码："

        mBinding.btnConfirm.setOnClickListener {
            // An empty code only shows a toast and keeps the dialog open.
            if (mBinding.editSmsCode.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入验证码")
                return@setOnClickListener
            }
            dialog?.dismiss()
            onConfirmListener?.onConfirm(mBinding.editSmsCode.text.toString())
        }
        mBinding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        // The request is sent first, then the button's countdown starts through TimerUtil.
        mBinding.btnSms.setOnClickListener {
            onSMSListener?.getSMS()
            TimerUtil.start(mBinding.btnSms)
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): WithdrawSMSDialog {
        this.onConfirmListener = onConfirmListener
        return this
    }

    fun setOnSMSListener(onSMSListener: OnSMSListener): WithdrawSMSDialog {
        this.onSMSListener = onSMSListener
        return this
    }

    interface OnConfirmListener {
        fun onConfirm(smsCode: String)
    }

    interface OnSMSListener {
        fun getSMS()
    }

}
