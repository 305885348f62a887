/*
 * Like ComponentList, but price is text, number defaults to 1, and goodsId defaults to -1.
 */
package com.lorvotia.store_partner.bean

class ComponentsList {
    var brandName: String =""
    var componentName: String=""
    //单价
    var componentPrice: String=""
    var standard: String=""
    var number: Int = 1
    var componentTypeName: String=""
    var goodsId: Int? = -1
    var goodsType: Int? = 1
}
