/*
 * Read-only wrapper of a single customerId string.
 */
package com.lorvotia.tormero.bean;

public class FadadaRegisterBean {

    private String customerId;

    public String getCustomerId() {
        return customerId;
    }
}
