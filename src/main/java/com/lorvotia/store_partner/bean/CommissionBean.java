/*
 * Read-only holder for a running BigDecimal total and one nested Card with three string fields. No
 * code in the class assigns any field, so every getter returns null unless something outside fills
 * the object.
 */
package com.lorvotia.store_partner.bean;

import java.math.BigDecimal;

public class CommissionBean {


    /**
     * 当前佣金账户累积
     */
    private BigDecimal achievement;
    /**
     * Getter spelling keeps the lowercase b.
     */
    private Card bUserBankcardEntity;

    public BigDecimal getAchievement() {
        return achievement;
    }

    public Card getbUserBankcardEntity() {
        return bUserBankcardEntity;
    }

    /**
     * A non-static inner class, so each Card is tied to an enclosing CommissionBean.
     */
    public class Card {
        /**
         * 姓名
         */
        private String name;
        private String bankName;
        private String cardNumber;

        public String getName() {
            return name;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }
}
