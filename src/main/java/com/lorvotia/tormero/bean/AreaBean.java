package com.lorvotia.tormero.bean;

/**
 * Only 0 and 1 are described for type; no other value is handled here.
 */
public class AreaBean {

    /**
     * type 0 省 1 市
     */

    public int type;
    public String areaName;
}
