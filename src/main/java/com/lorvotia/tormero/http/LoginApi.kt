/*
 * Declares a Retrofit suspend endpoint that GETs the user's settings info, wrapped in
 * BaseResponse.
 */
package com.lorvotia.tormero.http

import com.lorvotia.common.http.retrofit.BaseResponse
import com.lorvotia.tormero.bean.UserInfoBean
import retrofit2.http.GET

interface LoginApi {

    /**
     * 用户信息
     */
    @GET("/bs/user/setting/info")
    suspend fun getUserInfo(): BaseResponse<UserInfoBean>
}
