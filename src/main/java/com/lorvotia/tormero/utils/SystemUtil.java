package com.lorvotia.tormero.utils;

/**
 * 系统信息工具类（同 com.lorvotia.common.utils.SystemUtil）
 */
public class SystemUtil extends com.lorvotia.common.utils.SystemUtil {
}
