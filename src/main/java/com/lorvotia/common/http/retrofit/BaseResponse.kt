/*
 * Gives the reply's code, message and data through IBaseResponse, with a null msg read back as an
 * empty string.
 */
package com.lorvotia.common.http.retrofit

/**
 * Retrofit 接口的返回体 {code, msg, data}；code 0 为成功
 */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T) : IBaseResponse<T> {

    override fun code(): Int = code

    override fun msg(): String = msg ?: ""

    override fun data(): T = data

    override fun isSuccess(): Boolean = code == 0
}
