/*
 * A serializable page of members: counters plus a nullable list of MemberBean entries, which are
 * serializable too.
 */
package com.lorvotia.store_partner.bean

import java.io.Serializable

class MembersList : Serializable {
    var total: Int = 0
    var pageSize: Int = 0
    var currentPage: Int = 0
    var totalPages: Int = 0
    var list: ArrayList<MemberBean>? = null

    class MemberBean : Serializable {
        var timePrice: Double = 0.0
        var bossId: String = ""
        var memberId: String = ""
        var bossName: String = ""
        var mobilePhone: String = ""
        var username: String = ""
        var headimgUrl: String = ""
        var role: String = ""
        var roleId: String = ""
        /**
         * Defaults to -1, as storeId does.
         */
        var bindingStatus: Int = -1
        var storeName: String = ""
        var storeId = -1

        var isSelected = false

        /**
         * The property's own JVM setter is named setSelected, so this name does not clash with it.
         */
        fun setIsSelected(state: Boolean) {
            this.isSelected = state
        }
    }
}
