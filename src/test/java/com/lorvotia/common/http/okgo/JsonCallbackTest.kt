/*
 * Sends a verify-code GET through HttpUtil and JsonCallback to a StubServer, with AppUrls.BASE_URL
 * pointed at the server for each test and restored afterwards. A valid phone number gives an
 * envelope with code 0 and data false. A malformed one gives no body and an error that carries the
 * server's text as its message.
 */
package com.lorvotia.common.http.okgo

import android.os.Looper
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.http.AppUrls
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * OkGo requests with JsonCallback against the stand-in server: the envelope's data on success, the
 * server's message on a failure code.
 */
@RunWith(RobolectricTestRunner::class)
class JsonCallbackTest {

    private lateinit var server: StubServer
    /**
     * This is captured when the test instance is built, before setUp replaces it, so tearDown can
     * put the earlier address back.
     */
    private val savedBaseUrl = AppUrls.BASE_URL

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        server = StubServer.start(0)
        AppUrls.BASE_URL = server.baseUrl()
    }

    @After
    fun tearDown() {
        AppUrls.BASE_URL = savedBaseUrl
        server.stop()
    }

    /**
     * Collects what the callbacks report; onFinish sets done, which ends the wait loop in
     * sendCode.
     */
    private class Result {
        var body: LzyResponse<Boolean>? = null
        var error: Throwable? = null
        var done = false
    }

    private fun sendCode(phone: String): Result {
        val result = Result()
        HttpUtil.get(AppContext.get(), "/bs/phone/verifyCode/$phone", object : JsonCallback<LzyResponse<Boolean>>() {
            override fun onSuccess(response: Response<LzyResponse<Boolean>>) {
                result.body = response.body()
            }

            override fun onError(response: Response<LzyResponse<Boolean>>) {
                result.error = response.exception
            }

            override fun onFinish() {
                result.done = true
            }
        })
        // The loop idles the main looper so that posted callbacks can run. It polls every 10 ms
        // until onFinish fires or 10 seconds pass; on a timeout the result comes back with done
        // still false.
        val end = System.currentTimeMillis() + 10_000
        while (!result.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun successGivesTheDataAndAFailureCodeTheServersMessage() {
        val ok = sendCode("13800000000")
        assertNotNull(ok.body)
        assertEquals(0, ok.body!!.code)
        assertEquals(false, ok.body!!.data)

        val refused = sendCode("123")
        // On a failure code onSuccess never runs, so body stays null and only the error is set.
        assertEquals(null, refused.body)
        assertEquals("手机号格式不正确", refused.error!!.message)
    }
}
