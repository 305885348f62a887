/*
 * Wraps a nullable list of employee summaries whose fields are all nullable strings.
 */
package com.lorvotia.store_partner.bean

data class EmployeeListBean(
    var list: List<Employee>? = null
) {
    /**
     * Being inner, each Employee keeps a reference to its enclosing EmployeeListBean.
     */
    inner class Employee(
        var memberId: String? = null,
        var username: String? = null,
        var mobilePhone: String? = null,
        var headimgUrl: String? = null,
        var role: String? = null,
        var bindingStatus: String? = null
    )
}
