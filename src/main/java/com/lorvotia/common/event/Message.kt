package com.lorvotia.common.event

/**
 * 事件消息实体
 */
class Message @JvmOverloads constructor(
    var code: Int = 0,

    var msg: String = "",

    var arg1: Int = 0,

    var arg2: Int = 0,

    var obj: Any? = null
)
