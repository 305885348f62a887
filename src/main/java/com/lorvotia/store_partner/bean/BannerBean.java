/*
 * Public-field data holder for one banner entry, with two strings, two ints and a title.
 */
package com.lorvotia.store_partner.bean;

public class BannerBean {

    /**
     * 背景图
     */
    public String backgroundUrl;


    public String jumpAddress;

    public int productId;

    public int publishType;

    public String title;

}
