/*
 * Holds four home-page report figures as nullable strings, each named by its trailing comment.
 */
package com.lorvotia.store_partner.bean

data class HomeReportBean(
    var workOrderCount: String? = null,//代办工单量
    var orderCount: String? = null,//今日订单
    var customerCount: String? = null,//近7日
    var purchaseCount: String? = null//本月业绩
)
