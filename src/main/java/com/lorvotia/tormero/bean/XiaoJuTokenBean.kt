/*
 * Pairs a code with an access token, both declared non-null.
 */
package com.lorvotia.tormero.bean

data class XiaoJuTokenBean(
    var code: String,
    var accessToken: String
)
