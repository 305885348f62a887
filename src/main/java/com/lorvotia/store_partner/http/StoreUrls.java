/*
 * Holds the store app's request paths and web-page routes as static strings, most written as paths
 * that start with '/'. getStoreFunBaseUrl picks the base for embedded web pages from
 * AppUrls.BASE_URL. storeFuns maps integer ids from Constant to the hash routes declared above it.
 * All fields get their values once, when the class is first initialized, and the static block
 * relies on the route fields already being assigned by then.
 */
package com.lorvotia.store_partner.http;

import com.lorvotia.common.http.AppUrls;
import com.lorvotia.store_partner.constant.Constant;

import java.util.HashMap;

public class StoreUrls {
    //获取首页各模块h5的基础url
    public static String getStoreFunBaseUrl() {
        // This is a text comparison, so the first branch is taken only when BASE_URL has exactly
        // the same characters as URL_DEVELOP.
        if (AppUrls.BASE_URL.equals(AppUrls.URL_DEVELOP)) {
            // In that case a fixed development url is returned and BASE_URL is not used at all.
            return "http://192.168.110.123/test/dist";
        }
        // Otherwise '/embedded' is appended, so a BASE_URL of "B" gives "B/embedded". A BASE_URL
        // that already ends in '/' would give a double slash.
        return AppUrls.BASE_URL + "/embedded";
    }

    //检车接口
    public static String GET_CONSTRUCTION_PROCESS_DATA = "/workOrder/maintenanceProcess/query/update";
    public static String WORKORDER_UPLOAD_IMAGE = "/workOrder/upload/img";
    public static String CONSTRUCTION_PROCESS_ADD = "/workOrder/maintenanceProcess/save/update";

    //项目
    //一级类目
    public static String GET_SERVICE_PROGRAM_LEVEL1 = "/service/type/first/level/list";
    //一级类目(不带门店id)
    public static String GET_SERVICE_PROGRAM_LEVEL1_WITHOUT_STORE_ID = "/service/type/only/first/level/list";
    //二级类目
    public static String GET_SERVICE_PROGRAM_LEVEL2 = "/service/type/second/level/list";
    //二级类目(不带门店id)
    public static String GET_SERVICE_PROGRAM_LEVEL2_WITHOUT_STORE_ID = "/service/type/only/second/level/list";
    //三级类目
    public static String GET_SERVICE_PROGRAM_LEVEL3 = "/service/type/third/level/list";
    //根据三级ID获取项目价格
    public static String GET_PROGRAM_INFO_BY_LEVEL3 = "/goods/queryProjectInfoBy3rdLevelId";
    //根据三级ID获取门店配件
    public static String GET_PARTS_BY_LEVEL3 = "/goods/queryGoodsListBy3rdLevelId";


    //配件
    //配件车型筛选列表
    public static String GET_PARTS_MODEL_LIST = "/goods/queryGoodsListByLevelId";


    //工单
    //工单列表
    public static String GET_WORK_ORDER_LIST = "/workOrder/list";
    //创建工单
    public static String BUILD_WORK_ORDER = "/workOrder/create";
    //修改工单
    public static String ALERT_WORK_ORDER = "/workOrder/update";
    //车牌号识别
    public static String PLATE_LICENSE_RECOGNITION = "/workOrder/license/plate/recognition";
    //车牌号校验
    public static String WORK_ORDER_PLATE_CHECK = "/workOrder/plate/check";
    //配件未中心列表，查询
    public static String GET_UNRECEIVE_PARTS_LIST = "/workOrder/component/info";
    //配件未中心列表，确认
    public static String CONFIRM_UNRECEIVE_PARTS_LIST = "/workOrder/component/confirm";
    //服务完成，确认
    public static String CONFIRM_FINISH_WORK = "/workOrder/confirmCompletion";
    //确认维修
    public static String CONFIRM_WORK_ORDER = "/workOrder/confirm";
    //拒绝维修
    public static String WORK_ORDER_REFUSE = "/workOrder/reject";
    //工单详情
    public static String WORK_ORDER_DETAIL = "/workOrder/detail";
    //工单编辑获取订单信息接口
    public static String WORK_ORDER_INFO = "/workOrder/info";
    //工单结算接口
    public static String WORK_ORDER_PAYMENT = "/workOrder/payment";
    //工单验收
    public static String WORK_ORDER_ACCEPT = "/workOrder/accept";


    //门店
    //查询门店成员列表 添加配送门店时，查询成员
    public static String GET_STORE_MEMBERS = "/bs/store/personnel/list";
    //优惠券列表
    public static String GET_COUPON_LIST = "/coupon/coupon/list";
    //优惠券详情
    public static String GET_COUPON_DETAIL = "/coupon/coupon/info";
    //优惠券授权状态
    public static String GET_COUPON_APPROVAL = "/coupon/coupon/approval";
    //添加优惠券
    public static String COUPON_ADD = "/coupon/coupon/add";
    //获取二维码
    public static String GET_QRCODE_DATA = AppUrls.GET_QRCODE_DATA;
    //保存二维码图片
    public static String SAVE_QRCODE_IMAGE = AppUrls.SAVE_QRCODE_IMAGE;
    //图片-上传图片
    public static String UPLOAD_FILE = AppUrls.UPLOAD_FILE;
    //门店信息
    public static String GET_STORE_INFO = "/store/service/findStoreInfo";
    //发送微信优惠券
    public static String COUPON_SEND_WECHAT = "/coupon/batch/send";
    //查询短信剩余数量
    public static String GET_SMS_NUM = "/sms/store/smsDetail/";
    //发送短信优惠券
    public static String COUPON_SEND_SMS = "/sms/store/sendSms";
    //获取门店车主
    public static String GET_STORE_CUSTOMER = "/sms/store/carUsers";
    //小桔加油分享url
    public static String XIAOJU_JIAYOU = "/xiao/ju/refuel/url/code";
    //获取加油卡渠道费用接口
    public static String GET_FREE_CHANNEL_PRICE = "/business/oilcard/query/commission/count";
    //获取加油分享信息接口
    public static String GET_OIL_CARD_SHARE_DATA = "/business/oilcard/query/data";
    //加油卡分享保存接口
    public static String SAVE_OIL_CARD_DATA = "/business/oilcard/save/oilcard";
    //查询累计交易笔数接口
    public static String GET_TOTAL_TRADED_TIMES = "/business/oilcard/query/trading/count";
    //查询加油卡佣金接口
    public static String GET_OIL_CARD_COMMISSION = "/business/oilcard/oil/card/commission";

    public static String COMMISSION = "/commission/info";


    //配置h5 url 这个为后面的路由
    public static String STORE_SETTLE = "/#/settle";
    /**
     * Go by the string values rather than the names: STORE_CUSMEGT holds '/#/statistical' and
     * STORE_STATISTICAL holds '/#/questatistics'.
     */
    public static String STORE_CUSMEGT = "/#/statistical";
    public static String STORE_STATISTICAL = "/#/questatistics";
    public static String STORE_MANAGE = "/#/manage";
    public static String STORE_ONLPRO = "/#/listof/onlpro";
    public static String STORE_RUKU = "/#/rklistof/rkonlpro";
    // 合伙人详情
    public static String PARTNER_DETAIL = "/bs/user/certificate/partner/detail";
    //微店
    public static String WE_STORE = "/#/microShop";
    //微店编辑
    public static String WE_STORE_EDIT = "/#/microShop/edit";
    // 帖子点赞接口
    public static String COMMENT_LIKE = "/comment/like";
    public static String ADD_CUSTOMER = "/bs/store/add/customer";
    public static String UPDATE_CUSTOMER_INFO = "/bs/store/update/customer";
    public static String GET_CUSTOMER_INFO = "/bs/store/query/customer";
    public static String GET_PC_TOKEN = "/bs/get/pcToken"; // PC端跳转生成加密字符串
    // 工作台/h5
    public static String HOME_COMMENT_LIST = "/comment/list";
    public static String HOME_REPORT = "/bs/store/statistics/data";
    public static String BANNER = "/index/banner";
    // 权限管理
    public static String GET_ROLE_LIST = "/bs/role/list";
    public static String GET_ADD_ROLE = "/bs/role/add";
    public static String GET_PERMISSION_LIST = "/bs/role/permission/list";
    public static String GET_ROLE_INFO = "/bs/role/info";
    public static String GET_UPDATE_ROLE_INFO = "/bs/role/update";
    // 门店员工
    public static String GET_EMPLOYEE_LIST = "/bs/store/personnel/list";
    /**
     * GET_EMPLOYEE_LIST and GET_STORE_MEMBERS hold the same path, '/bs/store/personnel/list', so
     * both names reach one endpoint.
     */
    public static String GET_EMPLOYEE_DETAIL = "/bs/store/detail";
    public static String ADD_EMPLOYEE = "/bs/store/insert";
    public static String UPDATE_EMPLOYEE = "/bs/store/operate";
    // 获取平安贷款城市
    public static String GET_PINGAN_LOAN_CITIES = "/share/find/city";
    // 门店二维码
    public static String GET_STORE_QR_CODE = "/bs/store/queryQRCode";

    /**
     * Keyed by the integer ids in Constant. Looking up an id that the block below never puts
     * returns null.
     */
    public static HashMap<Integer, String> storeFuns = new HashMap<>();

    static {
        // Static initializers run in textual order, so the route fields above already hold their
        // values here. Moving this block above them would store nulls. If any two of these
        // Constant ids are equal, the later put replaces the earlier route.
        storeFuns.put(Constant.PAY_MANAGE, STORE_SETTLE);
        storeFuns.put(Constant.SYSTEM_MANAGE, STORE_CUSMEGT);
        storeFuns.put(Constant.SEARCH_MANAGE, STORE_STATISTICAL);
        // The key is Constant.STORE_MANAGE, while the unqualified STORE_MANAGE is this class's
        // '/#/manage' route. They are two different fields.
        storeFuns.put(Constant.STORE_MANAGE, STORE_MANAGE);
        storeFuns.put(Constant.STORE_DETAIL, STORE_ONLPRO);
        // That makes six entries, one for each route from STORE_SETTLE to STORE_RUKU. WE_STORE and
        // WE_STORE_EDIT are not in the map.
        storeFuns.put(Constant.INTO_STORE, STORE_RUKU);
    }

}
