package com.lorvotia.tormero.utils;

/**
 * 屏幕相关工具类（同 com.lorvotia.common.utils.ScreenUtil）
 */
public class ScreenUtil extends com.lorvotia.common.utils.ScreenUtil {
}
