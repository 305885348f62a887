package com.lorvotia.tormero.http.okgo.model;

/**
 * OkGo 接口的返回体 {code, message, data}（字段见 com.lorvotia.common.http.okgo.model.LzyResponse）
 */
public class LzyResponse<T> extends com.lorvotia.common.http.okgo.model.LzyResponse<T> {

    private static final long serialVersionUID = -3540862622479916425L;
}
