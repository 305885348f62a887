/*
 * Holds one selected service with its ids, hours, prices and components.
 */
package com.lorvotia.store_partner.bean

class ServiceList {
    //服务id
    var serviceId: Int? = 0
    var firstServiceId: Int? = 0
    var defaultHoursNumber: Int? = null
    var defaultServicePrice: Double? = null
    var employeeId: Int? = null
    var hoursNumber: Int? = null
    var hoursPrice: Double? = null
    var servicePrice: Double? = null
    var componentList: MutableList<ComponentList>? = null
    var serviceName: String? = null

    /**
     * Runs after the null initializers above, so a new instance has an empty name and an empty,
     * mutable component list.
     */
    init {
        serviceName = ""
        componentList = mutableListOf()
    }
}
