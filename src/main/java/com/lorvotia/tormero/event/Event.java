/*
 * Holds string constants used as event keys. Each constant's value is exactly its own name, so a
 * key can be matched as a plain string. Some keys have no descriptive comment.
 */
package com.lorvotia.tormero.event;

public class Event {
    /**
     * 关闭当前页面并跳转
     */
    public static final String FINISH_AFTER_CLOSE = "FINISH_AFTER_CLOSE";

    /**
     * 跳转用户个人页面
     */
    public static final String CUSER_ID = "CUSER_ID";

    public static final String CUSER_ID_TO_LIST = "CUSER_ID_TO_LIST";

    /**
     * 编辑海外车源
     */
    public static final String EDIT_OVERSEA_FORM_LIST = "EDIT_OVERSEA_FORM_LIST";

    public static final String SUBMIT_SECONDHAND_CAR_RESULT = "SUBMIT_SECONDHAND_CAR_RESULT";

    /**
     * 选择银行卡
     */
    public static final String SELECT_BANK_CARD = "SELECT_BANK_CARD";
}
