/*
 * Service project details plus a parts list, which starts empty so it is never null when unset.
 */
package com.lorvotia.store_partner.bean

import java.io.Serializable
import java.util.ArrayList

class ProgramInfoBean : Serializable {
    var serviceProjectEntity: ServiceProjectEntity? = null
    var list: List<PartsBean> = ArrayList()

    /**
     * Must be Serializable too, because serializing the outer object also writes this field.
     */
    class ServiceProjectEntity : Serializable {
        var id = 0
        var storeId = 0
        var defaultHoursNumber = 0
        var serviceTypeClassId = 0
        var workHourNum = 0
        var workHourPrice = 0.0
        var projectCost = 0.0
        var deleteFlag = 0
        var projectStatus = 0
        // Unlike the zeroed fields, this price is nullable, so it can be left unset.
        var defaultServicePrice :Double? = null
        var productFlag = 0
        var createTime: String = ""
        var remark: String = ""
    }
}
