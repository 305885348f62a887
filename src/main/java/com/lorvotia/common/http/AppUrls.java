/*
 * Collects the server base addresses for each environment, the relative API paths appended to the
 * chosen base, and absolute addresses of agreement pages. BASE_URL selects the release address by
 * default. The fields are non-final static strings, so other code can reassign BASE_URL at run
 * time. SP_URL_KAY names the key under which a base address is stored locally.
 */
package com.lorvotia.common.http;

/**
 * Every relative path starts with a slash and no base address ends with one, so BASE_URL plus a
 * path forms a single address. The agreement page constants are already absolute and must not be
 * prefixed.
 */
public class AppUrls {

    /**
     * 测试地址
     */
    public static String URL_DEVELOP = "http://192.168.110.123:8085";

    /**
     * A second development server address; like every environment base here, it takes effect only
     * once assigned to BASE_URL.
     */
    public static String URL_DEVELOP_DY = "http://192.168.110.142:8085";

    /**
     * The test, pre-release and release bases use HTTPS, while both development bases use plain
     * HTTP.
     */
    public static String URL_TEST = "https://test2b.carmall.example";       //测试环境 https://test2b.carmall.example

    /**
     * 预发布地址
     */
    public static String URL_UAT = "https://uat2b.carmall.example";         //预发布环境 https://uat2b.carmall.example

    /**
     * 正式环境
     */
    public static String URL_RELEASE = "https://b.carmall.example";         //正式环境 https://b.carmall.example

    /**
     * 基础URL
     */
    public static String BASE_URL = URL_RELEASE;

    /**
     * 本地存储的URL KEY
     */
    public static String SP_URL_KAY = "base_url";

    /**
     * 车源价格核对
     */
    public static String CAR_SOURCE_CHECK = "/car/source/check";

    /**
     * 店铺客户列表
     */
    public static String CUSTOMER_LIST = "/bs/partner/customer/list";

    /**
     * 获取所有品牌列表信息
     */
    public static String GET_ALL_BRANDS_LIST = "/index/brand/list";

    /**
     * 获取热门品牌列表数据
     */
    public static String GET_HOT_BRANDS_LIST = "/index/brand/hot";

    /**
     * 获取所有车型信息
     */
    public static String GET_MODEL_ALL_LIST = "/car/model/all/list";

    /**
     * 车系 (系列)
     */
    public static String GET_SERIES_All_LIST = "/car/series/all/list";

    //二手车系
    public static String GET_SECOND_HAND_CAR_SERIES = "/usedCar/series/filter/list";

    //二手车型号
    public static String GET_SECOND_HAND_CAR_MODEL = "/usedCar/model/filter/list";

    /**
     * 获取二维码的数据
     */
    public static String GET_QRCODE_DATA = "/bs/user/partner/generate/QRCode";

    /**
     * 保存二维码图片
     */
    public static String SAVE_QRCODE_IMAGE = "/bs/user/partner/sava/QRCode";

    /**
     * 上传文件链接地址
     */
    public static String UPLOAD_FILE = "/bs/user/oss/upload";

    /**
     * 用户协议链接地址
     */
    public static String H5_USER_PROTOCOL = "https://file.carmall.example/agreement//userAgree.html";

    /**
     * 隐私协议地址
     */
    public static String H5_PRIVACY_PROTOCOL = "https://file.carmall.example/agreement//privacyAgree.html";

    /**
     * 经纪人协议地址
     */
    public static String H5_PARTNER_PROTOCOL = "https://file.carmall.example/agreement//saleAgree.html";


    /**
     * 平安协议地址
     */
    public static String PINGAN_PROTOCOL = "https://auth.orangebank.com.cn/#/m/cDealOne";

    /**
     * 见证宝协议地址
     */
    public static String JIANZHENGBAO_PROTOCOL = "https://br.pingan.com/ttest";
}
