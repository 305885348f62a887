/*
 * Immutable pair of a label and an integer, both set only through the constructor.
 */
package com.lorvotia.store_partner.bean;

public class MenuBean {

    private String text;

    private Integer src;

    public MenuBean(String text, Integer src) {
        this.text = text;
        this.src = src;
    }

    public String getText() {
        return text;
    }

    /**
     * Unboxes the Integer field, so src must not be null or this throws NullPointerException.
     */
    public int getSrc() {
        return src;
    }
}
