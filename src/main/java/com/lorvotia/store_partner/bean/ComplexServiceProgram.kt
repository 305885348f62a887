/*
 * Gathers one complex service's three program levels, reception member(s), parts, total cost and
 * program info into one Serializable object; every field starts null or zero.
 */
package com.lorvotia.store_partner.bean

import java.io.Serializable

/**
 * 复杂服务信息
 */
class ComplexServiceProgram : Serializable {
    //一级程序
    var firstLevelProgram: ServiceProgram? = null

    //二级程序
    var secondLevelProgram: ServiceProgram? = null
    //三级程序
    var thirdLevelProgram: ServiceProgram? = null

    //接待程序
    var mMembersBean: MembersList.MemberBean? = null
    /**
     * List form of mMembersBean; the two are set separately and nothing here keeps them matched.
     */
    var mMembersList: MutableList<MembersList.MemberBean>? = null

    //总费用
    var totalCost = 0.0

    //配件
    var partsList: List<PartsBean>? = null
    //复杂服务信息
    var programInfoBean: ProgramInfoBean.ServiceProjectEntity? = null


}
