/*
 * Public-field filter holding an int price range and free-text content.
 */
package com.lorvotia.tormero.bean;

public class BaseFilter {
    public int minPrice;//最低价格
    public int maxPrice;//最高价格
    public String content;
}
