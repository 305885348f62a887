/*
 * Immutable row of brand, sale area, date and price. The constructor sets all four private fields,
 * and only getters follow.
 */
package com.lorvotia.tormero.bean;

import java.math.BigDecimal;

public class CarTypeListBean {

    private String brand;//车牌
    private String saleArea;//销售区域
    private String date;//上牌日期
    /**
     * BigDecimal keeps the price exact. Compare prices with compareTo, because equals also checks
     * scale.
     */
    private BigDecimal price;//供车价格

    public CarTypeListBean(String brand, String saleArea, String date, BigDecimal price) {
        this.brand = brand;
        this.saleArea = saleArea;
        this.date = date;
        this.price = price;
    }

    public String getBrand() {
        return brand;
    }

    public String getSaleArea() {
        return saleArea;
    }

    public String getDate() {
        return date;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
