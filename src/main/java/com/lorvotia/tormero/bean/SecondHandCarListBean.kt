/*
 * Holds one page of second-hand car summaries along with nullable paging counters and a nullable
 * list, so callers must handle absent values.
 */
package com.lorvotia.tormero.bean

data class SecondHandCarListBean(
    val total: Int?,
    val pageSize: Int?,
    val currentPage: Int?,
    val totalPages: Int?,
    val list: List<CarBean>?
) {
    /**
     * CarBean is an inner class, so each one needs an enclosing list bean instance.
     */
    inner class CarBean(
        var id: String?,
        var brandName: String?,
        var seriesName: String?,
        var year: String?,
        var modelName: String?,
        var mileage: String?,
        var originalPrice: String?,
        var company: String?,
        var createTime: String?,
        var showImg: String?,
        var showPrice: String?
    )
}
