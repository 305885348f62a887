/*
 * Mutable holder for a work order's alert details: money amounts, customer and appointment fields,
 * and a nested service list whose entries each carry their own component list. Every field starts
 * null except goodsType, so readers must null-check before use.
 */
package com.lorvotia.store_partner.bean

class WorkOrderAlertInfo {

    var totalMoney: Double? = null
    var realityMoney: Double? = null
    var serviceTypeShow: String? = null
    var userName: String? = null
    var storeRemark: String? = null
    var plateNumber: String? = null
    var contactPhone: String? = null
    var appointmentStartTime: String? = null
    var appointmentEndTime: String? = null
    var orderNo: String? = null
    var storeId: Int? = null
    var specialMoney: Double? = null// 特殊定制服务加价
    var payableMoney: Double? = null // 应付款
    /**
     * Stays null until assigned; each service entry can in turn hold its parts in componentList.
     */
    var serviceList: List<ServiceList>? = null
    var tips:String? = null // 用户备注

    class ServiceList {

        var serviceName: String? = null
        var serviceId: String? = null
        var hoursNumber: Int? = null
        var hoursPrice: Double? = null
        var servicePrice: Double? = null
        var employeeId: Int? = null
        var defaultHoursNumber: Int? = null
        var defaultServicePrice: Double? = null // 原价
        var firstServiceId: String? = null // 定制服务之前的服务id
        var componentList: List<ComponentList>? = null

        class ComponentList {

            var goodsId: Int? = null
            var componentName: String? = null
            var componentTypeName: String? = null
            /**
             * The only non-null field in these classes; it is 1 unless another value is assigned.
             */
            var goodsType = 1
            var componentPrice: Double? = null
            var number: Int? = null
            var brandName: String? = null
            var standard: String? = null
        }
    }
}
