/*
 * Read-only result of a sign check: certStatus, verify status and description, and a transaction
 * number, all kept as Strings.
 */
package com.lorvotia.tormero.bean;

public class FadadaCheckSignResultBean {

    private String certStatus;
    private String verifyStatus;
    private String verifyDesc;
    private String transactionNo;

    public String getCertStatus() {
        return certStatus;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getVerifyDesc() {
        return verifyDesc;
    }
}
