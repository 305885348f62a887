/*
 * Supplies the filter labels for trade records and converts between those labels and numeric
 * codes. getTypeList picks a label list by tab and role, getType turns a chosen label back into
 * its code, and getStatus turns a result code into a status label. Every label list begins with
 * ALL, which has no code.
 */
package com.lorvotia.store_partner.constant

object RecordType {
    private const val WITHDRAW = "账户提现"

    //personal
    private const val PERSONAL = "个人收入"

    //personal enterprise
    private const val COUPON = "卡券办理"
    private const val ALL = "全部"
    private const val CHARGE = "钱包充值"
    private const val ORDER = "工单收款"

    /**
     * @param tradeType    当前选着的tab
     * @param userRole 1 为企业，其余为个人
     */
    fun getTypeList(userRole: Int?, tradeType: String): ArrayList<String> {
        // Only tabs "1" and "2" have lists; any other tab gives an empty list, and each call
        // builds a new list.
        return when (tradeType) {
            "1" ->  {
                // Role 1 gets the longer list with order and coupon entries; null or any other
                // role gets the personal list.
                if(userRole == null || userRole != 1){  //个人
                    getTypeListPersonalAccount()
                } else {
                    getTypeListPersonalCompanyAccount()
                }
            }
            "2" -> {
                getTypeList()
            } //"全部", "工单收款", "卡券办理", "钱包充值","账户提现"
            else -> {
                arrayListOf()
            }
        }
    }

    private fun getTypeList(): ArrayList<String> {
        return arrayListOf(
            ALL,
            ORDER,
            COUPON,
            CHARGE,
            WITHDRAW
        )
    }

    private fun getTypeListPersonalAccount(): ArrayList<String> {
        return arrayListOf(
            ALL,
            CHARGE,
            PERSONAL,
            WITHDRAW
        )
    }

    private fun getTypeListPersonalCompanyAccount(): ArrayList<String> {
        return arrayListOf(
            ALL,
            ORDER,
            COUPON,
            CHARGE,
            PERSONAL,
            WITHDRAW
        )
    }

    /**
     * @param status  和filterList 里面的文字对应
     */
    fun getType(status: String?): Int? =
        when (status) {
            // Codes are not consecutive: 3, 5, 6 and 8 have no label here. ALL, null or an unknown
            // label returns null, e.g. getType("全部") is null.
            ORDER -> 1 //工单
            COUPON -> 2 //卡券办理
            CHARGE -> 4 //钱包充值
            WITHDRAW -> 9 //账户提现
            PERSONAL -> 7 //个人收入
            else -> null
        }

    /**
     * Codes other than 0, 1 and 2 map to an empty string.
     */
    fun getStatus(status: Int): String =
        when (status) {
            0 -> "交易失败"
            1 -> "交易成功"
            2 -> "交易处理中"
            else -> ""
        }
}
