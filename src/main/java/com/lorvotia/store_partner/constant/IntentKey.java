/*
 * String keys for passing values between screens, plus a map from permission module code to a
 * route string. The path map pulls its keys from Constant, so looking up a module's route means
 * calling path.get with its code. For example, Constant.ORDER_MANAGE (201) gives "/order/list".
 * Codes with no entry give null, so callers must handle that case.
 */
package com.lorvotia.store_partner.constant;

import java.util.HashMap;

public class IntentKey {

    /**
     * Each value is the same text as its constant's name, so keys stay distinct as long as the
     * names do.
     */
    public static final String WORK_ORDER_ID = "WORK_ORDER_ID";

    public static final String PARTNER_TYPE = "PARTNER_TYPE";

    public static final String STORE_NAME = "STORE_NAME";

    public static final String SELECTED_CUSTOMER = "SELECTED_CUSTOMER";

    public static final String SELECTED_CUSTOMER_TYPE = "SELECTED_CUSTOMER_TYPE";

    public static final String NEW_STORE = "NEW_STORE";

    public static final String COUPON_NO = "COUPON_NO";

    public static final String LEGAL_PERSON = "LEGAL_PERSON";

    public static final String CREDIT_CODE = "CREDIT_CODE";

    public static final String BUSINESS_LICENSE = "BUSINESS_LICENSE";

    public static final String ID_PHOTO = "ID_PHOTO";

    public static final String ACCOUNT_TYPE = "ACCOUNT_TYPE";

    public static final String BUSINESS_LICENSE_OCR = "BUSINESS_LICENSE_OCR";

    public static final String IS_AUTH = "IS_AUTH";

    public static final String EMPLOYEE_ID = "EMPLOYEE_ID";

    /**
     * The name is used as it stands, and the value matches it.
     */
    public static final String HIND_TITLE = "HIND_TITLE";

    public static final String IS_ADD = "IS_ADD";

    public static final String SELECT_TAG = "SELECT_TAG";

    public static final String ROLE_ID = "ROLE_ID";

    public static final String ORDER_NO = "ORDER_NO";

    public static final String UPDATE_TAG = "UPDATE_TAG";

    public static final String STORE_ID = "STORE_ID";

    public static final String SELECT_STORE_LIST = "SELECT_STORE_LIST";

    public static final String COUPON_SELECT_CUSTOMER = "COUPON_SELECT_CUSTOMER";

    public static final String EMPLOYEE_ADD = "EMPLOYEE_ADD";

    public static final String STORE_AUTH = "STORE_AUTH";

    /**
     * Only 16 of Constant's 25 module codes have routes. PAY_MANAGE, STORE_MANAGE, BUY_MANAGE,
     * SYSTEM_MANAGE, SEARCH_MANAGE, STORE_DETAIL, INTO_STORE, XIAOJU_JIAYOU and OIL_CARD map to
     * nothing, so their lookups return null.
     */
    public static HashMap<Integer, String> path = new HashMap<>();

    static {
        // Reading Constant's fields here initializes Constant first, so its codes are set before
        // these puts run. HashMap matches Integer keys with equals, so boxed codes from elsewhere
        // find their entries.
        path.put(Constant.INLAND_CAR_LIST,"/inland/list");
        path.put(Constant.SECONDHAND_CAR_LIST,"/secondhand/list");
        path.put(Constant.IMPORT_CAR_LIST,"/import/list");
        path.put(Constant.OVERSEA_CAR_LIST,"/oversea/list");
        path.put(Constant.ORDER_MANAGE,"/order/list");
        // ADD_WORK_ORDER (401) and WORK_ORDER (101) map to the same route, so two permission codes
        // open one destination.
        path.put(Constant.ADD_WORK_ORDER,"/work/list");
        path.put(Constant.WORK_ORDER,"/work/list");
        path.put(Constant.SHARE_ORDER,"/share/order");
        path.put(Constant.CUSTOMER_MANAGE,"/customer/list");
        path.put(Constant.EMPLOYEE_MANAGE,"/employee/list");
        path.put(Constant.COUPON_MANAGE,"/coupon/list");
        path.put(Constant.MINI_PROGRAM_CODE,"/miniprogram/code");
        path.put(Constant.SECONDHAND_CAR_MANAGE,"/secondhand/source/list");
        path.put(Constant.CAR_LOAN,"/car/loan");
        path.put(Constant.INSURANCE,"/car/insurance");
        // The map stays public and mutable after this block, so later puts or removes change the
        // routes every caller sees.
        path.put(Constant.OIL_ORDER,"/oil/order");
    }

}
