/*
 * Describes one bank card for data binding: every getter is marked bindable, and Serializable lets
 * instances be written through Java serialization.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

data class BankCardBean(
    @get:Bindable val backgroundColor: String?,
    @get:Bindable val bankId: String?,
    @get:Bindable val bankName: String?,
    @get:Bindable val bankNumber: String?,
    @get:Bindable val icon: String?,
    @get:Bindable val id: String?,
    @get:Bindable val isDefault: Boolean,
    @get:Bindable val jzbAcctId: String?,
    @get:Bindable val storeId: Int,
    @get:Bindable val tradeType: Int,
    @get:Bindable val mobile: String,
    @get:Bindable var isCheck: Boolean
) : BaseObservable(), Serializable
