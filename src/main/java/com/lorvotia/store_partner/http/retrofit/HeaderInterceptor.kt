/*
 * Adds fixed client headers, the app version and the login token to every outgoing OkHttp request,
 * then sends the rebuilt request on down the chain. It keeps no state, so the version and token
 * are read again on each call.
 */
package com.lorvotia.store_partner.http.retrofit

import com.lorvotia.common.base.AppContext
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.SystemUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 添加请求头
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var oldRequest = chain.request()
        var newRequest = addHeader(oldRequest)
        return chain.proceed(newRequest)
    }

    /***
     *  添加请求头
     */
    private fun addHeader(oldRequest: Request): Request {
        // addHeader appends rather than replaces, so a request that already has one of these names
        // sends both values.
        return oldRequest.newBuilder()
            .addHeader("User-Agent", "ANDROID")
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .addHeader("osType", "ANDROID")
            .addHeader("appVersion", SystemUtil.getVersionName(AppContext.get()))
            .addHeader("token", LoginDataManager.getToken(AppContext.get()))
            .build()
    }
}
