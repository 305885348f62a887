/*
 * Carries one second-hand car's details as nullable strings, plus a nullable list of media
 * entries; the data class's equality and copy cover every constructor property.
 */
package com.lorvotia.tormero.bean

data class SecondHandCarDetailBean(
    var id: String?,
    var brandName: String?,
    var seriesName: String?,
    var firstTime: String?,
    var originalPrice: String?,
    var year: String?,
    var modelName: String?,
    var color: String?,
    var mileage: String?,
    var plateLocation: String?,
    var engineCapacity: String?,
    var insuranceTime: String?,
    var company: String?,
    var other: String?,
    var viTime: String?,
    var files: List<Banner>?
) {
    /**
     * Banner is an inner class, so each one can only be built from an existing enclosing bean
     * instance.
     */
    inner class Banner(
        var url: String,
        var videoCover: String?,
        var type: Int
    )
}
