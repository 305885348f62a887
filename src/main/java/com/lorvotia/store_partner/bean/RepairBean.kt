package com.lorvotia.store_partner.bean

import java.util.ArrayList

/**
 * Only storeId may be null. labelNames is a mutable ArrayList, so changing it after construction
 * changes this bean's equals and hashCode.
 */
data class RepairBean(//维修店资料申请
    val storeId: Int?,
    val userId: Int,//用户id
    val userRole: Int,//用户角色
    val accountType: Int,//账号类型
    val company: String,//公司名称
    val creditCode: String,//统一社会信用代码
    val legalPerson: String,//法人
    val legalIdentityCard: String,//法人身份证
    val legalCardUp: String,//法人身份证正面
    val legalCardDown: String,//法人身份证反面
    val bossMobile: String,//老板电话
    val mobileCode: String,//上级注册码
    val managerMobile: String,//业务经理电话
    val labelNames: ArrayList<String>,//标签
    val idCardUp: String,//身份证正
    val idCardDown: String,//身份证反
    val businessLicense: String,//营业执照
    val doorPhoto: String,//门头照片
    val otherAttach: String,//其他附件认证
    val auth: String//身份认证类型 1.APP认证  0.手动认证
)
