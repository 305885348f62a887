/*
 * A mutable image entry in which only url may be null.
 */
package com.lorvotia.store_partner.bean

data class ImageBean(
        var name: String,
        var url: String?,
        var removable: Boolean,
        var mustInput: Boolean
)
