/*
 * Holds one page of coupons with its paging counters, all kept as nullable strings.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable

/**
 * Only list is non-null, so an absent list must be passed as empty.
 */
data class CouponListBean(var total: String?,
                          var pageSize: String?,
                          var currentPage: String?,
                          var totalPages: String?,
                          var list: List<CouponBean>
) : BaseObservable()
