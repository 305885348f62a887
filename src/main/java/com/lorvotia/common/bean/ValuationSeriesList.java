/*
 * One valuation series entry with brand, factory and family names, where the ids are Strings.
 */
package com.lorvotia.common.bean;

public class ValuationSeriesList {
    public String brandId;
    public String brandname;
    public String factoryname;
    public String familyname;
    public String id;
}
