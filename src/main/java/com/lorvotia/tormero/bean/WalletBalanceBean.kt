/*
 * Holds wallet amounts as nullable strings, a nullable card count and a non-null authentication
 * flag.
 */
package com.lorvotia.tormero.bean

data class WalletBalanceBean(
    var amountFree: String?,
    var amountFreeze: String?,
    var cardCount: Int?,
    var currentAmount: String?,
    var isAuthentication: Boolean
)
