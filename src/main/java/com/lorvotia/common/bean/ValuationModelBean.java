/*
 * Flat valuation model record in which every field, ids, years and price included, is a String, so
 * any numeric use needs parsing by the caller.
 */
package com.lorvotia.common.bean;

public class ValuationModelBean {
    public String autohomeid;
    public String brandid;
    public String brandname;
    public String emission;
    public String factoryid;
    public String factoryname;
    public String familyid;
    public String familyname;
    public String geartype;
    public String makeyear;
    public String max_reg_year;
    public String min_reg_year;
    public String output;
    public String price;
    public String salemonth;
    public String salesdesc;
    public String saleyear;
    public String stopyear;
}
