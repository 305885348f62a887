package com.lorvotia.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.lorvotia.common.base.AppContext

/**
 * 键值存储（encode/decode 写法），存在应用自己的 SharedPreferences 文件 "sp_util" 中，与
 * PreferencesUtils 的登录信息分开：clearAll 只清这里的值（如 base_url、USER_ROLE）。
 */
object SPUtil {
    private const val SP_NAME = "sp_util"

    private val sp: SharedPreferences
        get() = AppContext.get().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun encode(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun encode(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    /**
     * null when nothing is stored under the key.
     */
    fun decodeString(key: String): String? = sp.getString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? = sp.getString(key, defaultValue)

    /**
     * 0 when nothing is stored under the key.
     */
    fun decodeInt(key: String): Int = sp.getInt(key, 0)

    fun clearAll() {
        sp.edit().clear().apply()
    }
}
