/*
 * Describes one service entry with its level, name, parent class id and delete flag.
 */
package com.lorvotia.store_partner.bean

import java.io.Serializable

data class ServiceProgram(
    val id: Int,
    val serviceLevel: Int,
    var serviceName: String,
    var classParentId: Int,
    var createTime: String,
    var deleteFlag: Int
) : Serializable
