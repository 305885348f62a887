/*
 * Holds a service package's components, hourly price, fixed price, duration and name, plus a
 * preformatted total kept as text.
 */
package com.lorvotia.store_partner.bean

import java.math.BigDecimal

class ServiceDetails {
    var componentList: MutableList<ComponentsList>? = null

    // 小时单价
    var hoursPrice: Double = 0.0

    // 固定服务价格
    var servicePrice: BigDecimal? = null

    // 服务时长
    var hoursNumber: Int = 1

    // 套餐名称
    var serviceName: String = ""

    // 总价格 （页面小结展示价格）
    var totalPrice: String? = ""
}
