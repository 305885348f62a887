/*
 * Immutable holder for a repair shop's extended account data, covering contacts, company and
 * license details, identity-card and photo fields, labels and timestamps.
 */
package com.lorvotia.store_partner.bean

/**
 * Only accountType, auth, buserId, id, storeId and updateTime are non-null, while every other
 * field may be absent.
 */
data class RepairShopExtInfo(
    val accountType: Int,
    val auth: String,
    val bossMobile: String?,
    val buserId: Int,
    val businessLicense: String?,
    val company: String?,
    val createTime: String?,
    val creditCode: String?,
    val doorPhoto: String?,
    val id: Int,
    val idCardDown: String?,
    val idCardUp: String?,
    val labelNames: ArrayList<String>?,
    val legalCardDown: String?,
    val legalCardUp: String?,
    val legalIdentityCard: String?,
    val legalPerson: String?,
    val managerMobile: String?,
    val otherAttach: String?,
    val storeId: Int,
    val updateTime: String
)
