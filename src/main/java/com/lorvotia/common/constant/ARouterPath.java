package com.lorvotia.common.constant;

/**
 * 此处只是定义的ARouter路径
 * <p>
 * 注意1：路径请以/开头定义，代表一级分组；多级分组请以/开头+/分隔，例：/common/info
 * 注意2：若是共有方法，请定义在Common里面
 */
public class ARouterPath {
    //我的车单
    public static final String CAR_ORDER_LIST = "/order/list";
    //油站
    public static final String OIL = "/oil/station";
    //用户信息
    public static final String USER_INFO = "/user/info";
    //设置
    public static final String SETTING = "/user/setting";
    //授权地图定位
    public static final String GO_MAP = "/auth/map";
    //大图预览
    public static final String PREVIEW_IMG = "/product/detail/image";
    //车贷
    public static final String CAR_LOAN = "/car/loan";
    //保险
    public static final String CAR_INSURANCE = "/car/insurance";
    //卖家工单列表
    public static final String WORK_ORDER_LIST = "/work/list";
    //商品详情
    public static final String TO_PRODUCT_DETAIL = "/product/inland/detail";
    //已分享的下单信息
    public static final String SHARE_ORDER = "/share/order";
    //小程序码
    public static final String MINI_PROGRAM_CODE = "/miniprogram/code";
    //员工列表
    public static final String EMPLOYEE_LIST = "/employee/list";
    //验车报告点评列表
    public static final String COMMENT_LIST = "/comment/list";
    //客户列表
    public static final String CUSTOMER_LIST = "/customer/list";
    //合作伙伴认证
    public static final String PARTNER_AUTH = "/partner/auth";
    //二手车资源
    public static final String SECONDHAND_LIST = "/secondhand/list";
    //提现
    public static final String WITHDRAW = "/wallet/withdraw";
    //油站订单
    public static final String OIL_ORDER = "/oil/order";
    //优惠券列表
    public static final String COUPON_LIST = "/coupon/list";
    //充值
    public static final String CHARGE = "/wallet/charge";
    //钱包
    public static final String WALLET = "/wallet/wallet";
    //品车源国产车
    public static final String INLAND_LIST = "/inland/list";
    //品车源进口车
    public static final String IMPORT_LIST = "/import/list";
    //品车源海外车
    public static final String OVERSEA_LIST = "/oversea/list";
    //二手车本地车资源
    public static final String SECONDHAND_CAR_SOURCE_LIST = "/secondhand/source/list";
    //银行卡列表
    public static final String BANK_LIST = "/bank/list";
    //添加银行卡
    public static final String ADD_BANK_CARD = "/bank/add/card";
    //银行卡详情
    public static final String BANK_DETAIL = "/bank/detail";
}
