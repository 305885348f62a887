/*
 * Read-only pair of contract URLs, one for checking and one for download.
 */
package com.lorvotia.tormero.bean;

public class FadadaDownloadBean {

    private String contractCheckUrl;
    private String contractDownloadUrl;

    public String getContractCheckUrl() {
        return contractCheckUrl;
    }

    public String getContractDownloadUrl() {
        return contractDownloadUrl;
    }

}
