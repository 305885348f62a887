/*
 * Holds one process-wide Application reference; init must run before get, which throws when
 * nothing was stored.
 */
package com.lorvotia.common.base

import android.app.Application

/**
 * 描述：全局的Context引用
 */
object AppContext {
    private var mApp: Application? = null

    fun init(app: Application) {
        mApp = app
    }

    @JvmStatic
    fun get(): Application {
        return mApp ?: throw NullPointerException("app is null, must call AndroidContext#init()!")
    }
}
