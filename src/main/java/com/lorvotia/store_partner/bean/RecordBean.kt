/*
 * Observable bill record for data binding, with bizType and billType stored as integer codes whose
 * meanings are noted beside them.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.math.BigDecimal

data class RecordBean(
    @field:Bindable var billName: String,
    @field:Bindable var changeAmount: BigDecimal,//收入，提现，退款，佣金退款
    @field:Bindable var createTime: String,
    @field:Bindable var orderNo: String,
    @field:Bindable var status:  Int = -1,//数字类型
    @field:Bindable var bizType: Int,//状态数字类型  1:订单收入  2：提现 3：佣金退款 4：订单退款
    @field:Bindable var billType: Int //收入收支类型(1：收入 2：支出)
) : BaseObservable() {

}
