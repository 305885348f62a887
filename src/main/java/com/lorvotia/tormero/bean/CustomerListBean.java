package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * One page of the partner's customers (/bs/partner/customer/list).
 */
public class CustomerListBean {

    private List<Customer> list;

    public List<Customer> getList() {
        return list;
    }

    public static class Customer {
        private String id;
        /**
         * Null while the customer is not linked to an app user.
         */
        private String cuserId;
        private String realName;
        private String mobilePhone;
        private String headImageUrl;
        /**
         * yyyy-MM-dd HH:mm:ss, null when the customer has not paid.
         */
        private String paymentTime;

        public String getId() {
            return id;
        }

        public String getCuserId() {
            return cuserId;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getPaymentTime() {
            return paymentTime;
        }
    }
}
