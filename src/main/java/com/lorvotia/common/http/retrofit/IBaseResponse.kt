package com.lorvotia.common.http.retrofit

/**
 * Description: 基本内容必须继承该类，返回code，msg，data数据<br/>
 */
interface IBaseResponse<T> {

    /**
     * code码
     */
    fun code(): Int

    /**
     * 错误信息
     */
    fun msg(): String

    /**
     * 返回数据结果
     */
    fun data(): T

    /**
     * 请求结果是否成功
     */
    fun isSuccess(): Boolean
}
