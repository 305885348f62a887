/*
 * Declares the Retrofit endpoints for the wallet: bank and fee lookups, card binding, recharge,
 * withdrawal with SMS checks, balance queries, and the paged record list with its detail. Every
 * call is a suspend function, so it must run in a coroutine, and every response is wrapped in
 * BaseResponse with the payload type as its parameter. Each path starts with a slash, so it
 * resolves against the host root of the Retrofit base URL rather than any path the base URL
 * carries. Card binding takes prebuilt RequestBody objects, while most other inputs travel as
 * query parameters, including on the POST calls.
 */
package com.lorvotia.store_partner.ui.wallet.viewmodel

import com.lorvotia.common.http.retrofit.BaseResponse
import com.lorvotia.store_partner.bean.BankBean
import com.lorvotia.store_partner.bean.BankCardBean
import com.lorvotia.store_partner.bean.ChargeBean
import com.lorvotia.store_partner.bean.FeeRateBean
import com.lorvotia.store_partner.bean.PersonalAccountBean
import com.lorvotia.store_partner.bean.RecordDetailBean
import com.lorvotia.store_partner.bean.SMSBean
import com.lorvotia.store_partner.bean.StoreAccountBean
import com.lorvotia.store_partner.bean.WalletRecordBean
import com.lorvotia.store_partner.bean.WithdrawBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WalletService {
    //获取银行列表
    @GET("/wallet/bankInfos")
    suspend fun getBankList(): BaseResponse<ArrayList<BankBean>>

    //触发向银行卡打钱服务
    @POST("/wallet/bindCard/amountAuth")
    suspend fun amountAuth(
        @Body route: RequestBody
    ): BaseResponse<String>

    //添加绑定银行卡
    @POST("/wallet/bindCard/confirm")
    suspend fun addCard(
        @Body route: RequestBody
    ): BaseResponse<String>

    //查询银行的全部费率
    @GET("/wallet/feeRate/all")
    suspend fun getFeeRate(): BaseResponse<ArrayList<FeeRateBean>>

    /** 获取支付结果
     *
     */
    @GET("/pay/status/query")
    suspend fun queryPayStatus(@Query("orderNo") orderNo: String): BaseResponse<Int>

    //查询个人钱包
    @GET("/wallet/info/personal")
    suspend fun getPersonalWalletInfo(): BaseResponse<PersonalAccountBean>

    //充值统一下单
    @POST("/packet/payment")
    suspend fun charge(@Query("amount") amount: String, @Query("payType") payType: String): BaseResponse<ChargeBean>

    /**
     * Sends storeId and tradeType as query strings and returns the card list wrapped in
     * BaseResponse.
     */
    @GET("/wallet/bankCards")
    suspend fun getBankCardList( @Query("storeId") storeId: String,@Query("tradeType") tradeType: String): BaseResponse<ArrayList<BankCardBean>>

    //提现接口
    @POST("/packet/withdraw")
    suspend fun withdraw(@QueryMap params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<WithdrawBean>
    //提现验证码
    @POST("/packet/withDrawMsgCode")
    suspend fun getSMS(
        @Query("amount")amount:String,
        @Query("bindId")bindId:String
    ) : BaseResponse<SMSBean>
    //校验提现验证码
    @POST("/packet/checkDrawMsgCode")
    suspend fun checkDrawMsgCode() : BaseResponse<Boolean>

    /**
     * 查询钱包记录列表
     */
    @GET("/wallet/record")
    suspend fun walletRecord(
        @Query("bizType") bizType: Int?,
        @Query("currentPage") currentPage: Int,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("pageSize") pageSize: Int,
        @Query("storeId") storeId: String,
        @Query("tradeType") tradeType: String,
    ): BaseResponse<WalletRecordBean>

    /**
     * 钱包记录详情
     */
    @GET("/wallet/record/detail")
    suspend fun recordDetail(@Query("orderNo") orderNo: String): BaseResponse<RecordDetailBean>

    //查询企业钱包列表
    @GET("/wallet/info/corporate")
    suspend fun getStoreWalletInfo(@Query("labelId") labelId: String): BaseResponse<ArrayList<StoreAccountBean>>
}
