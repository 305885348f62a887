/*
 * One selectable store tied to a user; checked starts false and is the only mutable property.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class BossStore(
    @get:Bindable
    var checked: Boolean = false,
    @get:Bindable
    val userId: Int,
    @get:Bindable
    val storeId: Int,
    @get:Bindable
    val storeName: String
) : BaseObservable() {
}
