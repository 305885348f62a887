/*
 * Wraps a mutable list of station records; the list itself may be null.
 */
package com.lorvotia.tormero.bean

data class OilStationListBean(
    var list: MutableList<OilStationBean>?
)
