/*
 * Fixed text and Integer src for one menu item.
 */
package com.lorvotia.tormero.bean;

public class HomeMenuBean {
    private String text;
    private Integer src;

    public HomeMenuBean(String text, Integer src) {
        this.text = text;
        this.src = src;
    }

    public String getText() {
        return text;
    }

    /**
     * Unboxes src, so a null src makes this throw NullPointerException.
     */
    public int getSrc() {
        return src;
    }
}
