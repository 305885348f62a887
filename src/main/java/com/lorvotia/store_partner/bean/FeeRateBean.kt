/*
 * Holds one immutable fee rate with its amount bounds, using BigDecimal so decimal values stay
 * exact.
 */
package com.lorvotia.store_partner.bean

import java.math.BigDecimal

data class FeeRateBean(
    val id: Int,
    val rateCode: String,
    val rateValue: BigDecimal,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val remark: String
)
