/*
 * Backs the wallet screens by turning UI state into requests through HttpUtil and turning replies
 * back into bindable state. Replies are unwrapped from LzyResponse, and the data lands in
 * ObservableFields for data binding or in MutableLiveData for observers, while most failures
 * surface as a toast of the exception message. The UI fills the input fields (bankId, cardNum,
 * mobilePhone, smsCode, id, ipAddress, macAddress) before calling a method, and the method reads
 * them to build its parameters. Binding a card runs in order: checkCardNo validates input and asks
 * the server to check the number, chains into getSMSCode on success, and addCard later submits the
 * number with the received code. Store authentication is a similar pair, getStoreSMSCode then
 * storeAuth.
 */
package com.lorvotia.tormero.view.activity.wallet.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.BankBean
import com.lorvotia.tormero.bean.CheckCardBean
import com.lorvotia.tormero.bean.WalletBalanceBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.model.LzyResponse
import com.lorvotia.store_partner.bean.BankCardBean
import com.lorvotia.store_partner.bean.FeeRateBean

class WalletViewModel : BaseViewModel() {

    // 银行用户卡列表
    var cardListData: MutableLiveData<ArrayList<BankCardBean>> = MutableLiveData()
    /**
     * Receives the server's data on success and, from addCard's error path, the exception message,
     * so one observer sees both outcomes.
     */
    var addCardData: MutableLiveData<String> = MutableLiveData()
    var setDefaultData : MutableLiveData<String> = MutableLiveData()
    /**
     * Written only by getBalance, from the balance reply's isAuthentication.
     */
    var storeAuthStatus : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Written by storeAuth with the server's Boolean result.
     */
    var storeAuthResult : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the data string returned when the store-auth SMS request succeeds.
     */
    var storeAuthSMS : MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the data string returned by a successful unBind.
     */
    var unbindData : MutableLiveData<String> = MutableLiveData()
    // 银行列表
    var bankList : ObservableField<List<BankBean>>  = ObservableField()
    /**
     * Starts false and flips only after getCardList gets a non-null list: true for an empty list,
     * false otherwise.
     */
    var noCards : ObservableField<Boolean> = ObservableField(false)
    var bankName : ObservableField<String> = ObservableField()

    /**
     * Sent with getSMSCode, getStoreSMSCode and storeAuth, so the UI must set this and macAddress
     * before those calls.
     */
    var ipAddress: String? = ""
    var macAddress: String? = ""

    //可用余额
    var usefulBalance : ObservableField<String> = ObservableField("0.00")
    //可提现余额
    var withdrawBalance : ObservableField<String> = ObservableField("0.00")
    // 银行卡数量 / 银行卡号
    var cardNum : ObservableField<String> = ObservableField()
    // 筛选出的银行卡
    var checkedCard: String? = ""

    // 银行ID
    var bankId : ObservableField<String> = ObservableField()
    // set默认，unbind解绑id
    var id : ObservableField<String> = ObservableField()
    // 手机号码
    var mobilePhone : ObservableField<String> = ObservableField()
    // 短信校验码
    var smsCode : ObservableField<String> = ObservableField()
    /**
     * Receives whatever data string the bind-card request returns, shown alongside the "code sent"
     * toast.
     */
    val smsCodeData : MutableLiveData<String> = MutableLiveData()

    /**
     * Set only by getFeeRate, and only when a matching rate code is present.
     */
    var fee : ObservableField<String> = ObservableField()

    /**
     * Fills both balances, storeAuthStatus and cardNum. cardNum gets the count as text, for
     * example 3 becomes "3". checkCardNo and addCard read this same field as the card number.
     */
    fun getBalance(){
        HttpUtil.get(getContext(), RequestUrls.GET_WALLET_INFO, object : JsonCallback<LzyResponse<WalletBalanceBean>>(){
            override fun onSuccess(response: Response<LzyResponse<WalletBalanceBean>>) {
                // A null data body leaves every field as it was, so the balances keep "0.00" until
                // a reply carries values.
                response.body().data?.let {
                    usefulBalance.set(it.currentAmount)
                    withdrawBalance.set(it.amountFree)
                    cardNum.set(it.cardCount.toString())
                    storeAuthStatus.value = it.isAuthentication
                }
            }

            override fun onError(response: Response<LzyResponse<WalletBalanceBean>>?) {
                super.onError(response)
                ToastUtil.show(getContext(),response?.exception?.message)
            }
        })
    }

    fun getCardList(){
        HttpUtil.get(getContext(), RequestUrls.GET_WALLET_BANK_CARD_LIST, object : JsonCallback<LzyResponse<ArrayList<BankCardBean>>>(){
            override fun onSuccess(response: Response<LzyResponse<ArrayList<BankCardBean>>>) {
                response.body()?.let { res->
                    res.data?.let {
                        cardListData.value = it
                        // An empty list sets noCards to true. Null data skips this block, so
                        // noCards keeps its last value.
                        noCards.set(it.isEmpty())
                        // Matching is by bankName, so every card whose bank name equals
                        // checkedCard is flagged. With checkedCard null or empty, no card with a
                        // non-empty bank name is flagged.
                        for (data in it) {
                            data.isCheck = data.bankName == checkedCard
                        }
                    }
                }
            }

            override fun onError(response: Response<LzyResponse<ArrayList<BankCardBean>>>?) {
                super.onError(response)
                ToastUtil.show(getContext(),response?.exception?.message)
            }
        })
    }

    /** 获取银行列表 */
    fun loadBankList(){
        // Replaces the whole bankList with the server list. A null data body keeps the previous
        // list.
        HttpUtil.get(getContext(), RequestUrls.GET_WALLET_BANK_LIST, object : JsonCallback<LzyResponse<List<BankBean>>>(){
            override fun onSuccess(response: Response<LzyResponse<List<BankBean>>>) {
                response.body().data?.let {
                    bankList.set(it)
                }
            }

            override fun onError(response: Response<LzyResponse<List<BankBean>>>?) {
                super.onError(response)
                ToastUtil.show(getContext(),response?.exception?.message)
            }
        })
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops without a
     * request. Only bankNumber is sent for the server check, and a validated reply of true
     * continues into getSMSCode.
     */
    fun checkCardNo(){
        if (bankId.get().isNullOrEmpty()){
            ToastUtil.show(getContext(), "请选择银行")
            return
        }
        // The length test runs only when the null-or-empty test is false. A 12-character entry is
        // rejected and a 13-character one passes; digits are not checked here.
        if (cardNum.get().isNullOrEmpty() || cardNum.get()!!.length < 13){
            ToastUtil.show(getContext(), "请输入银行卡号")
            return
        }
        // The phone rule is whatever TextUtil.isPhoneFormatRight accepts; a null phone is passed
        // to it as is.
        if (!TextUtil.isPhoneFormatRight(mobilePhone.get())){
            ToastUtil.show(getContext(),"请输入正确的手机号码")
            return
        }
        val params: MutableMap<String?, String?> = HashMap()
        params["bankNumber"] = cardNum.get()
        HttpUtil.get(getContext(), RequestUrls.GET_WALLET_CARD_CHECK,params, object : JsonCallback<LzyResponse<CheckCardBean>>(){
            override fun onSuccess(response: Response<LzyResponse<CheckCardBean>>) {
                response.body().data?.let {
                    // A null validated flag does nothing: no toast and no SMS request.
                    it.validated?.let { check->
                        if (check){
                            // 校验通过
                            getSMSCode()
                        }else{
                            ToastUtil.show(getContext(),"银行卡号校验失败")
                        }
                    }
                }
            }

            override fun onError(response: Response<LzyResponse<CheckCardBean>>?) {
                super.onError(response)
                ToastUtil.show(getContext(),response?.exception?.message)
            }
        })

    }

    /**
     * Does no input checks of its own and relies on checkCardNo having run them. It sends bank,
     * number, phone and the two address fields together.
     */
    fun getSMSCode(){
        val params: MutableMap<String?, String?> = HashMap()
        params["bankId"] = bankId.get()
        params["bankNumber"] = cardNum.get()
        params["mobile"] = mobilePhone.get()
        params["ipAddress"] = ipAddress
        params["macAddress"] = macAddress
        HttpUtil.post(getContext(), RequestUrls.GET_WALLET_BIND_CARD,params, object : JsonCallback<LzyResponse<String>>(){
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                response.body().data?.let {
                    smsCodeData.value = it
                    ToastUtil.show(getContext(),"验证码已发送，请注意查收")
                }
            }

            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                ToastUtil.show(getContext(),response?.exception?.message)
            }

        })
    }

    /**
     * Repeats checkCardNo's bank and length checks, then checks the SMS code instead of the phone.
     * Only the card number and the code are sent.
     */
    fun addCard(){
        if (bankId.get().isNullOrEmpty()){
            ToastUtil.show(getContext(), "请选择银行")
            return
        }
        if (cardNum.get().isNullOrEmpty() || cardNum.get()!!.length < 13){
            ToastUtil.show(getContext(), "请输入银行卡号")
            return
        }
        if (smsCode.get().isNullOrEmpty()){
            ToastUtil.show(getContext(),"请输入短信验证码")
            return
        }
        val params: MutableMap<String?, String?> = HashMap()
        params["bankNumber"] = cardNum.get()
        params["code"] = smsCode.get()
        HttpUtil.post(getContext(), RequestUrls.GET_WALLET_SMS_CODE,params, object : JsonCallback<LzyResponse<String>>(){
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                response.body().data?.let {
                    addCardData.value = it
                }
            }

            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                // Errors go into addCardData instead of a toast, so the observer decides how to
                // show them. A null message posts nothing.
                response?.exception?.message?.let {
                    addCardData.value = it
                }
            }

        })
    }

    fun setDefault(){
        val map = HashMap<String,String>()
        // id.get() is concatenated into the query string as is, so the request carries whatever id
        // the UI last set. The body map is empty.
        HttpUtil.post(getContext(), RequestUrls.GET_WALLET_SET_DEFAULT + "?id=" + id.get(), map, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                response.body().data?.let {
                    setDefaultData.value = it
                    // On success the server's data string is both posted and shown as a toast.
                    ToastUtil.show(getContext(),it)
                }
            }

            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                ToastUtil.show(getContext(),response?.exception?.message)
            }
        })
    }

    fun unBind(){
        val map = HashMap<String,String>()
        // Same shape as setDefault, but success only posts to unbindData, with no toast.
        HttpUtil.post(getContext(), RequestUrls.GET_WALLET_UNBIND + "?id=" + id.get(), map, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                response.body().data?.let {
                    unbindData.value = it
                }
            }

            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                ToastUtil.show(getContext(),response?.exception?.message)
            }
        })
    }

    fun getStoreSMSCode(){
        val map = HashMap<String,String?>()
        map["ipAddress"] = ipAddress
        map["macAddress"] = macAddress
        // Sends only the two address fields; no phone or card data is attached.
        HttpUtil.post(getContext(), RequestUrls.STORE_AUTH_SMS_CODE, map, object : JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                response.body().data?.let {
                    storeAuthSMS.value = it
                    ToastUtil.show(getContext(),"验证码已发送，请注意查收")
                }
            }

            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                ToastUtil.show(getContext(),response?.exception?.message)
            }

        })
    }

    fun storeAuth(){
        val map = HashMap<String,String?>()
        map["ipAddress"] = ipAddress
        map["macAddress"] = macAddress
        // Reads the same smsCode field that addCard uses, so the code typed for one flow is
        // visible to the other.
        map["code"] = smsCode.get()
        HttpUtil.post(getContext(), RequestUrls.STORE_AUTH_INFO, map, object : JsonCallback<LzyResponse<Boolean>>() {
            override fun onSuccess(response: Response<LzyResponse<Boolean>>) {
                // A null result leaves storeAuthResult unchanged, so observers get no signal in
                // that case.
                response.body().data?.let { result->
                    storeAuthResult.value = result
                }
            }

            override fun onError(response: Response<LzyResponse<Boolean>>?) {
                super.onError(response)
                ToastUtil.show(getContext(),response?.exception?.message)
            }
        })
    }

    fun getFeeRate(){
        // There is no onError override, so failures get only JsonCallback's default handling and
        // no toast from here.
        HttpUtil.get(getContext(), RequestUrls.WALLET_FEE_RATE,object : JsonCallback<LzyResponse<List<FeeRateBean>>>() {
            override fun onSuccess(response: Response<LzyResponse<List<FeeRateBean>>>) {
                response.body().data?.also {
                    for (feeRateBean in it) {
                        feeRateBean.rateCode?.also {code->
                            if (code == "TRANS_ATUH_FEE") {
                                fee.set(feeRateBean.rateValue.toString())
                            }
                        }
                    }
                }
            }
        })
    }
}
