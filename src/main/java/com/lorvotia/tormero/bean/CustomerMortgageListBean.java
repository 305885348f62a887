/*
 * Groups photo URLs under one photo type, both fixed by the constructor.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

public class CustomerMortgageListBean {

    private String photoType;

    private List<String> photoUrl;

    public CustomerMortgageListBean(String photoType,List<String> photoUrl) {
        this.photoType = photoType;
        this.photoUrl = photoUrl;
    }

    /**
     * Returns the constructor's list itself, so edits through either reference affect both.
     */
    public List<String> getPhotoUrl() {
        return photoUrl;
    }

    public String getPhotoType() {
        return photoType;
    }
}
