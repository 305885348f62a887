/*
 * Pairs a store's id and name with a PageInfo; Java serialization writes pageInfo too, so PageInfo
 * must also be Serializable.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

data class SelectCustomerBean(
    @Bindable
    var storeId: String,
    @Bindable
    var storeName: String,
    @Bindable
    var pageInfo: PageInfo
) : BaseObservable(), Serializable {
}
