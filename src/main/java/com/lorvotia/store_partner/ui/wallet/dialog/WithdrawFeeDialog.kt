/*
 * Shows a bottom sheet that previews the withdrawal fee and the net amount for a withdrawal
 * amount, given a list of fee-rate entries. The constructor inflates the layout, wires the buttons
 * and computes the fee once, so show() only has to display the result. The confirm callback must
 * be set through setOnConfirm before the user taps confirm, or the tap only dismisses the sheet.
 * The question-mark icon opens FeeInfoDialog, a nested centered dialog whose FeeInfoAdapter lists
 * the fee bands from the same list.
 */
package com.lorvotia.store_partner.ui.wallet.dialog

import android.app.Activity
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.base.BaseDialogFragment
import com.lorvotia.common.custom.BottomDialog
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.FeeRateBean
import com.lorvotia.store_partner.databinding.DialogFeeInfoBinding
import com.lorvotia.store_partner.databinding.DialogWithdrawFeeBinding
import com.lorvotia.store_partner.ui.wallet.WithdrawActivity
import java.math.BigDecimal

/**
 * @Description 提现手续费
 */
class WithdrawFeeDialog(
    private val activity: Activity,
    private val amount: String,
    private val feeRateList: ArrayList<FeeRateBean>
) {

    private lateinit var bottomDialog: BottomDialog

    private var onConfirm: OnConfirm? = null

    /**
     * Bound once in init and never reassigned; both the click listeners and the fee texts read it.
     */
    private var binding: DialogWithdrawFeeBinding
    init {
        binding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.dialog_withdraw_fee,
            null,
            false
        )
        bottomDialog = BottomDialog(activity, binding.root, 1.0f, 0f)

        binding.imvClose.setOnClickListener { dismiss() }
        binding.imvWenhao.setOnClickListener {
            showInfo()
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
            onConfirm?.onClick()
        }
        // amount must parse as a number, otherwise toBigDecimal throws a NumberFormatException
        // while the dialog is being built.
        binding.tvWithdrawAmount.text = "￥${amount.toBigDecimal()}"
        // The labelled run lets return@out leave both nested loops as soon as the first matching
        // band sets the texts; if no band matches, the fee and arrival views keep their layout
        // defaults.
        run out@{
            feeRateList.forEach {
                if (it.rateCode == "TRANS_ONCE_FEE") {
                    // The shown rate is rateValue divided by 10, for example 6 shows as 0.6.
                    binding.rate = it.rateValue.divide(10.toBigDecimal()).toString()
                    // maxFee = amount * rate / 1000
                    val maxFee = amount.toBigDecimal()
                        .multiply(it.rateValue)
                        .divide(1000.toBigDecimal().setScale(2, BigDecimal.ROUND_UP))

                    // 总提现费用
                    feeRateList.forEach fee@{ feeRateBean ->
                        if (amount.toBigDecimal() > feeRateBean.minAmount && amount.toBigDecimal() <= feeRateBean.maxAmount) {
                            // Worked example: amount 1000 with a TRANS_ONCE_FEE rateValue of 6
                            // gives a maxFee of 6, and a band with minAmount < 1000 <= maxAmount
                            // and rateValue 2 gives 8.00 as the fee and 992.00 as the arrival
                            // amount.
                            val feeTotal = maxFee.add(feeRateBean.rateValue).setScale(2, BigDecimal.ROUND_UP)
                            // 手续费
                            binding.tvFee.text = "￥$feeTotal"
                            // 到账金额
                            binding.tvAccountAmount.text = "￥${amount.toBigDecimal().subtract(feeTotal).setScale(2, BigDecimal.ROUND_UP)}"
                            return@out
                        }
                    }
                }
            }


        }
    }

    fun show() {
        bottomDialog.show()
    }

    fun dismiss() {
        bottomDialog.dismiss()
    }

    private fun showInfo() {
        // Only works when the dialog was built with a WithdrawActivity; any other Activity makes
        // the cast throw.
        FeeInfoDialog(feeRateList).show((activity as WithdrawActivity).supportFragmentManager, null)
    }

    class FeeInfoDialog(private val feeRateList: ArrayList<FeeRateBean> = arrayListOf()) : BaseDialogFragment<DialogFeeInfoBinding>() {

        override fun layoutId(): Int {
            return R.layout.dialog_fee_info
        }

        override fun getGravity(): Int {
            return Gravity.CENTER
        }

        override fun initView() {
            val list = arrayListOf<FeeRateBean>()
            feeRateList.forEach {
                // Entries whose maxAmount is zero or less are left out of the displayed bands.
                if (it.maxAmount > 0.toBigDecimal()) {
                    list.add(it)
                }
            }
            mBinding.rv.adapter = FeeInfoAdapter(list)

            mBinding.imvClose.setOnClickListener {
                dismiss()
            }
            mBinding.btnConfirm.setOnClickListener {
                dismiss()
            }
        }
    }

    class FeeInfoAdapter(data: ArrayList<FeeRateBean>) : BaseQuickAdapter<FeeRateBean, BaseViewHolder>(R.layout.item_dialog_fee_info, data) {
        override fun convert(holder: BaseViewHolder, item: FeeRateBean) {
            // Amounts whose text ends in "00" are shown as whole numbers, so 500.00 appears as
            // 500, while 50.50 keeps its decimals.
            val minAmount: Number = if (item.minAmount.toString().endsWith("00")) {
                item.minAmount.toInt()
            } else {
                item.minAmount
            }
            val maxAmount: Number = if (item.maxAmount.toString().endsWith("00")) {
               item.maxAmount.toInt()
            } else {
                item.maxAmount
            }

            // The last row is treated as open-ended and shows only its lower bound with "以上".
            if (holder.layoutPosition == data.lastIndex) {
                holder.setText(
                    R.id.tv1,
                    "银联卡：${holder.layoutPosition + 1} 提现金额${minAmount}以上"
                )
            } else {
                holder.setText(
                    R.id.tv1,
                    "银联卡：${holder.layoutPosition + 1} 提现金额${minAmount}～${maxAmount}元"
                )
            }
            holder.setText(R.id.tv2, "${item.rateValue}元/笔")
        }
    }

    /**
     * Callback fired after the sheet closes when the user confirms the fee.
     */
    interface OnConfirm {
        fun onClick()
    }

    fun setOnConfirm(onConfirm: OnConfirm): WithdrawFeeDialog {
        this.onConfirm = onConfirm
        return this
    }

}
