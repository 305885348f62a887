/*
 * Holds three non-null, mutable license strings; data class equality compares all three.
 */
package com.lorvotia.store_partner.bean

data class BusinessLicenseBean(
    var reg_num: String,
    var person: String,
    var name: String
)
