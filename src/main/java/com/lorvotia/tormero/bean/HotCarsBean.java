/*
 * Single public String id, exposed as a field.
 */
package com.lorvotia.tormero.bean;

public class HotCarsBean {
    public String id;//	product.id
}
