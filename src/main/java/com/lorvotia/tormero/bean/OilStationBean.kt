/*
 * One station record in mutable nullable fields; no parameter has a default, so callers pass all
 * eleven.
 */
package com.lorvotia.tormero.bean

data class OilStationBean(
    var storeId: String?,
    var storeName: String?,
    var storeLogo: String?,
    var vipRiceD: String?,
    var cityPriceD: String?,
    var distance: Long?,
    var provinceName: String?,
    var cityName: String?,
    var address: String?,
    var lon: Double?,
    var lat: Double?,
)
