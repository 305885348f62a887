package com.lorvotia.common.utils;

/**
 * <p>文件描述：日志记录工具类（同 com.lorvotia.tormero.utils.LogUtil）
 */
public class LogUtil extends com.lorvotia.tormero.utils.LogUtil {
}
