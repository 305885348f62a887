/*
 * Holds one record's detail for data binding: bank and bill names, logo URL, BigDecimal amount and
 * fees, time, order number and integer codes.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.math.BigDecimal

/**
 * Only status has a default, -1, used when a caller omits it.
 */
data class RecordDetailBean(
        @Bindable
        var bankName: String,
        @Bindable
        var logoUrl: String,
        @Bindable
        var billName: String,
        @Bindable
        var changeAmount: BigDecimal,
        @Bindable
        var rateFee: BigDecimal,
        @Bindable
        var fixedFee: BigDecimal,
        @Bindable
        var createTime: String,
        @Bindable
        var orderNo: String,
        @Bindable
        var tradeType: Int,
        @Bindable
        var status: Int = -1,
        @Bindable
        var bizType: Int
) : BaseObservable()
