package com.lorvotia.common.http.okgo.helper;

/**
 * 网络请求配置
 */
public class HttpConfig {
    /**
     * LzyResponse.code of a successful request
     */
    public static final int CODE_OK = 0;
}
