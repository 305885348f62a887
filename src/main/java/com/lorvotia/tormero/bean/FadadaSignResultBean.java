/*
 * Read-only result of a signing step, split into an automatic half and a manual half. Each half
 * has its own transaction number, result code and result description, all as Strings.
 */
package com.lorvotia.tormero.bean;

public class FadadaSignResultBean {

    private String autoSignTransactionNo;
    private String manualSignTransactionNo;
    /**
     * Codes are Strings, so any check against a code compares text.
     */
    private String autoResultCode;
    private String autoResultDesc;
    private String manualResultCode;
    private String manualResultDesc;

    public String getAutoSignTransactionNo() {
        return autoSignTransactionNo;
    }

    public String getAutoResultCode() {
        return autoResultCode;
    }

    public String getAutoResultDesc() {
        return autoResultDesc;
    }

    public String getManualSignTransactionNo() {
        return manualSignTransactionNo;
    }

    public String getManualResultCode() {
        return manualResultCode;
    }

    public String getManualResultDesc() {
        return manualResultDesc;
    }
}
