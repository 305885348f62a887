/*
 * Holds only a string id, with no other data or checks.
 */
package com.lorvotia.tormero.bean;

/**
 * 报价车型列表
 */
public class TypeListBean {

    public String id;
}
