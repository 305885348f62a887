/*
 * Unchecked exception that carries a numeric code and errMsg. They come from an ERROR entry's key
 * and value, from explicit values, or from a response's code() and msg(), and the cause is
 * optional.
 */
package com.lorvotia.common.http.retrofit

/**
 * Description: 接口返回数据处理异常<br/>
 */
class ResponseThrowable : RuntimeException {
    var code: Int = 0

    var errMsg: String = ""

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.key
        errMsg = error.value
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        errMsg = msg
    }

    /**
     * 当接口返回数据非成功的情况下默认处理
     */
    constructor(base: IBaseResponse<*>, e: Throwable? = null) : super(e) {
        code = base.code()
        errMsg = base.msg()
    }
}
