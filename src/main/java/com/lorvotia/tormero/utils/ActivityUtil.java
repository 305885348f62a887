package com.lorvotia.tormero.utils;

/**
 * Activity 相关工具类（同 com.lorvotia.common.utils.ActivityUtil）
 */
public class ActivityUtil extends com.lorvotia.common.utils.ActivityUtil {
}
