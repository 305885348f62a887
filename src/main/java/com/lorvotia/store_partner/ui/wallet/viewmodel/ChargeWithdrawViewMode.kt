/*
 * Backs the wallet top-up and withdrawal screens. Each action calls a lazily created Retrofit
 * wallet service through launchOnlyResult and posts the result into LiveData or ObservableField
 * for the view to observe. storeId and tradeType must be set before getCardList or withdraw runs.
 * withdrawBalance and bindId feed both getSMS and withdraw, so the SMS code is requested for the
 * same amount and card that is later withdrawn.
 */
package com.lorvotia.store_partner.ui.wallet.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.utils.LogUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.BankCardBean
import com.lorvotia.store_partner.bean.ChargeBean
import com.lorvotia.store_partner.bean.FeeRateBean
import com.lorvotia.store_partner.bean.WithdrawBean
import com.lorvotia.store_partner.http.retrofit.RetrofitManager

class ChargeWithdrawViewMode : BaseViewModel() {

    var cardListData = MutableLiveData<List<BankCardBean>>()

    var withdrawData = MutableLiveData<WithdrawBean>()

    var noCards = ObservableField<Boolean>(false)

    /**
     * Holds a bank name; getCardList compares it with each card's bankName to decide which card
     * shows as checked.
     */
    var checkedCard: String? = ""

    var withdrawBalance = ObservableField<String>()

    var canWithdrawBalance = ObservableField<String>("0.00")

    var bindId = ObservableField<String>()

    var checkSendMsg = MutableLiveData<Boolean>(false)

    var storeId: String? = ""
    var tradeType: String? = ""
    var storeName: String? = ""
    var feeRateBean = ObservableField<ArrayList<FeeRateBean>>()
    var needSendsms: Boolean = false
    var canQuery: Boolean = false
    var needFinish: Boolean = false

    /**
     * 获取银行卡列表
     */
    fun getCardList() {
        LogUtil.e("getCardList--------")
        launchOnlyResult({
            service.getBankCardList(storeId ?: "", tradeType ?: "")
        }, {
            cardListData.value = it
            // True only when the server returns an empty list, so the view can show its no-card
            // state.
            noCards.set(it.isEmpty())
            // Every card whose bankName equals checkedCard is marked, so two cards with the same
            // name would both be checked.
            it.forEach { bean -> bean.isCheck = bean.bankName == checkedCard }
        })
    }

    /**
     * 提现
     */
    fun withdraw(smsCode: String) {
        // The amount goes out as the text the user typed; unset fields go out empty.
        val map = hashMapOf<String, Any>("amount" to (withdrawBalance.get() ?: ""),
                "bindId" to (bindId.get() ?: ""),
                "smsCode" to smsCode,
                "storeId" to (storeId ?: ""),
                "tradeType" to (tradeType ?: ""))
        launchOnlyResult({
            service.withdraw(map)
        }, {
            withdrawData.value = it
        })
    }

    /**
     * 获取短信验证码
     */
    fun getSMS() {
        launchOnlyResult({
            service.getSMS(withdrawBalance.get() ?: "", bindId.get() ?: "")
        }, {
            // On a false result, the server's own message is shown in place of the success text.
            ToastUtil.showShort(if (it.result) "验证码已发送，请注意查收" else it.message)
        })
    }

    fun checkDrawMsgCode() {
        launchOnlyResult({
            service.checkDrawMsgCode()
        }, {
            checkSendMsg.value = it
            LogUtil.d("dbg=================>checkSendMsg=${it}")
        })
    }

    /**
     * 获取提现信息
     */
    fun getFeeRate() {
        launchOnlyResult({
            service.getFeeRate()
        }, {
            feeRateBean.set(it)
        })
    }

    /**
     * It is created on the first call to any action, not when the view model is constructed.
     */
    private val service: WalletService by lazy {
        RetrofitManager.instance.create(WalletService::class.java)
    }

    /**
     * 充值
     */
    val chargeData = MutableLiveData<ChargeBean>()

    var chargeAmount = ObservableField<String>()

    fun charge() {
        launchOnlyResult({
            // The amount goes out as the text of chargeAmount, and the second argument is fixed.
            service.charge("${chargeAmount.get()}", "4")
        }, {
            chargeData.value = it
        })
    }
}
