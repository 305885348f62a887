/*
 * Holds one user's profile fields, all private and read-only through getters, with no setters and
 * no constructor beyond the default.
 */
package com.lorvotia.tormero.bean;

/**
 * 用户信息
 */

public class UserInfoBean {

    private String address;
    private String identityCard;
    private String realName;
    private String mobilePhone;
    private String headimgUrl;
    /**
     * sex is a boxed Integer and may be null, so comparing it with == or unboxing it needs a null
     * check first; every other field is a String.
     */
    private Integer sex;
    private String nickName;

    private String degree;//学历
    private String province;//省
    private String city;//市
    private String district;//区

    public String getIdentityCard() {
        return identityCard;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public Integer getSex() {
        return sex;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDegree() {
        return degree;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
