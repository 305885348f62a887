package com.lorvotia.store_partner.bean

/**
 * realName and repairShopExtInfo may be null; the Int fields hold raw codes.
 */
data class RepairDetailBean(//维修店资料申请详情
    val editable: Int,//自己看自己时的编辑权限   0-不能编辑    1-可以编辑
    val realName: String?,//自己看自己时的账号名称
    val repairShopExtInfo: RepairShopExtInfo?,
    val userRole: Int,//用户角色 102-维修店
    val userType: Int//账号类型 10-个人维修店  11-企业维修店
)
