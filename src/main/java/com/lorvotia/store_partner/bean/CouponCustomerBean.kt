/*
 * Holds one customer entry as a bindable model that is also Serializable, so it can be passed in a
 * Bundle or Intent extra.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. select takes
 * part in equals.
 */
data class CouponCustomerBean(
    @Bindable var id: Int = 0,
     @Bindable var cuserId: Int = 0, //用户标识
     @Bindable var realName: String? = null, //客户名称 用户真实姓名
     @Bindable var headImageUrl: String? = null, //头像
     @Bindable var mobilePhone: String? = null, //用户手机号
     @Bindable var paymentTime: String? = null,//时间
     @Bindable var carNumber: String? = null,//上次进店车辆
     @Bindable var select: Boolean = false,
) : BaseObservable(), Serializable {
}
