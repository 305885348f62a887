/*
 * Runs the withdrawal screen: the intent supplies the withdrawable balance, store, trade type and
 * SMS flag, and the view model then loads bank cards, fee rates and the SMS check. The selected
 * card is shared through mBinding.bankCard and mViewModel.bindId, set either by the default card
 * in the loaded list or by a SELECT_BANK_CARD event. A withdrawal is first validated, then
 * confirmed in a fee dialog. Trade type "1" then goes through an SMS-code dialog, and other types
 * withdraw with an empty code. The result arrives through withdrawData and opens a success,
 * failure or message dialog.
 */
package com.lorvotia.store_partner.ui.wallet

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.CommonDialog
import com.lorvotia.common.custom.StatusDialog
import com.lorvotia.common.utils.ScreenUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BankCardBean
import com.lorvotia.store_partner.bean.FeeRateBean
import com.lorvotia.store_partner.bean.WithdrawBean
import com.lorvotia.store_partner.databinding.ActivityWithdrawBinding
import com.lorvotia.store_partner.ui.wallet.dialog.WithdrawFeeDialog
import com.lorvotia.store_partner.ui.wallet.dialog.WithdrawSMSDialog
import com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode
import kotlinx.android.synthetic.main.activity_withdraw.*
import java.math.BigDecimal

/**
 * 提现
 */
class WithdrawActivity : BaseKtActivity<ActivityWithdrawBinding, ChargeWithdrawViewMode>() {
    override fun layoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initViewModel(): Class<ChargeWithdrawViewMode> {
        return ChargeWithdrawViewMode::class.java
    }

    override fun getIntentData() {
        mViewModel.canWithdrawBalance.set(intent.getStringExtra("WITHDRAW_AMOUNT"))
        mViewModel.storeId = intent.getStringExtra("STORE_ID")
        mViewModel.storeName = intent.getStringExtra("STORE_NAME")
        mViewModel.tradeType = intent.getStringExtra("TRADE_TYPE")
        // A missing SEND_SMS extra counts as false.
        mViewModel.needSendsms = intent.getBooleanExtra("SEND_SMS", false)
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.act = this

        ScreenUtil.setStatusBarColor(this, R.color.white)
        // Top padding equal to the status bar height keeps content below the status bar.
        rootView.setPadding(0, ScreenUtil.getStatusBarHeight(this@WithdrawActivity), 0, 0)

        tv_title.text = "提现"
        btn_back.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Observed with this activity as lifecycle owner, so each card posted on the
        // SELECT_BANK_CARD event replaces both the displayed card and the bindId sent with the
        // withdrawal.
        LiveEventBus.get("SELECT_BANK_CARD", BankCardBean::class.java)
            .observe(this) { item ->
                mBinding.bankCard = item
                mViewModel.bindId.set(item.id)   // 银行卡id
            }
        // Every card flagged isDefault is applied in turn, so with several defaults the last one
        // wins. Whenever this list arrives, it overwrites any card set before.
        mViewModel.cardListData.observe(this) { list ->
            // 默认银行卡
            for (item in list) {
                if (item.isDefault) {
                    mBinding.bankCard = item
                    mViewModel.bindId.set(item.id)
                }
            }
        }
        // closeLoading ends the spinner started by showLoading before mViewModel.withdraw.
        mViewModel.withdrawData.observe(this) { item ->
            closeLoading()
            withdrawResult(item)
        }
        // These three requests are started together, so the fee list or SMS flag may still be null
        // when the user taps withdraw.
        mViewModel.getCardList()
        mViewModel.getFeeRate()
        mViewModel.checkDrawMsgCode()
    }

    // ------------ 选择银行卡 ------------
    fun selectCard(){
        val intent = Intent(this@WithdrawActivity, SelectBankCardActivity::class.java)
        // The current card id is passed so the picker can mark it; it is null while no card is
        // set.
        intent.putExtra("BANK_CARD_ID", mBinding.bankCard?.id)
        intent.putExtra("STORE_ID", mViewModel.storeId)
        intent.putExtra("STORE_NAME", mViewModel.storeName)
        intent.putExtra("TRADE_TYPE", mViewModel.tradeType)
        startActivity(intent)
    }

    // ------------ 全部提现 ------------
    fun withdrawAll(){
        edit_amount.setText(mViewModel.canWithdrawBalance.get())
        edit_amount.clearFocus()
    }

    // ------------ 提现 ------------
    fun withdraw(){
        // Both the empty case and a non-number such as "1.2" (toBigDecimalOrNull returns null)
        // show the same prompt.
        if(mViewModel.withdrawBalance.get().isNullOrEmpty()){
            ToastUtil.show(context, "请输入提现金额")
            return
        }
        val withdrawAmount = mViewModel.withdrawBalance.get()?.toBigDecimalOrNull()
        if(withdrawAmount == null){
            ToastUtil.show(context, "请输入提现金额")
            return
        }
        val canAmount = BigDecimal(mViewModel.canWithdrawBalance.get())
        // compareTo ignores scale, so 100.00 against a balance of 100 gives 0 and passes; only an
        // amount strictly above the balance is refused.
        if(withdrawAmount.compareTo(canAmount) == 1){
            ToastUtil.show(context, "提现金额不能大于可提现余额")
            return
        }
        // A card id must be set, by the default card or by a picked card, before the fee dialog
        // opens.
        if(mViewModel.bindId.get().isNullOrEmpty()){
            ToastUtil.show(context, "请选择要提现的银行卡")
            return
        }
        showFeeDialog()
    }

    private fun showFeeDialog(){
        val feeList = mViewModel.feeRateBean.get()
        // With no fee rates loaded yet, tapping withdraw does nothing.
        if(feeList != null){
            WithdrawFeeDialog(this@WithdrawActivity, "${mViewModel.withdrawBalance.get()}", feeList as ArrayList<FeeRateBean>)
                .setOnConfirm(object: WithdrawFeeDialog.OnConfirm{
                    override fun onClick() {
                        // Only trade type "1" asks for an SMS code; every other type withdraws
                        // immediately with an empty code.
                        if(mViewModel.tradeType == "1"){
                            // 获取短信验证码
                            showSMSDialog()
                        }else{
                            // 执行提现
                            showLoading()
                            mViewModel.withdraw("")
                        }
                    }
                }).show()
        }
    }

    private fun showSMSDialog(){
        // While the SMS check result is still null nothing happens. False skips the code dialog
        // and withdraws with an empty code.
        if(mViewModel.checkSendMsg.value != null) {
            if (mViewModel.checkSendMsg.value!!) {
                // The dialog opens only when a card is bound and is given that card's mobile
                // number.
                mBinding.bankCard?.let {
                    WithdrawSMSDialog(it.mobile).setOnSMSListener(object: WithdrawSMSDialog.OnSMSListener{
                        override fun getSMS() {
                            mViewModel.getSMS()
                        }
                    }).setOnConfirmListener(object: WithdrawSMSDialog.OnConfirmListener{
                        override fun onConfirm(smsCode: String) {
                            // 执行提现
                            showLoading()
                            mViewModel.withdraw(smsCode)
                        }
                    }).show(supportFragmentManager, null)
                }
            } else {
                mViewModel.withdraw("")
            }
        }
    }

    private fun withdrawResult(withdrawBean: WithdrawBean?){
        // A null result shows the failure status dialog; its button opens the wallet screen rather
        // than finishing this one.
        if(withdrawBean == null){
            StatusDialog(this@WithdrawActivity, "失败！", false, "返回钱包"
                , object: StatusDialog.OnClickListener{
                    override fun onConfirmClick() {
                        startActivity(Intent(this@WithdrawActivity, StoreWalletActivity::class.java))
                    }
                }).show()
        }else{
            // A false result shows the returned message in a dialog, and both confirming and
            // dismissing it close this screen.
            if(withdrawBean.result){
                StatusDialog(this@WithdrawActivity, "申请提现成功！", true, "返回钱包"
                    , object: StatusDialog.OnClickListener{
                        override fun onConfirmClick() {
                            startActivity(Intent(this@WithdrawActivity, StoreWalletActivity::class.java))
                        }
                    }).show()
            }else{
                CommonDialog(this@WithdrawActivity, withdrawBean.message, "", "确认"
                    , object: CommonDialog.OnClickListener{
                        override fun onCancelClick() {
                        }

                        override fun onConfirmClick() {
                            finish()
                        }

                        override fun onDismiss() {
                            finish()
                        }
                    }).showDialog()
            }
        }
    }
}
