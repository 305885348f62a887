/*
 * Holds the request paths for the app's backend calls, plus a few absolute page addresses, as
 * static string fields, along with two lookup maps for order steps. Most paths are relative and
 * come from literals, while some fields copy their values from AppUrls so both code bases share
 * one string. The first static block sets AppUrls.BASE_URL to AppUrls.URL_RELEASE whenever this
 * class is initialized. Static initializers and field initializers run once, in textual order, so
 * the two maps are filled before any caller can read them. Nearly all fields are public and
 * non-final, so any code can reassign a path or change the maps at runtime.
 */
package com.lorvotia.tormero.http;

import com.lorvotia.common.http.AppUrls;

import java.util.HashMap;

/**
 *  请求接口url
 */
public class RequestUrls {

    // 获取用户设置信息
    public static final String GET_USER_INFO = "/bs/user/setting/info";

    // 本地存储生产/测试环境URL的key
    public static String SP_URL_KAY = AppUrls.SP_URL_KAY;

    static {
        // 发布版本---生产，当前版本，请求地址值，不可更改修改
        AppUrls.BASE_URL = AppUrls.URL_RELEASE;
    }

    /**
     * This path and the ones after it are non-final, unlike GET_USER_INFO. GET_USER_INFO is a
     * compile-time constant that gets inlined at its use sites, so reading it does not initialize
     * this class. Reading any non-final field here does initialize the class, which runs the
     * BASE_URL assignment above. Code that relies on that side effect must touch a non-constant
     * field, or the class itself, first.
     */
    public static String CHECK_VERSION_UPDATE = "/version/check";

    // pc轮播图接口
    public static String BANNER = "/index/banner";

    // pc热销车系
    public static String GET_HOT_CARS_LIST = "/car/series/list";

    // pc进口车型列表
    public static String GET_IMPORT_CAR_LIST = "/car/productImport/all";

    // pc进口车型详情
    public static String GET_IMPORT_CAR_INFO = "/car/productImport/info";

    // pc首页统计
    public static String GET_HOME_STATIC_DATA = "/bs/user/partner/score/statistic";

    // pc获取热门品牌
    public static String GET_HOT_BRANDS_LIST = AppUrls.GET_HOT_BRANDS_LIST;  //新老版本通用

    // pc获取所有品牌
    public static String GET_ALL_BRANDS_LIST = AppUrls.GET_ALL_BRANDS_LIST;  //新老版本通用

    // pc获取车型详情 (必须参数: appPointId)
    public static String GET_CAR_DETAIL_INFO = "/car/model/info";

    /**
     * Shares the /car/model prefix with GET_CAR_DETAIL_INFO and ends in infoBySeriesId instead of
     * info. Any parameters it needs are decided by the server, not by this class.
     */
    public static String GET_CAR_DETAIL_INFO_BY_SERIESID = "/car/model/infoBySeriesId";

    // pc获取车型列表
    public static String GET_MODEL_LIST = "/car/model/filter/list";

    /**
     * Copies the reference held in AppUrls.GET_MODEL_ALL_LIST at class initialization. If AppUrls
     * reassigns that field later, this one still holds the old string, and the reverse is also
     * true.
     */
    public static String GET_MODEL_ALL_LIST = AppUrls.GET_MODEL_ALL_LIST;

    // pc获取车系列表
    public static String GET_SERIES_LIST = "/car/series/filter/list";

    /**
     * Same copy-at-initialization rule as GET_MODEL_ALL_LIST. The value is whatever
     * AppUrls.GET_SERIES_All_LIST referenced when this class was first initialized, and the two
     * fields can drift apart if either is reassigned.
     */
    public static String GET_SERIES_All_LIST = AppUrls.GET_SERIES_All_LIST;

    // pc车型更多配置 (必须参数: appPointId)
    public static String GET_MORE_PRODUCT_CONFIGS = "/car/model/configDetails";

    /**
     * Copied from AppUrls.GET_QRCODE_DATA at initialization, so this class and AppUrls start with
     * the same path but do not stay linked.
     */
    public static String GET_QRCODE_DATA = AppUrls.GET_QRCODE_DATA;

    /**
     * Copied from AppUrls.SAVE_QRCODE_IMAGE when the class initializes. It pairs with
     * GET_QRCODE_DATA above, which reads the code data, while this one saves the image.
     */
    public static String SAVE_QRCODE_IMAGE = AppUrls.SAVE_QRCODE_IMAGE;

    // pc获取登录验证码
    public static String GET_LOGIN_SMS_CODE = "/bs/phone/verifyCode/";

    // 用户登录
    public static String USER_LOGIN = "/bs/phone/login";

    // 获取合伙人详情
    public static String PARTNER_DETAIL = "/bs/user/certificate/partner/detail";

    // 城市合伙人认证
    public static String AUTH_CITY_PARTNER = "/bs/user/certificate/cityPartner";

    // 维修点合伙人认证
    public static String AUTH_STORE_PARTNER = "/bs/user/certificate/repairShopPartner";

    // 销售合伙人认证
    public static String AUTH_SALE_PARTNER = "/bs/user/certificate/salePartner";

    // 供应商合伙人认证
    public static String AUTH_SUPPLIER_PARTNER = "/bs/user/certificate/storePartner";

    // 兼职合伙人认证 (上传6个接口, 上传用户头像可忽略)
    public static String AUTH_PART_TIME_PARTNER = "/bs/user/certificate/partTimePartner";

    // 4S合伙人认证
    public static String AUTH_FOUR_S_PARTNER = "/bs/user/certificate/fourStorePartner";

    // 城市维修点列表
    public static String STORE_LIST = "/bs/store/list";

    // pc我的客户列表
    public static String CUSTOMER_LIST = AppUrls.CUSTOMER_LIST;

    //合伙人提成账单
    public static String COMMISSION = "/commission/info";

    /**
     * Sits under the /bs/customer prefix next to CUSTOMER_LIST. The literal ends in count, so this
     * path is separate from the list path copied from AppUrls.
     */
    public static String CUSTOMER_ALL = "/bs/customer/count";

    // 绑定会员号 USMH_XXXX
    public static String BIND_CARD = "/commission/bindcard";

    // 我的订单列表
    public static String ORDER_LIST = "/order/list";

    // 代办事项
    public static String ORDER_TODO_LIST = "/order/todo/list";

    // 文件上传接口
    public static String ORDER_UPLOAD_FILE = "/order/oss/upload";

    // 订单详情
    public static String ORDER_DETAIL = "/order/detail";

    /**
     * Shares the /order prefix with ORDER_DETAIL. The return/apply segment makes it a submission
     * path rather than a read, so callers send the order data the server expects.
     */
    public static String ORDER_REFUND = "/order/return/apply";

    // 获取个人信息
    public static String USER_INFO = "/bs/user/setting";

    // 申请优惠金额
    public static String SET_DISCOUNT = "/preferential/apply";

    // 获取订单的服务费和提成
    public static String GET_ORDER_COMMISSION = "/order/commission";

    // 获取当前时间最大可申请优惠的金额
    public static String GET_ORDER_MAX_DISCOUNT = "/preferential/maxDiscount";

    // 上传文件
    public static String UPLOAD_FILE = AppUrls.UPLOAD_FILE;

    // 我的晒单
    public static String SHARE_ORDER_LIST = "/comment/manage/list";

    // 编辑晒单
    public static String EDIT_SHARE_ORDER = "/comment/add";

    // 晒单页面图片选择完成图片成功生成ossID
    public static String EDIT_SHARE_ORDER_LIST = "/comment/order/list";

    // 首页晒单列表
    public static String HOME_COMMENT_LIST = "/comment/list";

    //首页轮播图
    public static String COMMENT_LIST_BANNER = "/index/comment/banner";

    //晒单点赞和取消点赞
    public static String COMMENT_LIKE = "/comment/like";

    // 更新晒单
    public static String UPDATE_SHARE_ORDER = "/comment/update";

    // 上传晒单文件
    public static String UPLOAD_COMMENT_FILE = "/comment/oss/upload";

    //编辑车源（新增接口，实车录入字段显示来的车源内使用，编辑车源详情字段优惠车源编码和优惠车源名称）
    public static String EDIT_CAR_SOURCE = "/car/source/edit";

    //自定义车型
    public static String CUSTOM_CAR_MODEL = "/car/source/custom/model";

    //车源:车源查重
    public static String CAR_SOURCE_CHECK = AppUrls.CAR_SOURCE_CHECK;

    //新增 修改车源接口（兼容修改车源三个字段）
    public static String UPDATE_CAR_SOURCE_INFO = "/car/source/update";

    //我的未完成车源接口
    public static String UNDONE_CAR_SOURCE = "/car/source/undone";

    //我的车源列表接口（新增车源列表相关字段）
    public static String GET_CAR_SOURCE_LIST = "/car/source/list";

    //补充协议车源列表接口
    public static String GET_SUPPORTER_CAR_SOURCE_LIST = "/car/source/suplist";


    //车源详情接口(编辑+详情)
    public static String GET_CAR_SOURCE_INFO = "/car/source/info";

    //车源下架接口
    public static String CAR_SOURCE_UNDERCARRIAGE = "/car/source/lower";

    //车源添加和更新汽车图片信息
    public static String GET_CAR_SOURCE_PICTURE = "/car/source/car/source/image/path/show";
    /**
     * The write counterpart of GET_CAR_SOURCE_PICTURE. The read path is exactly this string with
     * /show appended, so a change to the shared prefix must be made in both fields.
     */
    public static String UPDATE_CAR_SOURCE_PICTURE = "/car/source/car/source/image/path";

    //获取车主信息
    public static String GET_CUSTOMER_MORTGAGE = "/bs/getMortgageImage";
    /**
     * Upload counterpart of GET_CUSTOMER_MORTGAGE. The read path prefixes get, while this one uses
     * the bare MortgageImage segment under /bs.
     */
    public static String UPLOAD_CUSTOMER_MORTGAGE = "/bs/MortgageImage";

    //客户详情与编辑
    public static String GET_CUSTOMER_BASE_INFO = "/bs/partner/customer/detail";
    /**
     * Update counterpart of GET_CUSTOMER_BASE_INFO. The read path is under /bs/partner/customer,
     * while this one is under /bs/update/customer, so the two do not share a prefix beyond /bs.
     */
    public static String UPLOAD_CUSTOMER_BASE_INFO = "/bs/update/customer/detail";

    //获取邀请码二维码
    public static String GET_INVITE_CODE_IMG = "/oss/invite/code/query";

    //单笔订单完成步骤对应的文件ID集合
    public static String GET_ORDER_STEP_FILES = "/order/detail/attachments/query";

    //获取失效订单sessionid集合接口
    public static String GET_INVALID_SESSION_IDS = "/bs/msg/session";
    //订单状态变更
    public static HashMap<String, String> orderActionUrl = new HashMap<>();

    static {
        //订单状态变更
        //待审批-->预审通过  确认预审通过接口
        orderActionUrl.put("预审通过", "/order/confirm/mortgage");
        //已提车-->车已到店  确认车已到店接口
        orderActionUrl.put("车已到店", "/order/confirm/car/arrived");
        //已面签-->已放贷  确定已放贷的接口
        orderActionUrl.put("已放贷", "/order/confirm/loan/agreed");
        //已放贷-->完成代办  确定完成代办的接口
        orderActionUrl.put("完成代办", "/order/finish/replace/work");
        //已领本-->正式上牌  确定已经上牌的接口
        orderActionUrl.put("正式上牌", "/order/register/license");
    }

    /**
     * Maps an order step number to the path that confirms that step with an upload. It is filled
     * in the static block below with keys 5, 12, 23, 22, 4, 6 and 16. Keys are autoboxed Integers,
     * so get(7) returns null for any number not listed, and callers must check for that. In the
     * same way, orderActionUrl returns null for a status label that is not among its five keys.
     * Both maps are plain public HashMaps with no synchronization, and any code can add or replace
     * entries.
     */
    public static HashMap<Integer, String> orderUploadUrl = new HashMap<>();

    static {
        //订单状态变更
        //用车人经纪人面签合同 --> 车已经提到店
        orderUploadUrl.put(5, "/order/confirm/car/contract");

        // Unlike every other entry in the two maps, the value for step 12 is a descriptive
        // sentence, not a path. Step 12 has to be handled separately, choosing between two other
        // upload paths, and this value must never be sent as a request path. Entry 4 also differs
        // from the rest: one path serves two transitions, the deposit invoice and the car payment
        // invoice.
        orderUploadUrl.put(12, "此处URL单独处理，下面两个2选1  ：" +
                "ORDER_STEP_UPLOAD_CAR_HANDOVER，ORDER_STEP_UPLOAD_FINAL_PAYMENT");

        //已领本-->领本发票  确定已领本接口
        orderUploadUrl.put(23, "/order/confirm/car/books");

        //已面签-->其他费用  确定已支付其他费用接口
        orderUploadUrl.put(22, "/order/confirm/other/money");

        //待面签-->订金发票  确定已收订金接口
        //已面签-->上传车款发票  确定已经收车款的接口
        orderUploadUrl.put(4, "/order/confirm/both");

        // 确定订单已打款/已收款(扣款订单新增)
        orderUploadUrl.put(6, "/order/confirm/other/deposit");

        // 代办文件上传(代办任务包含步骤：订单金额打款、放贷方打款、经纪人打款、推荐人打款)
        orderUploadUrl.put(16, "/order/confirm/finish/all/work");
    }

    // 开始签署 合同签署接口  POST请求
    public static String FDD_REGISTER = "/sign/register";

    // 校验签署情况 (比较慢) POST请求 只有在service/order/detail/capital接口返回返回审核状态为批准的才执行
    public static String FDD_CHECK_SIGN = "/sign/contract/sign/auth";

    //判断个人或者公司签署合同的状态  POST请求 和service/order/detail/capital配合使用 （太关键）实际上是上面方法的简化版，为了减少请求接口时间
    public static String FDD_CHECK_SIGN_RESULT ="/sign/contract/auth/result";

    // 签署界面相关信息接口（获取地址）公司
    public static String FDD_AUTH_URL_COMPANY = "/sign/verify/company";

    // 签署界面相关信息接口（获取地址）个人
    public static String FDD_AUTH_URL_PERSONAL = "/sign/verify/person";

    // 同意下载协议接口(合伙人手动签署)POST请求  联华企业接口(下载)
    public static String FDD_AGREE_DOWNLOAD = "/sign/contract/sign/check/download";

    //  获取视频列表
    public static String VIDEO_LIST = "/bs/video/belong";

    // 发布视频
    public static String VIDEO_SEND = "/bs/video/publish";

    // 获取视频上传签名
    public static String VIDEO_SIGNATURE = "/bs/video/signature";

    // 点赞
    public static String VIDEO_LIKE = "/video/upvote";

    // 视频播放量
    public static String VIDEO_VIEW_NUM = "/video/browse";

    //视频列表根据车主id
    public static String VIDEO_LIST_BY_CAR = "/video/list";

    //视频列表根据车源id
    public static String VIDEO_LIST_BY_SOURCE_ID = "/bs/video/source";


    // 获取视频车源列表
    public static String VIDEO_FILTER_CAR = "/bs/video/manage";

    // 删除草稿视频
    public static String VIDEO_DELETE = "/bs/video/disable";

    //隐私政策  (新老版本通用)
    public static String H5_PRIVACY_PROTOCOL = AppUrls.H5_PRIVACY_PROTOCOL;

    //合伙人协议  (新老版本通用)
    public static String H5_PARTNER_PROTOCOL = AppUrls.H5_PARTNER_PROTOCOL;

    //用户协议   (新老版本通用)
    public static String H5_USER_PROTOCOL = AppUrls.H5_USER_PROTOCOL;

    //门店验证 最后一页 附带协议
    public static String H5_STORE_PARTNER_PROTOCOL = "https://files.carapp.example/agreement//storePartnerAgree.html";

    //服务协议 关于我们
    public static String H5_TORMERO_SERVICE_PROTOCOL = "http://files.carapp.example/agreement/serviceAgent.html";

    // 小程序码界面
    public static String MINI_PROGRAM = "https://carapp.example/miniprogram/miniprogram.png";

    /** apk地址 */
    public static String APK_ADREESS = "https://files.carapp.example/apk/app.apk";

    //建正保合同
    public static String JIANZHENGBAO_PROTOCOL = AppUrls.JIANZHENGBAO_PROTOCOL;

    //平安协议
    public static String PINGAN_PROTOCOL = AppUrls.PINGAN_PROTOCOL;

    //获取允许贷款的城市
    public static String GET_PINGAN_LOAN_CITIES = "/share/find/city";

    //获取金融产品列表
    public static String GET_PINGAN_SHARE_LOGS = "/share/find/loan";

    // 分享记录
    public static String ADD_PINGAN_SHARE_LOGS = "/share/add/share/info";

    // 获取保险类型
    public static String GET_PINGAN_INSURANCE_LOGS = "/share/policy/type";

    // 新增保险
    public static String ADD_PINGAN_INSURANCE = "/share/policy/add";

    // 新增海外车源主信息
    public static String ADD_OVERSEA_CAR_INFO = "/overseas/info/add";

    // 更新海外车源主信息
    public static String UPDATE_OVERSEA_CAR_INFO = "/overseas/info/update";

    // 我的\看车委托车源列表
    public static String GET_OVERSEA_CAR_LIST = "/overseas/list";

    // 我的\看车委托车源详情
    public static String GET_OVERSEA_CAR_INFO = "/overseas/details";

    // 海外车源下架
    public static String REVOKE_OVERSEA_CAR = "/overseas/lower";


    // 海外车源删除
    public static String DELETE_OVERSEA_CAR = "/overseas/delete";

    // B端司机购买获取看车委托车源列表
    public static String GET_OVERSEA_SHOW_LIST = "/overseas/show/list";

    // 海外车源详情
    public static String GET_OVERSEA_SHOW_DETAIL = "/overseas/show/details";

    // 行驶证识别接口
    public static String DRIVING_LICENSE_RECOGNIZE = "/used/car/driving/lincense/recognize";

    // 二手车估值 :品牌列表接口
    public static String VALUATION_BRAND_LIST = "/used/car/brand/list";

    // 二手车估值 车系列表接口
    public static String VALUATION_SERIES_LIST = "/used/car/car/series";

    // 二手车估值 车型列表接口
    public static String VALUATION_MODEL_LIST = "/used/car/car/model";

    // 车源估值 省份列表
    public static String VALUATION_GET_PROVINCE_LIST = "/used/car/province/list";

    // 车源估值 城市列表
    public static String VALUATION_GET_CITY_LIST = "/used/car/city/list";
    // 二手车估值接口
    public static String SECOND_HAND_CAR_VALUATION = "/used/car/car/value";

    // 二手车编辑估值接口
    public static String SECOND_HAND_CAR_VALUATION_EDIT = "/usedCar/valuation/edit";

    // 获取二手车估值列表接口
    public static String GET_SECONDHAND_CAR_VALUE_LIST = "/usedCar/valuation/list";

    // 新增二手车信息
    public static String ADD_SECONDHAND_CAR_INFO = "/usedCar/info/add";

    // 更新二手车信息
    public static String UPDATE_SECONDHAND_CAR_INFO = "/usedCar/info/update";

    // 获取二手车信息
    public static String GET_SECONDHAND_CAR_INFO = "/usedCar/info/details";

    //上传二手车图片
    public static String UPLOAD_SECONDHAND_CAR_PIC = "/usedCar/oss/upload";

    //保存二手车文件
    public static String ADD_SECONDHAND_CAR_FILE = "/usedCar/info/changeFiles";

    //更新二手车价格
    public static String UPDATE_SECOND_HAND_PRICE = "/usedCar/info/changePrice";

    //更新二手车客户
    public static String UPDATE_SECOND_HAND_CUSER = "/usedCar/info/changeCustomer";

    //获取二手车列表
    public static String GET_SECONDHAND_LIST = "/usedCar/info/list";

    //删除二手车信息
    public static String SECOND_HAND_INFO_DELETE = "/usedCar/info/delete";

    //二手车下架
    public static String SECOND_HAND_DOWN = "/usedCar/lower";

    //二手车C端列表
    public static String GET_SECOND_HAND_CAR_LIST = "/usedCar/buyer/list";

    //二手车C端详情
    public static String GET_SECOND_HAND_CAR_DETAIL = "/usedCar/buyer/details";


    // 获取合伙人钱包信息
    public static String GET_WALLET_INFO = "/wallet/info";

    // 获取合伙人银行卡列表
    public static String GET_WALLET_BANK_CARD_LIST = "/wallet/bankCards";

    // 获取支持绑定的银行卡列表
    public static String GET_WALLET_BANK_LIST = "/wallet/bankInfos";

    // 绑定银行卡
    public static String GET_WALLET_BIND_CARD = "/wallet/bindCard";

    // 银行卡校验
    public static String GET_WALLET_CARD_CHECK = "/wallet/cardCheck";

    // 银行卡校验验证码发送
    public static String GET_WALLET_SMS_CODE = "/wallet/smsVerification";

    // 设置默认银行卡
    public static String GET_WALLET_SET_DEFAULT = "/wallet/defaultCard";

    // 解绑银行卡
    public static String GET_WALLET_UNBIND = "/wallet/unbindCard";

    // 合伙人提现
    public static String GET_WALLET_WITHDRAW = "/packet/withdraw";


    //发送手机验证码
    public static String STORE_AUTH_SMS_CODE = "/wallet/supplement/info";

    //提交合伙人认证信息
    public static String STORE_AUTH_INFO = "/wallet/supplement/info/check";

    // 获取平台的费率信息
    public static String WALLET_FEE_RATE = "/wallet/feeRate/all";

    //加油站列表信息
    public static String OIL_STATION_LIST = "/xiao/ju/refuel/query/store/list/tormero";


    //加油订单列表 /xiao/ju/refuel/query/order/list/tormero
    public static String OIL_ORDER_LIST = "/xiao/ju/refuel/query/order/list/tormero";

    //加油品牌以及类型
    public static String OIL_BRAND = "/xiao/ju/refuel/query/brand/Info";

    //油号选择列表
    public static String OIL_NO = "/xiao/ju/refuel/query/oil/Info";

    // 获取授权Token
    public static String GET_XIAOJU_TOKEN = "/xiao/ju/refuel/query/token";

    //获取加油URL
    public static String GET_XIAOJU_URL = "/xiao/ju/refuel/query/energy/url";

    //身份证识别
    public static String ID_CARD_AUTH = "/bs/user/identityCart/recognize";
}
