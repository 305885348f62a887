/*
 * Immutable record of one withdrawal progress step: text, time, status.
 */
package com.lorvotia.store_partner.bean

data class WithdrawProgress (val text:String,val time:String,val status:Int
)
