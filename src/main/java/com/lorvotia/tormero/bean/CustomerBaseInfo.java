/*
 * Read-only customer profile: nickname, phone, real name and identity card strings plus a sex
 * code.
 */
package com.lorvotia.tormero.bean;

public class CustomerBaseInfo {

    private String nickName;
    private String mobilePhone;
    /**
     * Boxed Integer, so it is null when unset, and unboxing a null throws NullPointerException.
     */
    private Integer sex;
    private String realName;
    private String identityCard;

    public String getNickName() {
        return nickName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public Integer getSex() {
        return sex;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdentityCard() {
        return identityCard;
    }
}
