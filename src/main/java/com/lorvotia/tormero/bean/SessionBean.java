/*
 * Carries an untyped key-to-value map whose entries callers must cast themselves.
 */
package com.lorvotia.tormero.bean;

import java.util.HashMap;

/**
 * 微信登陆
 */
public class SessionBean {
    public HashMap<String, Object> data;
}
