/*
 * Wraps a mutable, nullable list of OilOrderBean records.
 */
package com.lorvotia.tormero.bean

data class OilOrderListBean(
        var list:List<OilOrderBean>?
)
