package com.lorvotia.tormero.bean;

/**
 * All counts are Strings; parse them before any arithmetic.
 */
public class HomeStaticData {

    public String deliveryCount;//成单量
    public String orderCount;//合作订单
    public String orderCarCount;//定向订单
    public String moneyCount;//版权收益
    public String releaseCount;//分享订单
    public String shareCount;//供车订单

}
