/*
 * Holds identity-card fields as seven non-null, read-only strings, success included.
 */
package com.lorvotia.store_partner.bean

data class IDCardOCR(
        val address: String,
        val birth: String,
        val name: String,
        val nationality: String,
        val num: String,
        val sex: String,
        val success: String
)
