/*
 * Keeps one process-wide Retrofit instance, built on first access with the saved base URL and
 * rebuilt whenever setBaseUrl is called. Services come from create. The client runs the header
 * interceptor before logging, with 60-second timeouts.
 */
package com.lorvotia.store_partner.http.retrofit

import com.lorvotia.common.http.AppUrls
import com.lorvotia.common.http.retrofit.intercepter.LogInterceptor
import com.lorvotia.common.http.retrofit.intercepter.MyGsonConverterFactory
import com.lorvotia.common.utils.SPUtil
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * 管理每个模块的Retrofit请求
 *
 * 其实就是一个自定义的工厂类
 */
class RetrofitManager {
    companion object {
        private lateinit var retrofit: Retrofit
        val instance: RetrofitManager
            get() = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = RetrofitManager()
    }

    init {
        // A stored URL wins over the default; the null check covers a missing or failed read.
        var baseUrl = SPUtil.decodeString(AppUrls.SP_URL_KAY, AppUrls.BASE_URL)
        if (null == baseUrl) {
            baseUrl = AppUrls.BASE_URL
        }
        setBaseUrl(baseUrl = baseUrl)
    }

    /**
     * 设置BaseUrl
     */
    fun setBaseUrl(baseUrl: String) {
        // Replaces the shared instance, so services created before this call keep the old base
        // URL.
        retrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .addConverterFactory(MyGsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }

    private fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LogInterceptor(false))
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
            .build()
    }

    /**
     * @return 获取ApiService
     */
    fun <T> create(service: Class<T>?): T {
        // A null class throws NullPointerException from the !! before Retrofit is reached.
        return retrofit.create(service!!)
            ?: throw RuntimeException("Api service is null!")
    }
}
