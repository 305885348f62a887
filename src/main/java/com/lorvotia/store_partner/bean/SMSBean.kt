/*
 * Immutable SMS reply with message text, success flag and an untyped status.
 */
package com.lorvotia.store_partner.bean

data class SMSBean(
    val message: String,
    val result: Boolean,
    val status: Any
)
