/*
 * A bindable, serializable wrapper around a non-null list of CouponCustomerBean entries.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

data class PageInfo(
    @get:Bindable
    var list: List<CouponCustomerBean>
) : BaseObservable(),
    Serializable
