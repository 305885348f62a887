/*
 * Public-field record of one banner entry, read and written directly.
 */
package com.lorvotia.tormero.bean;

public class BannerBean {

    public int productId;
    public String jumpAddress;
    public String title;
    public String backgroundUrl;
    public int publishType;
}
