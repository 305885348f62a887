/*
 * String keys that are each equal to their own constant name. They are grouped into shared
 * settings (password flags, auth state, role, permission prompt, coordinates) and user information
 * (id, token, names, avatar, phone, city, URL).
 */
package com.lorvotia.common.constant

object SPKey {
    /*-------------------------共有配置--------------------------*/
    const val IS_PASSWORD = "IS_PASSWORD"//设置登录密码
    const val IS_PAYMENT = "IS_PAYMENT"//设置支付密码

    const val IS_AUTHED = "IS_AUTHED"//认证成功了吗
    /**
     * Every value matches its constant's name, so a new key should follow the same pattern to stay
     * consistent.
     */
    const val USER_ROLE = "USER_ROLE"
    const val HAS_SHOW_PERMISSION = "HAS_SHOW_PERMISSION"

    const val LATITUDE:String="LATITUDE"//纬度
    const val LONGITUDE:String="LONGITUDE"//经度

    /*-------------------------用户信息--------------------------*/
    const val USER_ID = "USER_ID"
    const val TOKEN = "TOKEN"
    const val PAY_PWD = "PAY_PWD"
    const val USER_REAL_NAME = "USER_REAL_NAME"
    const val USER_NICK_NAME = "USER_NICK_NAME"
    const val USER_HEAD_IMG = "USER_HEAD_IMG"
    const val PHONE = "PHONE"
    const val CITY = "CITY"
    const val CURRENT_URL = "CURRENT_URL"
}
