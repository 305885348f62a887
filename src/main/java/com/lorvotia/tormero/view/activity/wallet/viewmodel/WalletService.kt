/*
 * Retrofit endpoint: a suspending POST that sends amount and payType as query parameters and
 * returns a BaseResponse wrapping ChargeBean.
 */
package com.lorvotia.tormero.view.activity.wallet.viewmodel

import com.lorvotia.common.http.retrofit.BaseResponse
import com.lorvotia.store_partner.bean.ChargeBean
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletService {
    @POST("/wallet/payment/wechat")
    suspend fun charge(
        @Query("amount") amount: String,
        @Query("payType") payType: String
    ): BaseResponse<ChargeBean>
}
