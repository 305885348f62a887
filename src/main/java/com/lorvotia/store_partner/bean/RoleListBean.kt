/*
 * Mutable role record with id, name, member count, description, time price, permissions and
 * service types, usable as a data-binding observable.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * All parameters default to null, so a no-argument constructor exists.
 */
data class RoleListBean(
    @field:Bindable
    var id: String? = null,
    @field:Bindable
    var role: String? = null,
    @field:Bindable
    var personCount: String? = null,
    @field:Bindable
    var description: String? = null,
    @field:Bindable
    var timePrice: Double? = null,
    var permissionVOs: List<PermissionVOs>? = null,
    var serviceType: List<PermissionService>? = null
) : BaseObservable()
