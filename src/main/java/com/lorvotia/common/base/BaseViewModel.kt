package com.lorvotia.common.base

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvotia.common.event.Message
import com.lorvotia.common.http.retrofit.ExceptionHandle
import com.lorvotia.common.http.retrofit.IBaseResponse
import com.lorvotia.common.http.retrofit.ResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * ViewModel的基类：通用UI事件(defUI)和协程请求
 *
 * BaseKtActivity observes defUI; it adds this view model as a lifecycle observer.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * The Application, never an activity, so holding it here leaks nothing.
     */
    @JvmField
    val context: Context = AppContext.get()

    val defUI: UIChange by lazy { UIChange() }

    fun getContext(): Context = context

    /**
     * Runs the block in viewModelScope, on the main thread; it is cancelled when the view model is
     * cleared.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /**
     * A cold flow that emits the block's result once, when collected.
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }

    /**
     * Runs a request and hands only its data on: success gets data() when isSuccess(); a failure
     * code, like any exception, reaches error as a ResponseThrowable (a failure code keeps the
     * server's code and msg). The default error shows errMsg as a toast. complete runs last in
     * every case. The loading dialog is shown before the request and dismissed after it.
     */
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.errMsg) },
        complete: () -> Unit = {}
    ) {
        defUI.showDialog.postValue(true)
        launchUI {
            // Retrofit's suspend calls do their network work off the main thread themselves.
            try {
                val response = block()
                if (response.isSuccess()) {
                    success(response.data())
                } else {
                    throw ResponseThrowable(response)
                }
            } catch (e: CancellationException) {
                // the view model was cleared: nobody is left to tell
                throw e
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                defUI.dismissDialog.postValue(true)
                complete()
            }
        }
    }

    /**
     * 统一处理错误：提示错误信息
     */
    fun checkResponseException(e: ResponseThrowable) {
        defUI.toastEvent.postValue(e.errMsg)
    }

    /**
     * 通用的UI事件
     */
    inner class UIChange {
        val showDialog by lazy { MutableLiveData<Boolean>() }
        val dismissDialog by lazy { MutableLiveData<Boolean>() }
        val toastEvent by lazy { MutableLiveData<String>() }
        val msgEvent by lazy { MutableLiveData<Message>() }
    }
}
