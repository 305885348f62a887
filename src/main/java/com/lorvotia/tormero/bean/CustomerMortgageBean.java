/*
 * Read-only record of one mortgage photo: its URL, photo type, cuserId and updating user, all
 * Strings reached only through getters.
 */
package com.lorvotia.tormero.bean;

public class CustomerMortgageBean {

    private String photoUrl;
    private String photoType;
    private String cuserId;
    private String updateUser;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPhotoType() {
        return photoType;
    }

    public String getCuserId() {
        return cuserId;
    }

    public String getUpdateUser() {
        return updateUser;
    }
}
