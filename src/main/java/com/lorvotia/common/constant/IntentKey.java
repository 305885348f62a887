/*
 * String keys for Intent extras, shared by the sending screen and the receiving screen. Both sides
 * must use the same constant, because the values mix camelCase and upper-case forms, for example
 * "productId" versus "CUSTOMER_ID".
 */
package com.lorvotia.common.constant;

public class IntentKey {
    /**
     * Keys are only names. Whoever puts and reads the extra decides its type (boolean, String,
     * list, int), so reading it back with a mismatched getter yields that getter's default.
     */
    public static final String SEND_SMS = "SEND_SMS";
    //车型id
    public static final String PRODUCT_ID = "productId";
    //验真来源的productId
    public static final String FROM_PRODUCT_ID = "fromProductId";
    //客户id
    public static final String CUSTOMER_ID = "CUSTOMER_ID";
    //订单id
    public static final String OUTERID = "OUTERID";
    //主体id （如果是滴滴车单则是车主id，如果是个贷就是合伙人id）
    public static final String CID = "CID";
    //合伙人type
    public static final String TRADE_TYPE = "TRADE_TYPE";
    //门店id
    public static final String STORE_ID = "STORE_ID";
    //门店名
    public static final String STORE_NAME = "STORE_NAME";
    //门店地址
    public static final String STORE_ADDRESS = "STORE_ADDRESS";
    //认证门店地址
    public static final String STORE_AUTH_ADDRESS = "STORE_AUTH_ADDRESS";
    //1 车贷,0 保险
    public static final String IS_LOAN = "IS_LOAN";
    //图片地址List
    public static final String IMAGE_LIST = "imageList";
    //图片地址List当前展示图片位置
    public static final String IMAGE_POSITION = "currentPosition";
    //是否隐藏标题
    public static final String HIDE_TITLE = "HIDE_TITLE";

    //油站详情h5页面地址
    public static final String OIL_STATION_DETAIL_URL = "OIL_STATION_DETAIL_URL";
    //提现金额
    public static final String WITHDRAW_AMOUNT = "WITHDRAW_AMOUNT";
    //银行卡id
    public static final String BANK_CARD_ID = "BANK_CARD_ID";
    //选择银行卡success
    public static final String SELECT_BANK_CARD = "SELECT_BANK_CARD";
}
