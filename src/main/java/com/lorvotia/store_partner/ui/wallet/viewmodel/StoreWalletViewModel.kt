/*
 * Backs the store wallet screens by calling the wallet and tag services and publishing results
 * through LiveData and ObservableField values that the UI observes or binds. Binding a card takes
 * two calls in order: checkCardNo posts the form for an amount check and publishes the reply in
 * smsData, then addCard resends the same form fields plus the entered smsCode as orderNo. Both
 * steps read the same shared form fields (bankId, accountName, cardNum, mobilePhone, checkAmount).
 * storeId, tradeType and checkedCard must be set before getCardList runs, and orderNo before
 * queryPayStatus, because those methods read them when the request is made.
 */
package com.lorvotia.store_partner.ui.wallet.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.utils.LogUtil
import com.lorvotia.common.utils.SPUtil
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.BankBean
import com.lorvotia.store_partner.bean.BankCardBean
import com.lorvotia.store_partner.bean.Income
import com.lorvotia.store_partner.bean.StoreAccountBean
import com.lorvotia.store_partner.bean.TagListBean
import com.lorvotia.store_partner.http.retrofit.RequestBodyBuilder
import com.lorvotia.store_partner.http.retrofit.RetrofitManager
import com.lorvotia.store_partner.ui.auth.viewmodel.TagService

import java.math.BigDecimal

class StoreWalletViewModel : BaseViewModel() {

    /**
     * The wallet service is created on first use, while tagService is created as soon as the view
     * model is constructed.
     */
    private val service by lazy { RetrofitManager.instance.create(WalletService::class.java) }
    private val tagService = RetrofitManager.instance.create(TagService::class.java)

    val cardListData = MutableLiveData<ArrayList<BankCardBean>>()
    var addCardData = MutableLiveData<String>()
    var setDefaultData = MutableLiveData<String>()
    var storeAuthStatus = MutableLiveData<Boolean>()
    var storeAuthResult = MutableLiveData<Boolean>()

    // 店铺验证1
    var storeAuthSMS = MutableLiveData<String>()

    // 绑定银行卡1
    var bindData = MutableLiveData<String>()

    var bankList = ObservableField<List<BankBean>>()
    var noCards = ObservableField(false)
    var bankName = ObservableField<String>()
    var ipAddress: String? = ""
    var macAddress: String? = ""
    var storeId: String? = ""
    var storeName: String? = ""
    var tradeType: String? = ""
    /**
     * Overwritten with the wallet's amountFree each time getPersonalAccount receives a non-null
     * result.
     */
    var amountFree: String? = "0.00"
    val showCompany= ObservableField(false)

    var cardNum = ObservableField<String>()
    var accountName = ObservableField<String>()
    var checkAmount = ObservableField<String>()

    /**
     * Matched against each card's bankName in getCardList to decide which cards are marked
     * checked.
     */
    var checkedCard: String? = ""
    /**
     * Read from stored preferences once, at construction, so a later role change is not picked up
     * by this instance.
     */
    var isBoss = ObservableField(SPUtil.decodeInt("USER_ROLE") == 1) // 是否是老板

    var bankId = ObservableField<String>()
    var id = ObservableField<String>()
    var mobilePhone = ObservableField<String>()
    var smsCode = ObservableField<String>()
    val smsData = MutableLiveData<String>()
    var fee = ObservableField<String>()

    val accountList = MutableLiveData<ArrayList<StoreAccountBean>>()

    val hasStoreAccount = ObservableField(false)
    val tagListData = ObservableField<ArrayList<TagListBean>>()
    val usefulBalance = ObservableField("0.00")
    val withdrawBalance = ObservableField("0.00")
    val cardCount = ObservableField("0")
    val salesIncome = ObservableField<Income>()
    val storeIncome = ObservableField<Income>()
    val payStatus = MutableLiveData<Int>()
    var orderNo = ""

    fun getCardList() {
        // A null storeId or tradeType is sent as an empty string.
        launchOnlyResult({ service.getBankCardList(storeId ?: "", tradeType ?: "") }, {
            cardListData.value = it
            noCards.set(it.isEmpty())
            LogUtil.e("noCards${noCards.get()}")
            // Every card whose bankName equals checkedCard gets isCheck true and all others get
            // false, so with checkedCard "A" two cards named "A" would both be checked.
            it.forEach { bean->
                bean.isCheck=bean.bankName==checkedCard
            }
        })
    }

    fun loadBankList() {
        launchOnlyResult({ service.getBankList() }, {
            bankList.set(it)
        })
    }

    fun checkCardNo() {
        if (bankId.get().isNullOrEmpty()) {
            ToastUtil.show(context,"请选择银行")
            return
        }
        if (accountName.get().isNullOrEmpty()) {
            ToastUtil.show(context,"请输入账户户名")
            return
        }
        // Rejects card numbers shorter than 13 characters, so a 12-digit entry shows the prompt
        // and sends nothing.
        if (cardNum.get().isNullOrEmpty()||cardNum.get()!!.length<13) {
            ToastUtil.show(context,"请输入银行卡号")
            return
        }
        if (!TextUtil.isPhoneFormatRight(mobilePhone.get())){
            ToastUtil.show(context,"请输入正确的手机号码")
            return
        }
        // The first binding step carries no orderNo, and any null field goes into the map as null.
        val map1 = hashMapOf<String, Any?>("authAmt" to checkAmount.get(),
            "bankAcctName" to accountName.get(),
            "bankId" to bankId.get(),
            "bankNumber" to cardNum.get(),
            "ipAddress" to ipAddress,
            "macAddress" to macAddress,
            "mobile" to mobilePhone.get(),
            "storeId" to storeId)
        launchOnlyResult({
            val body = RequestBodyBuilder.buildJson(map1)
            service.amountAuth(body)
        }, {
            smsData.value = it
        })
    }

    //请求数据-POST自定义JSON
    fun addCard() {
        if (bankId.get().isNullOrEmpty()) {
            ToastUtil.show(context,"请选择银行")
            return
        }
        if (cardNum.get().isNullOrEmpty()||cardNum.get()!!.length<13) {
            ToastUtil.show(context,"请输入银行卡号")
            return
        }
        if (!TextUtil.isPhoneFormatRight(mobilePhone.get())){
            ToastUtil.show(context,"请输入正确的手机号码")
            return
        }
        if (smsCode.get().isNullOrEmpty()) {
            ToastUtil.show(context,"请输入指令号")
            return
        }
        // orderNo is filled from smsCode, the code the user enters after checkCardNo has run.
        val map = hashMapOf<String, Any?>("authAmt" to checkAmount.get(),
            "bankAcctName" to accountName.get(),
            "bankId" to bankId.get(),
            "bankNumber" to cardNum.get(),
            "ipAddress" to ipAddress,
            "macAddress" to macAddress,
            "mobile" to mobilePhone.get(),
            "orderNo" to smsCode.get(),
            "storeId" to storeId)
        launchOnlyResult({
            val body = RequestBodyBuilder.buildJson(map)
            service.addCard(body)
        }, {
            addCardData.value = it
        })
    }

    fun getFeeRate() {
        launchOnlyResult({ service.getFeeRate() }, {
            // Adds the values of both fee codes, so rates 0.50 and 1.00 show a 1.50 fee. If
            // neither code appears the message shows 0, and a code that repeats is counted each
            // time it appears.
            var res = BigDecimal(0.0)
            for (bean in it) {
                if (bean.rateCode.equals("TRANS_ATUH_FEE"))
                    res = res.add(bean.rateValue)
                if (bean.rateCode.equals("TRANS_CARDAUTH_FEE"))
                    res = res.add(bean.rateValue)
            }
            fee.set("*当前操作使用会员身份校验和鉴权服务，将扣除${res}元手续费")
        })
    }
    fun getAccountList(tag:String) {
        launchOnlyResult({ service.getStoreWalletInfo(tag) }, {
            accountList.value = it
        })
    }
    fun getTagList() {
        launchOnlyResult({ tagService.getTagList() }, {
            // Inserts an "all stores" entry with id 0 at index 0 of the list the service returned,
            // which changes that list in place.
            tagListData.set(it.apply { add(0, TagListBean(0, "全部店铺", null)) })
        })
    }
    fun getPersonalAccount() {
        launchOnlyResult({ service.getPersonalWalletInfo() }, {
            // When the result is null, every balance and income field keeps its previous value.
            if (it != null) {
                amountFree  = it.amountFree.toString()
                usefulBalance.set(it.currentAmount.toString())
                // withdrawBalance and amountFree both come from amountFree, while usefulBalance
                // comes from currentAmount.
                withdrawBalance.set(it.amountFree.toString())
                cardCount.set(it.cardCount.toString())
                hasStoreAccount.set(it.isCorporate)
                storeIncome.set(it.storeIncome)
                salesIncome.set(it.salesIncome)
            }
        })
    }

    /**
     * Sends whatever orderNo holds at call time. The third block passed to launchOnlyResult sets
     * payStatus to 4 rather than to a value returned by the service.
     */
    fun queryPayStatus() {
        launchOnlyResult({ service.queryPayStatus(orderNo) }, {
            payStatus.value = it
        }, {
            payStatus.value = 4
        })
    }
}
