/*
 * Serializable set of seven work-order strings, each starting empty rather than null.
 */
package com.lorvotia.store_partner.bean

import java.io.Serializable

class BuildWorkOrderPara : Serializable {
    var platNumber: String = ""
    var userName: String = ""
    var phoneNumber: String = ""
    var orderNo: String = ""
    var serviceTypeShow: String = ""
    var remark: String = ""
    var prompt: String = ""
}
