package com.lorvotia.store_partner.bean

/**
 * Every field is nullable, so readers must handle each value being missing.
 */
data class StoreInfoBean(
    var company: String?,//商家名称
    var address: String?,//商家地址
    var doorPhoto: String?,//门头照
    var specialService: List<String>?,//专属服务
    var score: String?,//综合评分
    var serviceNum: String?//服务量
)
