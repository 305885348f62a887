package com.lorvotia.store_partner.bean

class PlateNumberBean {
    /**
     * Null until assigned, which is distinct from an empty list.
     */
    var plates: List<Plates>? = null

    class Plates {
        var txt: String? = null
        var cls_name: String? = null
    }
}
