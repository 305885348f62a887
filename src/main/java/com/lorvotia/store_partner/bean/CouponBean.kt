/*
 * Holds one coupon record as a data-binding model. Each constructor property is @Bindable, so the
 * binding compiler generates a BR id for it, and BaseObservable supplies the listener registry
 * through which changes to those ids are reported.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Only id is required and every other field defaults to null. Because all fields are constructor
 * properties, equals, hashCode and copy cover every one of them. Money, quota, take and used
 * counts are strings, while status, type and flag fields are nullable Int codes.
 */
data class CouponBean(
    @Bindable var id: String
       , @Bindable var couponNo: String? = null
       , @Bindable var couponStatus: Int? = null
       , @Bindable var storeName: String? = null
       , @Bindable var storeId: String? = null
       , @Bindable var couponName: String? = null
       , @Bindable var serviceName: String? = null
       , @Bindable var couponMoney: String? = null
       , @Bindable var validDays: Int? = null
       , @Bindable var lowestConsume: String? = null
       , @Bindable var couponType: Int? = null
       , @Bindable var takeWay: Int? = null
       , @Bindable var quotaNumber: String? = null
       , @Bindable var takeCount: String? = null
       , @Bindable var usedCount: String? = null
       , @Bindable var superpositionEnable: Int? = null
       , @Bindable var userType: Int? = null
       , @Bindable var approvalTime: String? = null
       , @Bindable var endTime: String? = null
       , @Bindable var createTime: String? = null
       , @Bindable var shareQrCodeUrl: String? = null
       , @Bindable var doorPhoto: String? = null
    ) : BaseObservable() {
}
