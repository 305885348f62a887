package com.lorvotia.common.http.okgo.model;

import java.io.Serializable;

/**
 * OkGo 接口的返回体 {code, message, data}；code 为 HttpConfig.CODE_OK 表示成功
 */
public class LzyResponse<T> implements Serializable {

    private static final long serialVersionUID = 5213230387175987834L;

    public int code;
    public String message;
    public T data;
}
