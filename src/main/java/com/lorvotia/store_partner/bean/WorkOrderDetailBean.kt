/*
 * Models one work order's detail for data binding: the top-level bean holds order fields and
 * service lines, each service line holds components, and all three levels extend BaseObservable.
 * Nearly every property is nullable with a null default, so a partly filled instance can still be
 * constructed.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.math.BigDecimal

/**
 * As a data class, equality, hashCode, toString and copy cover only the twelve constructor
 * properties.
 */
data class WorkOrderDetailBean(
    @Bindable
    var totalState: Int? = null,
    @Bindable
    var orderNo: String? = null,
    @Bindable
    var contactPhone: String? = null,
    @Bindable
    var userName: String? = null,
    @Bindable
    var createTime: String? = null,
    @Bindable
    var plateNumber: String? = null,
    @Bindable
    var storeRemark: String? = null,
    @Bindable
    var employeeName: String? = null,
    @Bindable
    var tips: String? = null,
    @Bindable
    var totalMoney: String? = null,
    @Bindable
    var serviceDetails: List<ServiceDetails>? = null,
    @Bindable
    var serviceTypeShow: String? = null
) : BaseObservable() {
    /**
     * Being inner, a ServiceDetails can only be created through an existing WorkOrderDetailBean
     * instance; hoursNumber starts at 0.
     */
    inner class ServiceDetails(
        @Bindable
        var hoursNumber: Int = 0,
        @Bindable
        var hoursPrice: BigDecimal? = null,
        @Bindable
        var serviceName: String? = null,
        @Bindable
        var servicePrice: BigDecimal? = null,
        @Bindable
        var totalPrice: String? = null,
        @Bindable
        var componentList: List<ComponentList>? = null
    ) : BaseObservable() {

        /**
         * Also inner, so creating one needs a ServiceDetails instance; number starts at 1.
         */
        inner class ComponentList(
            @Bindable
            var brandName: String? = null,
            @Bindable
            var componentName: String? = null,
            @Bindable
            var componentPrice: String? = null,
            @Bindable
            var standard: String? = null,
            @Bindable
            var number: Int = 1,
            @Bindable
            var componentTypeName: String? = null,
            @Bindable
            var goodsId: Int? = null,
            @Bindable
            var goodsType: Int? = null
        ) : BaseObservable()
    }
}
