/*
 * Two boxed Integer statuses, contract and verify, read-only and null when unset.
 */
package com.lorvotia.tormero.bean;

public class FadadaCheckSignBean {

    private Integer contractStatus;
    private Integer verifyStatus;

    public Integer getContractStatus() {
        return contractStatus;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }
}
