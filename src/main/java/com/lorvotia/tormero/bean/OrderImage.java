/*
 * Immutable pair of an image URL and a removable flag, both fixed by the constructor and read
 * through getters.
 */
package com.lorvotia.tormero.bean;

public class OrderImage {

    private String url;
    private boolean removable;

    public OrderImage(String url, boolean removable) {
        this.url = url;
        this.removable = removable;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRemovable() {
        return removable;
    }
}
