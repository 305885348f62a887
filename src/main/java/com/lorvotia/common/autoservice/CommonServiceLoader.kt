/*
 * Returns the first implementation of a service interface found by java.util.ServiceLoader, or
 * null when none loads or loading throws.
 */
package com.lorvotia.common.autoservice

import java.util.ServiceLoader

object CommonServiceLoader {

    fun <S> load(service: Class<S>): S? {
        var mService: S? = null
        try {
            mService = ServiceLoader.load(service).iterator().next()
        } catch (e: Exception) {
        }
        return mService
    }
}
