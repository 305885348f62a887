package com.lorvotia.common.http.okgo.helper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 请求参数工具类
 */
public class ParaUtil {

    /**
     * The map as a query string, "k1=v1&k2=v2", values URL-encoded (UTF-8); a null value is sent as
     * "". A null or empty map gives "".
     */
    public static String getUrlParamsByMap(Map<String, ?> params) {
        if (params == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            Object value = entry.getValue();
            sb.append(entry.getKey()).append('=').append(encode(value == null ? "" : String.valueOf(value)));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
