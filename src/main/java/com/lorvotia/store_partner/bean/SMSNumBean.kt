/*
 * Holds a store's identity, address parts and SMS quota as data-binding properties; the total,
 * used and left counts are stored separately, start at zero, and none is computed from the others.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class SMSNumBean constructor(
    @Bindable
    var storeId: String? = null,
    @Bindable
    var storeName: String? = null,
    @Bindable
    var province: String? = null,
    @Bindable
    var city: String? = null,
    @Bindable
    var district: String? = null,
    @Bindable
    var address: String? = null,
    @Bindable
    var storeType: Int? = null,
    @Bindable
    var smsTotalNum: Int = 0,
    @Bindable
    var smsUsedNum: Int = 0,
    @Bindable
    var smsLeftNum: Int = 0
) : BaseObservable() {
}
