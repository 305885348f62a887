/*
 * Holds a work order's summary as plain mutable properties with non-null defaults, strings empty
 * and totalState -1, so only serviceDetails needs a null check.
 */
package com.lorvotia.store_partner.bean

class WorkOrderInfo {
    /**
     * 工单编号
     */
    var orderNo: String = ""

    /**
     * 联系电话
     */
    var contactPhone: String = ""

    /**
     * 创建时间
     */
    var createTime: String = ""

    /**
     * 车牌号
     */
    var plateNumber: String = ""

    /**
     * 服务备注
     */
    var storeRemark: String = ""

    /**
     * 施工人员
     */
    var employeeName: String = ""

    /**
     * 平台小费
     */
    var tips: String = ""

    /**
     * 总费用
     */
    var totalMoney: String = ""

    /**
     * 服务类型
     */
    var serviceTypeShow: String = ""

    /**
     * 工单状态
     */
    var totalState: Int = -1
    /**
     * Stays null until assigned, since no empty list is given as the default.
     */
    var serviceDetails: List<ServiceDetails>? = null
}
