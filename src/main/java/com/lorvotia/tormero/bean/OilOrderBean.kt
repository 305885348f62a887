/*
 * Holds one oil order record as mutable properties.
 */
package com.lorvotia.tormero.bean

/**
 * Only payStatus and refundStatus are non-null Ints; amounts and quantity are nullable strings.
 */
data class OilOrderBean(
        var orderId:String?,
        var cityName:String?,
        var createTime:String?,
        var discountAmount:String?,
        var gunNo:String?,
        var itemName:String?,
        var quantity:String?,
        var payStatus:Int,
        var refundStatus:Int,
        var storeName:String?,
        var totalMoneyD:String?
)
