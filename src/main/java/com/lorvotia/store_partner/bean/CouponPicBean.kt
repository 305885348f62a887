/*
 * Carries store, coupon and user display values for a data-binding layout. Each property is marked
 * @Bindable, so the binding library generates an id for it that layouts and notifications can
 * refer to.
 */
package com.lorvotia.store_partner.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Every property has a default, so an empty instance can be built and then filled field by field.
 * storeServiceProject is the only non-null property. couponImg and userType hold Int rather than
 * String values, unlike the other fields.
 */
data class CouponPicBean(
        /**
         *二维码
         */
        @Bindable
        var shareQrCodeUrl: String? = null,
        /**
         * 头像
         */
        @Bindable
        var headImgUrl: String? = null,
        /**
         * 门头照片
         */
        @Bindable
        var doorPhoto: String? = null,
        /**
         * 门店名称
         */
        @Bindable
        var storeName: String? = null,
        /**
         * 地址
         */
        @Bindable
        var storeAddress: String? = null,
        /**
         * 服务项目
         */
        @Bindable
        var storeServiceProject: String = "",
        /**
         * 评分
         */
        @Bindable
        var storeServiceStar: String? = null,
        /**
         * 服务次数
         */
        @Bindable
        var storeServiceTimes: String? = null,
        @Bindable
        var couponType: String? = null,
        /**
         * 优惠券图片
         */
        @Bindable
        var couponImg: Int? = null,
        /**
         * 名字
         */
        @Bindable
        var couponName: String? = null,
        @Bindable
        var couponValue: String? = null,
        /**
         * 有效天数
         */
        @Bindable
        var couponValidDays: String? = null,
        /**
         * 领取日期
         */
        @Bindable
        var couponDate: String? = null,

        @Bindable
        var userType: Int? = null) :BaseObservable()
