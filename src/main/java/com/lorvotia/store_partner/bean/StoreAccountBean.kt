/*
 * Immutable snapshot of one store's account amounts and counts, keyed by storeId.
 */
package com.lorvotia.store_partner.bean

import java.math.BigDecimal

data class StoreAccountBean(
    val amountFree: BigDecimal,
    val currentAmount: BigDecimal,
    val receiptsAmount: BigDecimal,
    val cardCount: Int,
    val receiptsCount: Int,
    val storeId: String,
    val storeName: String
)
