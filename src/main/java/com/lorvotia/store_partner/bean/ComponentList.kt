/*
 * Component line whose fields default to empty or zero, except price, which stays null until set.
 */
package com.lorvotia.store_partner.bean

class ComponentList {
    var brandName: String=""
    var componentName: String=""
    var componentPrice: Double?=null
    var componentTypeName: String=""
    var goodsId: Int=0
    var goodsType: Int=0
    var number: Int = 0
    var standard: String=""
}
