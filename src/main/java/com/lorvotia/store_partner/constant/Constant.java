/*
 * Shared constants: two account type strings, numeric permission module codes, coupon action
 * labels, and two maps from coupon status number to a label and to a hex color string. The module
 * codes are grouped by their hundreds digit and serve as keys in IntentKey's path map. Both maps
 * are filled in static blocks when the class is first initialized.
 */
package com.lorvotia.store_partner.constant;

import java.util.HashMap;

public class Constant {

    /**
     * Values are strings, not ints, so compare them with equals against string input.
     */
    public static final String PERSONAL_ACCOUNT="1";

    public static final String COMPANY_ACCOUNT="2";

    //****************  权限模块编码 start  ******************//

    public static final Integer WORK_ORDER = 101;//开单工作台

    /**
     * These codes are boxed Integer objects, not compile-time constants, so reading one starts
     * class initialization; compare them with equals, since values above 127, such as 201, are not
     * guaranteed to be the same object.
     */
    public static final Integer PAY_MANAGE = 102;//薪资管理

    public static final Integer STORE_MANAGE = 103;//子店管理

    public static final Integer MINI_PROGRAM_CODE = 104;//小程序码

    public static final Integer CUSTOMER_MANAGE = 105;//客户管理

    public static final Integer EMPLOYEE_MANAGE = 106;//员工管理

    public static final Integer COUPON_MANAGE = 107;//优惠券管理

    public static final Integer  BUY_MANAGE =108;//进车管理

    public static final Integer ORDER_MANAGE = 201;//订单管理

    public static final Integer SECONDHAND_CAR_MANAGE = 202;//二手车资源管理

    public static final Integer SHARE_ORDER = 203;//公共订单池

    public static final Integer INSURANCE = 301;//数字保险

    public static final Integer CAR_LOAN = 302;//代尽微贷

    public static final Integer SYSTEM_MANAGE = 303;//系统管理

    public static final Integer SEARCH_MANAGE = 304;//相似搜索

    public static final Integer OIL_ORDER = 305;//加油

    public static final Integer ADD_WORK_ORDER = 401;// 添加工单

    public static final Integer STORE_DETAIL = 402;// 门店详情

    public static final Integer INTO_STORE = 403;// 入店开工单

    public static final Integer XIAOJU_JIAYOU = 404;// 小巨加油

    public static final Integer OIL_CARD = 405;// 加油卡

    public static final Integer SECONDHAND_CAR_LIST = 501;// 二手车

    public static final Integer INLAND_CAR_LIST = 502;// 国内车

    public static final Integer OVERSEA_CAR_LIST = 503;// 海外车

    public static final Integer IMPORT_CAR_LIST = 504;// 进口车

    //****************  权限模块编码 end  ******************//


    public static final String COUPON_CHECK_PASS = "审核通过";

    /**
     * Fixed display labels with no link to the numeric status maps below.
     */
    public static final String COUPON_UNUSE = "停用";

    public static final String COUPON_CANCEL = "取消";

    public static final String COUPON_WECHAT_SHARE = "微信分享";

    public static final String COUPON_SMS_SEND = "短信发送";

    public static final String COUPON_WECHAT_SEND = "微信发送";


    //        优惠券状态 1-待审核  2-已审核  3-已停用
    public static HashMap<Integer, String> couponStatus = new HashMap<>();

    static {
        // Keys run from 1 to 5 with no gaps, and keys 3 and 5 share a label; get on any other key,
        // such as 0 or 6, returns null.
        couponStatus.put(1, "待审核");
        couponStatus.put(2, "已审核");
        couponStatus.put(3, "已停用");
        couponStatus.put(4, "已过期");
        couponStatus.put(5, "已停用");
    }

    /**
     * Uses the same five keys as couponStatus, so a status missing from one map is missing from
     * the other.
     */
    public static HashMap<Integer, String> couponStatusColor = new HashMap<>();

    static {
        // Status 1 and status 2 each have their own color, while statuses 3, 4 and 5 share one
        // value.
        couponStatusColor.put(1, "#F29308");
        couponStatusColor.put(2, "#90CA56");
        couponStatusColor.put(3, "#9C9C9C");
        couponStatusColor.put(4, "#9C9C9C");
        couponStatusColor.put(5, "#9C9C9C");
    }

}
