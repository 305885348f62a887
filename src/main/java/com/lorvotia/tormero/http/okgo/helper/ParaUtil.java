package com.lorvotia.tormero.http.okgo.helper;

/**
 * 请求参数工具类（同 com.lorvotia.common.http.okgo.helper.ParaUtil）
 */
public class ParaUtil extends com.lorvotia.common.http.okgo.helper.ParaUtil {
}
