/*
 * Adds a fixed set of client headers to every outgoing request before passing it on, and returns
 * the response as received.
 */
package com.lorvotia.common.http.retrofit.intercepter


import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.SystemUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 请求头拦截器
 */
class HeaderParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(addHeader(request))
        return response
    }

    private fun addHeader(oldRequest: Request): Request {


        // addHeader appends rather than replaces, so a User-Agent or Content-Type already on the
        // request stays beside these; appVersion is looked up on every call.
        return oldRequest.newBuilder()
            .addHeader("User-Agent", "ANDROID")
            .addHeader("Content-Type", "application/json")
            .addHeader("osType", "ANDROID")
            .addHeader("appVersion", SystemUtil.getVersionName(AppContext.get()))
            .build()
    }
}
