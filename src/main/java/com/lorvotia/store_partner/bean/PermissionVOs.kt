/*
 * Holds one permission module with nullable name and code; select defaults to false.
 */
package com.lorvotia.store_partner.bean

data class PermissionVOs(
    var id: String? = null,
    var moduleName: String? = null,
    var moduleCode: String? = null,
    var select: Boolean = false
)
