/*
 * Mutable work-order fields; every string starts empty rather than null.
 */
package com.lorvotia.store_partner.bean

class BuildWorkOrderBean {
    var contactPhone: String = ""
    var firstServiceType: String = ""
    var orderNo: String = ""
    var plateNumber: String = ""
    var serviceTypeShow: String = ""
    var storeId: String = ""
    var storeRemark: String = ""
    var tips: String = ""
    var userName: String = ""
    /**
     * May be set to null, though it starts as an empty list.
     */
    var serviceList : MutableList<ServiceList>? = ArrayList()
}
