/*
 * Pairs an int id, which reads as 0 when absent, with a name string.
 */
package com.lorvotia.tormero.bean;

/**
 * 新车估值城市
 */

public class ValuationAreaBean {
    public int id;
    public String name;
}
