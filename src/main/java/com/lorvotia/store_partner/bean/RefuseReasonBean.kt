/*
 * Holds a single reason text that starts empty until content is set.
 */
package com.lorvotia.store_partner.bean

class RefuseReasonBean{
    var content: String = ""
}
