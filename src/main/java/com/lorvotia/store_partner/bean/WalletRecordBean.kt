/*
 * Holds wallet expense and income totals and counts plus a record result, and is observable for
 * data binding.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.math.BigDecimal

/**
 * Only receiptsCount has a default, so callers may leave it out.
 */
data class WalletRecordBean(
    @Bindable
    val expensesAmount: BigDecimal?,//支出金额
    @Bindable
    val expensesCount: Int?,//支出数量
    @Bindable
    val receiptsAmount: BigDecimal?,//收入金额
    @Bindable
    val receiptsCount: Int? = 0,//收入数量
    @Bindable
    val recordResult: RecordResult?
) : BaseObservable()
