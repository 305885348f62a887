/*
 * Converts any object to JSON text through one Gson instance that is shared by every call.
 */
package com.lorvotia.common.utils;

import com.google.gson.Gson;

/**
 * Gson 工具类
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * 对象转json字符串
     */
    public static String beanTojson(Object bean) {
        return GSON.toJson(bean);
    }
}
