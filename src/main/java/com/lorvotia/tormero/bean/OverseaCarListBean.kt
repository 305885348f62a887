/*
 * One page of car results plus paging counters; every field defaults to null, allowing
 * argument-free construction.
 */
package com.lorvotia.tormero.bean

data class OverseaCarListBean(
    val total: Int? = null,
    val pageSize: Int? = null,
    val currentPage: Int? = null,
    val totalPages: Int? = null,
    val list: List<CarBean>? = null
) {
    /**
     * As an inner, non-data class, each CarBean needs an enclosing page instance and compares by
     * identity.
     */
    inner class CarBean(
        var id: String?,
        var modelId: Int?,
        var name: String?,
        var price: String?,
        var originalPrice: String?,
        var salesTerritory: String?,
        var color: String?,
        var brandName: String?,
        var seriesName: String?,
        var year: String?,
        var modelName: String?,
        var createTime: String?,
        var approvalStatus: Int?,
        var status: Int?
    )
}
