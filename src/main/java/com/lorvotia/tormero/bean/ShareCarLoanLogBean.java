/*
 * Holds one page of share records. Each ListBean has a loan-share group of fields and an insurance
 * group. Which group is filled depends on which of the two requests produced the page, and the
 * other group's fields stay null.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * One page of Ping An share records: loan shares (/share/find/loan) or insurance leads (/share/policy/type).
 */
public class ShareCarLoanLogBean {

    /**
     * Null when the response has no list key, and the getter returns it unchanged.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        //贷款分享
        private String shareNickName;
        private String shareTime;
        private String city;
        /**
         * "1" man, anything else woman; null when unknown.
         */
        private String gender;
        /**
         * Kept as the raw string the server sends, so any number formatting is left to whoever
         * displays it.
         */
        private String loanAmount;
        /**
         * "0" to loan, "1" loaned.
         */
        private String loanType;
        //车险
        private String nickName;
        /**
         * telephone and policyTime are raw strings as well, and no format is checked or converted
         * here.
         */
        private String telephone;
        private String policyTime;
        /**
         * "0" submitted, "1" insured.
         */
        private String policyType;

        public String getShareNickName() {
            return shareNickName;
        }

        public String getShareTime() {
            return shareTime;
        }

        public String getCity() {
            return city;
        }

        public String getGender() {
            return gender;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public String getLoanType() {
            return loanType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getPolicyTime() {
            return policyTime;
        }

        public String getPolicyType() {
            return policyType;
        }
    }
}
