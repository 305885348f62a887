package com.lorvotia.tormero.http.okgo.model;

import java.io.Serializable;

/**
 * 估值接口的返回体：列表数据放在 result 里（不同于 LzyResponse 的 data）
 */
public class LzyOtherResponse<T> implements Serializable {

    private static final long serialVersionUID = 4702125138203871529L;

    public int code;
    public T result;
}
