/*
 * Holds one permission service entry with nullable names; select defaults to false.
 */
package com.lorvotia.store_partner.bean

data class PermissionService(
    var id: String? = null,
    var serviceName: String? = null,
    var servicesName:String? = null,
    var select: Boolean =false
)
