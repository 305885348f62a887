/*
 * Groups the integer codes used for coupons: coupon type, how a coupon is received, its validity
 * period and which users it targets. They are compile-time constants in a companion object, read
 * as CouponContant.COUPON_TYPE_FREE with no instance. Type and user codes start at 0, while
 * receive-way and validity codes start at 1.
 */
package com.lorvotia.store_partner.constant

class CouponContant {

    companion object{
        /**
         * 卡卷类型
         * 免费0，折扣1，满减2，代金卷3
         */
        const val COUPON_TYPE_FREE = 0
        const val COUPON_TYPE_DISCOUNT = 1
        const val COUPON_TYPE_MINUS = 2
        const val COUPON_TYPE_VOUCHER = 3

        /**
         * 领券方式
         * 线上直领1，到店面领2，到店消费3，直接发放给车主4
         */
        const val COUPON_RECEIVE_WAY_DIRECT = 1
        const val COUPON_RECEIVE_WAY_FACE = 2
        const val COUPON_RECEIVE_WAY_CONSUME = 3
        const val COUPON_RECEIVE_WAY_SEND = 4

        /**
         * 使用有效期
         * 领取7日内1，领取15日内2,领取30日内3
         * 长期有效4
         */
        const val COUPON_VALIDATE_SEVEN = 1
        const val COUPON_VALIDATE_FIFTEEN = 2
        const val COUPON_VALIDATE_THIRTY = 3
        const val COUPON_VALIDATE_LONG = 4

        /**
         * 用户类型
         * 新用户0，老用户1，全部2
         */
        const val COUPON_USER_NEW=0
        const val COUPON_USER_OLD=1
        const val COUPON_USER_ALL=2
    }

}
