package com.lorvotia.store_partner.bean

/**
 * @description：工单列表
 */
data class WorkOrderList(
    var total: Int,//总数
    var pageSize: Int,//每页大小
    var currentPage: Int,//页码
    var totalPages: Int,//共多少页
    var list: List<WorkOrderBean>
) {


    /**
     * Inner class, so each row keeps a reference to its WorkOrderList. No field has a default.
     */
    inner class WorkOrderBean(
        var orderNo: String,//工单编号
        var totalState: Int,//工单状态
        var settleState: Int,//结算状态
        var storeName: String,//商户名称
        var contactPhone: String,//联系电话
        var plateNumber: String,//车牌号
        var serviceTypeShow: String,//服务类型 保养/维修
        var createTime: String,//时间
        var totalMoney: String//总费用
    )
}
