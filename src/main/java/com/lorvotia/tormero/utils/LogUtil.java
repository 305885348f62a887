/*
 * Logging wrapper that forwards each call to the orhanobut Logger at info, debug or error level.
 */
package com.lorvotia.tormero.utils;

import com.orhanobut.logger.Logger;

/**
 * <p>文件描述：日志记录工具类
 */
public class LogUtil {
    private static String TAG = "TormeRo";

    public static void i(String msg) {
        Logger.i(msg);
    }

    public static void d(String msg) {
        Logger.d(msg);
    }

    public static void e(String msg) {
        Logger.e(msg);
    }

    /**
     * The two-argument forms pass msg and tag as the two arguments of the matching Logger call.
     */
    public static void i(String msg, String tag) {
        Logger.i(msg, tag);
    }

    public static void d(String msg, String tag) {
        Logger.d(msg, tag);
    }

    public static void e(String msg, String tag) {
        Logger.e(msg, tag);
    }

}
