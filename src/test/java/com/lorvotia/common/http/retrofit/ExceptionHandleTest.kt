/*
 * Checks ExceptionHandle.handleException and MyGsonConverterFactory. Each known exception type
 * maps to its ERROR key and text. Another exception with a message keeps that message under code
 * 1000. An existing ResponseThrowable passes through as the same object. The converter turns a
 * failure envelope into a ResponseThrowable with the server's code and message.
 */
package com.lorvotia.common.http.retrofit

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.lorvotia.common.http.retrofit.intercepter.MyGsonConverterFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

class ExceptionHandleTest {

    private fun body(json: String) = ResponseBody.create(MediaType.parse("application/json"), json)

    @Test
    fun eachKindOfFailureGetsItsCodeAndText() {
        // Each pair is an exception and the ERROR entry it must map to. ConnectException and
        // UnknownHostException both count as network errors, and an IllegalStateException with no
        // message falls to UNKNOWN.
        val cases = listOf(
            HttpException(Response.error<Any>(502, body(""))) to ERROR.HTTP_ERROR,
            JsonParseException("bad") to ERROR.PARSE_ERROR,
            JSONException("bad") to ERROR.PARSE_ERROR,
            ConnectException("refused") to ERROR.NETWORK_ERROR,
            SSLException("handshake") to ERROR.SSL_ERROR,
            SocketTimeoutException("slow") to ERROR.TIMEOUT_ERROR,
            UnknownHostException("nowhere") to ERROR.NETWORK_ERROR,
            IllegalStateException() to ERROR.UNKNOWN
        )
        for ((e, expected) in cases) {
            val ex = ExceptionHandle.handleException(e)
            // e.toString() is passed as the assertion message so that a failure names the case
            // that broke.
            assertEquals(e.toString(), expected.key, ex.code)
            assertEquals(e.toString(), expected.value, ex.errMsg)
        }
        // another exception keeps its own message under 1000
        val other = ExceptionHandle.handleException(IllegalStateException("余额不足"))
        // With a message, the same IllegalStateException type maps to 1000 and keeps that text
        // instead of UNKNOWN.
        assertEquals(1000, other.code)
        assertEquals("余额不足", other.errMsg)
        // one already mapped passes through
        val mapped = ResponseThrowable(401, "请重新登录")
        assertSame(mapped, ExceptionHandle.handleException(mapped))
    }

    @Test
    fun retrofitRepliesKeepTheServersCodeAndMessage() {
        // The Retrofit instance is only needed as an argument to the converter factory; no request
        // is sent.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        val type = object : TypeToken<BaseResponse<Map<String, String>>>() {}.type
        val converter = MyGsonConverterFactory.create().responseBodyConverter(type, arrayOf(), retrofit)

        @Suppress("UNCHECKED_CAST")
        val ok = converter.convert(body("""{"code":0,"msg":"成功","data":{"storeId":"7"}}""")) as BaseResponse<Map<String, String>>
        assertEquals(true, ok.isSuccess())
        assertEquals("7", ok.data()["storeId"])

        // a failure whose data doesn't fit the declared type still reports the server's message
        try {
            // data here is an empty string where a map is declared, and the converter must still
            // throw a ResponseThrowable carrying 400 and the server's message.
            converter.convert(body("""{"code":400,"msg":"参数错误","data":""}"""))
            fail()
        } catch (e: ResponseThrowable) {
            assertEquals(400, e.code)
            assertEquals("参数错误", e.errMsg)
        }
        // a body that isn't JSON is a parse error
        try {
            converter.convert(body("<html>"))
            fail()
        } catch (e: Exception) {
            // Whatever the converter throws for a body that isn't JSON, handleException must
            // classify it as PARSE_ERROR.
            assertEquals(ERROR.PARSE_ERROR.key, ExceptionHandle.handleException(e).code)
        }
    }
}
