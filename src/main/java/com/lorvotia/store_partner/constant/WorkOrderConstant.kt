/*
 * Turns a work order status code into its display label; negative codes are the refused and
 * cancelled states, and unlisted codes such as 0 or 7 yield an empty string.
 */
package com.lorvotia.store_partner.constant

object WorkOrderConstant {
    fun getOrderState(status: Int): String {
        var stateStr = ""
        when (status) {
            -2 -> stateStr = "已拒绝"
            -1 -> stateStr = "已取消"
            1 -> stateStr = "待受理"
            2 -> stateStr = "已受理"
            3 -> stateStr = "施工中"
            4 -> stateStr = "待收款"
            5 -> stateStr = "待评价"
            6 -> stateStr = "已评价"
        }
        return stateStr
    }
}
