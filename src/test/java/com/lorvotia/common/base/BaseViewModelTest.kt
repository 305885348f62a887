/*
 * Checks BaseViewModel.launchOnlyResult under Robolectric. A success code hands the reply's data
 * to the success block, and a non-zero code reaches the error block as a ResponseThrowable with
 * the server's code and message. complete runs in both cases, and without an error block the
 * message is toasted through defUI. Main-looper work only runs when idle() drains it.
 */
package com.lorvotia.common.base

import android.os.Looper
import com.lorvotia.common.http.retrofit.BaseResponse
import com.lorvotia.common.http.retrofit.ERROR
import com.lorvotia.common.http.retrofit.ResponseThrowable
import java.net.ConnectException
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private lateinit var vm: BaseViewModel

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        vm = BaseViewModel()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun successPassesDataAndAFailureCodePassesTheServerMessage() {
        val reply = CompletableDeferred<BaseResponse<String>>()
        var data: String? = null
        var completed = 0
        // The reply is a CompletableDeferred, so the assertNull below shows that the success block
        // waits for the response.
        vm.launchOnlyResult({ reply.await() }, { data = it }, complete = { completed++ })
        assertNull(data)
        reply.complete(BaseResponse(0, "", "138****0000"))
        idle()
        assertEquals("138****0000", data)

        var error: ResponseThrowable? = null
        var failedWithData = false
        // Code 400 is a failure, so the success block must not run; completed reaching 2 shows
        // that complete ran for both calls.
        vm.launchOnlyResult({ BaseResponse(400, "验证码错误", "") }, { failedWithData = true },
            { error = it }, { completed++ })
        idle()
        assertEquals(false, failedWithData)
        assertEquals(400, error!!.code)
        assertEquals("验证码错误", error!!.errMsg)
        assertEquals(2, completed)
    }

    @Test
    fun byDefaultAFailureIsToastedAndAnExceptionIsMapped() {
        vm.launchOnlyResult({ BaseResponse(500, "服务繁忙", "") }, { })
        idle()
        assertEquals("服务繁忙", vm.defUI.toastEvent.value)
        // showDialog and dismissDialog both being true shows that the default launch opened the
        // loading dialog and then closed it.
        assertEquals(true, vm.defUI.showDialog.value)
        assertEquals(true, vm.defUI.dismissDialog.value)

        var error: ResponseThrowable? = null
        // An exception thrown inside the block, here ConnectException, must arrive mapped to
        // NETWORK_ERROR's code and text.
        vm.launchOnlyResult<String>({ throw ConnectException("refused") }, { }, { error = it })
        idle()
        assertEquals(ERROR.NETWORK_ERROR.key, error!!.code)
        assertEquals(ERROR.NETWORK_ERROR.value, error!!.errMsg)

        // Called on its own, checkResponseException also toasts the error's message.
        vm.checkResponseException(ResponseThrowable(401, "请重新登录"))
        idle()
        assertEquals("请重新登录", vm.defUI.toastEvent.value)
    }
}
