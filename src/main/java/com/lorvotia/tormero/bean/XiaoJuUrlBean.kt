/*
 * Holds a code, a link and a message as mutable properties.
 */
package com.lorvotia.tormero.bean

data class XiaoJuUrlBean(var code: String, var link: String, var msg: String)
