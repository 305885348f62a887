/*
 * Holds one employee's detail record as a mutable data class whose fields all default to null, so
 * a partly filled instance can be built.
 */
package com.lorvotia.store_partner.bean

import java.io.Serializable

/**
 * Every field type is Int? or String?, so Java serialization can write the whole object.
 */
data class EmployeeDetailBean(
    var bindingStatus: Int? = null,
    var memberId: Int? = null,
    var role: String? = null,
    var roleId: String? = null,
    var mobilePhone: String? = null,
    var sex: Int? = null,
    var identityCard: String? = null,
    var storeId: String? = null,
    var username: String? = null,
    var workingYears: String? = null,
    var goodSkill: String? = null
) : Serializable
