/*
 * Reads and writes single values in the SharedPreferences file named by AppConfig.DEFAULT_SP_NAME,
 * opened in private mode through getSp on every call. Writes use apply, so the in-memory values
 * change at once and the disk write happens in the background.
 */
package com.lorvotia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvotia.common.manager.AppConfig;

/**
 * SharedPreferences 工具类（默认SP文件）
 */
public class PreferencesUtils {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(AppConfig.DEFAULT_SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Returns null when the key is absent.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getSp(context).getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // Returns -1 when the key is absent, so a stored -1 can't be told apart from a missing
        // value.
        return getSp(context).getInt(key, -1);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getSp(context).getBoolean(key, defaultValue);
    }

    public static void clearSp(Context context) {
        // Removes every key in this file, including keys written through other code that uses the
        // same file name.
        getSp(context).edit().clear().apply();
    }
}
