/*
 * A serializable part record whose numeric fields default to zero, except partsAmount and
 * partsInventory, which start at 1.
 */
package com.lorvotia.store_partner.bean

import java.io.Serializable

class PartsBean : Serializable {

    var id: Int = 0
    var classLevel: Int = 0
    var classLevelName: String = ""
    var classParentId: Int = 0
    var createTime: String = ""
    var deleteFlag: Int = 0
    var modelId: Int = 0
    var partsModelName: String = ""
    var partsPrice: Double = 0.0
    var partsBrand: String = ""
    var partsStandard: String = ""
    var partsAmount: Int = 1
    var partsInventory: Int = 1
    var isSelectedModel: Boolean = false
    /**
     * The only nullable field, so an unset value stays distinct from any number.
     */
    var partsType: Int? = null
}
