/*
 * Holds a withdrawal call's outcome: success flag, optional status, optional message.
 */
package com.lorvotia.store_partner.bean

data class WithdrawBean (
    var result:Boolean,
    var status:Int?,
    var message:String?
)
