/*
 * Brand with id, logo URL and name, made Serializable so it can be passed in Intents.
 */
package com.lorvotia.common.bean;

import java.io.Serializable;

public class BrandBean implements Serializable {
    public int brandId;
    public String logoUrl;
    public String name;
}
