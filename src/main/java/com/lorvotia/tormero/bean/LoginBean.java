/*
 * Carries the user data returned by login and is filled by deserialization, since it has only
 * getters. Every field is private with a getter except storeId, which is public and has no getter.
 */
package com.lorvotia.tormero.bean;

/**
 * 登录返回的用户信息
 */
public class LoginBean {

    private String token;
    /**
     * 服务端签发的 IM 签名
     */
    private String userSig;
    private String id;
    private String mobilePhone;
    /**
     * A primitive int, so a missing userType reads as 0 rather than null, unlike
     * authenticateStatus.
     */
    private int userType;
    private String realName;
    private String identityCard;
    private String headimgUrl;
    public String storeId;
    /**
     * 认证状态，可能为空
     */
    private Integer authenticateStatus;

    public String getToken() {
        return token;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getId() {
        return id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getUserType() {
        return userType;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public Integer getAuthenticateStatus() {
        return authenticateStatus;
    }
}
