/*
 * Carries one employee's profile, boss and store fields as an immutable value.
 */
package com.lorvotia.tormero.bean

import java.io.Serializable

/**
 * Every field defaults to null, so any subset may be absent; Serializable lets it be passed whole.
 */
data class EmployeeDetailBean(
        val memberId:Int ?= null,
        val bossId:Int ?= null,
        val bossName:String ?= null,
        val grade:Int ?= null,
        val bindingStatus:String ?= null,
        val buyStatus:String ?= null,
        val username:String ?= null,
        val mobilePhone:String ?= null,
        val headimgUrl:String ?= null,
        val title:String ?= null,
        val storeName:String ?= null,
        val storeId:String ?= null
) : Serializable
