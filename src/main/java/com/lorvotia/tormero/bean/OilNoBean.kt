/*
 * Pairs an oil name with its number strings; both fields are mutable and non-null.
 */
package com.lorvotia.tormero.bean

data class OilNoBean(
        var oilName:String,
        var oilNumList:List<String>
)
