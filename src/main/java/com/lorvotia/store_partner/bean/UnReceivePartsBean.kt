/*
 * Mutable part record in which every field starts as an empty string or zero.
 */
package com.lorvotia.store_partner.bean

/*
*描述：订单中的配件信息
*/
class UnReceivePartsBean {
    var brandName = ""
    var goodsType = 0
    var componentName = ""
    var number = 0
    var componentPrice= ""
    var componentTypeName= ""
    var standard = ""
    var goodsId = 0
}
