/*
 * Holds a store's address parts together with its latitude and longitude.
 */
package com.lorvotia.common.bean

data class StoreAuthAddressBean(
    var province: String,
    var city: String,
    var area: String,
    var address: String,
    var latitude: Double,
    var longitude: Double
)
