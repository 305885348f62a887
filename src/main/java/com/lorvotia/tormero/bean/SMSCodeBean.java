/*
 * Wraps a reply made of a numeric code, a message and a boolean result, all read-only through
 * getters.
 */
package com.lorvotia.tormero.bean;

/**
 * 获取验证码
 */

public class SMSCodeBean {

    /**
     * code : 0
     * message : 验证码已发送
     * data : true
     */

    private int code;
    private String message;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }
}
