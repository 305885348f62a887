package com.lorvotia.tormero.http.okgo.helper;

/**
 * 网络请求配置（同 com.lorvotia.common.http.okgo.helper.HttpConfig）
 */
public class HttpConfig extends com.lorvotia.common.http.okgo.helper.HttpConfig {
}
