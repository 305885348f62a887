/*
 * Times each request through the rest of the OkHttp chain and writes one debug log line per call,
 * then hands the response on unchanged.
 */
package com.lorvotia.common.http.retrofit.intercepter

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求日志拦截器：记录请求方法、地址、返回码和耗时；showBody 为 true 时也记录返回内容（最多 64 KB）
 */
class LogInterceptor(private val showBody: Boolean) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        // Timing starts before proceed, so the figure covers every later interceptor and the
        // network exchange.
        val response = chain.proceed(request)
        // Nanoseconds divided by 1,000,000 give whole milliseconds, truncated, so 2,499,999 ns
        // logs as 2ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "${request.method()} ${request.url()} -> ${response.code()} (${tookMs}ms)")
        if (showBody) {
            // peekBody leaves the body unread for the converter.
            Log.d(TAG, response.peekBody(64 * 1024L).string())
        }
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
    }
}
