/*
 * Declares the banner endpoint as a suspend call returning BaseResponse-wrapped banners, for
 * RetrofitManager.create.
 */
package com.lorvotia.store_partner.http.retrofit

import com.lorvotia.common.http.retrofit.BaseResponse
import com.lorvotia.store_partner.room.home.BannerEntity
import retrofit2.http.GET

interface StoreApi {

    @GET("/index/banner")
    suspend fun getBanner(): BaseResponse<List<BannerEntity>>


}
