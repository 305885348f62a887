/*
 * A mutable parts product model with inferred types: ids default to -1, other numbers to 0 and
 * strings to empty.
 */
package com.lorvotia.store_partner.bean

/**
 * 零件产品模型
 */
class PartsModelBean {

    var deleteFlag = 0
    var goodsInventory = 0
    var goodsStatus = 0
    var salePrice: Double = 0.0
    var id = -1
    var classTypeId = -1
    var storeId = -1
    var goodsName = ""
    var goodsBrand = ""
    var carType = ""
    var encoding = ""
    var standard = ""
    var mainEngine = ""
    var address = ""
    var unit = ""
    var createTime = ""

}
