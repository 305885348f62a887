/*
 * Turns any request failure into a ResponseThrowable with a code and message, so callers handle
 * one exception type. The checks run in order and the first type that matches wins. An existing
 * ResponseThrowable is returned as is, so handling it twice does not wrap it again.
 */
package com.lorvotia.common.http.retrofit

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.json.JSONException

import retrofit2.HttpException

/**
 * 错误异常处理类
 */
object ExceptionHandle {
    fun handleException(e: Throwable): ResponseThrowable {
        val ex: ResponseThrowable

        if (e is ResponseThrowable) {
            ex = e
        } else if (e is HttpException) {
            ex = ResponseThrowable(ERROR.HTTP_ERROR, e)
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            ex = ResponseThrowable(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            ex = ResponseThrowable(ERROR.NETWORK_ERROR, e)
        } else if (e is SSLException) {
            ex = ResponseThrowable(ERROR.SSL_ERROR, e)
        } else if (e is SocketTimeoutException) {
            ex = ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            ex = ResponseThrowable(ERROR.NETWORK_ERROR, e)
        } else {
            // Exceptions of any other type keep their own text under code 1000; only a null or
            // empty message falls back to ERROR.UNKNOWN.
            if (!e.message.isNullOrEmpty()) {
                ex = ResponseThrowable(1000, e.message!!, e)
            } else {
                ex = ResponseThrowable(ERROR.UNKNOWN, e)
            }

        }
        // Kotlin print writes the exception's toString to standard output.
        print(ex)
        return ex
    }
}
