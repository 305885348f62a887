/*
 * Account balance summary for data binding, with amounts held as BigDecimal and each property's
 * Bindable annotation placed on its backing field.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.math.BigDecimal

/**
 * Every property must be supplied, since none has a default.
 */
data class PersonalAccountBean(
    @field:Bindable var amountFree: BigDecimal,//可用金额
    @field:Bindable var currentAmount: BigDecimal,//可提现金额
    @field:Bindable var amountFreeze: BigDecimal,//冻结
    @field:Bindable var cardCount: Int,
    @field:Bindable val isAuthentication: Boolean,
    @field:Bindable val isCorporate: Boolean,
    @field:Bindable val storeIncome: Income,
    @field:Bindable val salesIncome: Income
) : BaseObservable() {

}
