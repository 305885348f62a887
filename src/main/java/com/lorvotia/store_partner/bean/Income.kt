/*
 * An observable income row whose getters are marked Bindable for data binding; only receiptsAmount
 * may be null.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.math.BigDecimal

data class Income(
    @get:Bindable
    var titleName: String,
    @get:Bindable
    var receiptsAmount: BigDecimal?,
    @get:Bindable
    var receiptsCount: Int
) : BaseObservable()
