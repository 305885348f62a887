/*
 * Plain mutable holder for one bank; every property is nullable.
 */
package com.lorvotia.store_partner.bean

data class BankBean(
    var bankName: String?,
    var code: String?,
    var icon: String?,
    var id: String?,
    var sinbCode: String?
)
