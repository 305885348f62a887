/*
 * Holds sale counts for a presented date; only totalCount is non-null, defaulting to zero.
 */
package com.lorvotia.store_partner.bean

data class FreeChannelPriceBean(
    var noSaleCount: Int? = null,
    var presentedDate: String? = null,
    var saleCount: Int? = null,
    var totalCount: Int = 0
)
