/*
 * Public-field holder for one record: ids, an order type, text, a time string and photo strings.
 */
package com.lorvotia.store_partner.bean;

import java.util.List;

public class ConstructionProcess {

    public int orderType;
    public String explain;
    public List<String> photo;
    public int serviceOrderId;
    public String createTime;
    public int id;

}
