/*
 * Read-only holder of a BigDecimal achievement amount and a nested bank card record, exposed
 * through getters only.
 */
package com.lorvotia.tormero.bean;

import java.math.BigDecimal;

public class CommissionBean {

    private BigDecimal achievement;
    private Card bUserBankcardEntity;

    public BigDecimal getAchievement() {
        return achievement;
    }

    public Card getbUserBankcardEntity() {
        return bUserBankcardEntity;
    }

    /**
     * Inner class. The outer getter getbUserBankcardEntity keeps the lower-case b of its field
     * name.
     */
    public class Card {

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
