/*
 * Shared app constants: Intent extra keys for a web page (title, URL, toolbar flag), app and
 * mini-program identifiers, a phone number, gender codes and partner type codes.
 */
package com.lorvotia.common.constant;

public class Constant {
    public static final String WEB_TITLE = "WEB_TITLE";
    public static final String WEB_URL = "WEB_URL";
    public static final String WEB_SHOW_TOOLBAR = "WEB_SHOW_TOOLBAR";

    public static final String MINI_PROGRAM_SOURCE_ID = "YOUR_MINI_PROGRAM_SOURCE_ID";
    public static final String TEL = "4000000000";
    //AppID
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //与Android应用ID一致
    public static final String APPLICATION_ID = "com.lorvotia.tormero";
    /**
     * Gender codes are 1 and 2. No 0 is defined here, so an unset int field matches neither.
     */
    public static final int MAN = 1;//男
    public static final int WOMEN = 2; //女

    /**
     * 伙伴类型 1:城市合伙人 2:门店合伙人 3:销售合伙人 4:兼职合伙人 5:供应商合伙人 6:4S店合伙人
     */
    public static final int CITY_PARTNER = 1;
    public static final int STORE_PARTNER = 2;
    public static final int SALE_PARTNER = 3;
    public static final int PART_TIME_PARTNER = 4;
    public static final int SUPPLIER_PARTNER = 5;
    public static final int FOUR_S_PARTNER = 6;

}
