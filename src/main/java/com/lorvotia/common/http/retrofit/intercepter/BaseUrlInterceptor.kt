/*
 * Copies each request onto a builder, sets its URL to the request's own URL string and forwards
 * it, so the next step sees the same address.
 */
package com.lorvotia.common.http.retrofit.intercepter

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求地址拦截器
 */
class BaseUrlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()


        val builder = originalRequest.newBuilder()

        val url = originalRequest.url().toString()
        return chain.proceed(builder.url(url).build())
    }
}
