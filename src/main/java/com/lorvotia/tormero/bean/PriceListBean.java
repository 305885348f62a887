/*
 * Holds only a string id; nothing else is carried or checked.
 */
package com.lorvotia.tormero.bean;

/**
 * 报价列表
 */
public class PriceListBean {

    public String id;

}
