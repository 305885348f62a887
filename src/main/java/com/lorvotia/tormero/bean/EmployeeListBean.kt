/*
 * Wraps a string list that is null by default.
 */
package com.lorvotia.tormero.bean

data class EmployeeListBean(
        val list: List<String> ?= null
)
