/*
 * Holds a nullable order number and payment URL; either may be absent.
 */
package com.lorvotia.store_partner.bean

data class ChargeBean(
    var orderNo: String?,
    var payUrl: String?
)
