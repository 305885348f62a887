/*
 * Read-only outcome of an order check: a success flag and a message.
 */
package com.lorvotia.tormero.bean;

public class OrderCheckBean {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
