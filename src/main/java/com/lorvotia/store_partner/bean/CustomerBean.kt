/*
 * Holds one customer's profile and car details with every field nullable and defaulted, so either
 * an empty record or a partly filled record can be created.
 */
package com.lorvotia.store_partner.bean

/**
 * Unlike the coupon beans, this class does not extend BaseObservable, so it has no change
 * notification of its own. Being a data class, its equals and hashCode cover all eight constructor
 * properties.
 */
data class CustomerBean(var id: String? = null,
                        /**
                         * 用户昵称
                         */
                        var nickName: String? = null,
                        /**
                         * 用户电话
                         */
                        var mobilePhone: String? = null,
                        /**
                         * 用户性别
                         */
                        var sex: Int? = null,
                        /**
                         * 车牌
                         */
                        var carNumber: String? = null,
                        /**
                         * 车品牌型号
                         */
                        var carInfo: String? = null,
                        /**
                         * 用户头像
                         */
                        var headimgUrl: String? = null,
                        /**
                         * 用户服务备注
                         */
                        var remark: String? = null)
