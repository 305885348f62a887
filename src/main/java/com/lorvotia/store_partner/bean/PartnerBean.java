/*
 * Serializable snapshot of one account: a message count, a role's permission list, identity
 * details, store and attachment details, and a parent business id and name. Four nested non-static
 * classes hold the parts, and OtherInfo nests a fifth for province-city pairs. Almost every field
 * is read-only, with setters only where a value can change locally: title, the invite codes,
 * avatar, nickname, user type, auth status, region fields and city pairs. Callers reach nested
 * data through getters, for example getAppRoleDTO().getPermissionVOs() then getModuleCode() on
 * each entry. Any getter in the chain may return null because the class never fills its own
 * fields.
 */
package com.lorvotia.store_partner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Inner instances keep an implicit reference to their enclosing object, so serializing any nested
 * part also writes the whole enclosing PartnerBean. No class here declares serialVersionUID, so
 * the default computed id applies.
 */
public class PartnerBean implements Serializable {
    /**
     * Boxed, so it is null when absent rather than 0; check before unboxing.
     */
    private Integer messageCount;
    private AppRoleDTO appRoleDTO;
    /**
     * 身份信息
     */
    private BuserEntity buserEntity;
    private OtherInfo otherInfo;
    /**
     * 商家id
     */
    private String bossId;
    /**
     * 商家店名
     */
    private String bossName;

    /**
     * The only top-level field with a setter, so it is the one value callers can override after
     * the object is built.
     */
    private String title;


    public Integer getMessageCount() {
        return messageCount;
    }

    public AppRoleDTO getAppRoleDTO() {
        return appRoleDTO;
    }

    public String getBossId() {
        return bossId;
    }

    public String getBossName() {
        return bossName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BuserEntity getBuserEntity() {
        return buserEntity;
    }

    public OtherInfo getOtherInfo() {
        return otherInfo;
    }

    /**
     * Wraps the permission list with no other state, so a null AppRoleDTO and an empty list must
     * both be handled by callers.
     */
    public class AppRoleDTO implements Serializable {

        /**
         * May be null or empty, and entries are neither deduplicated nor sorted here.
         */
        private List<PermissionVOs> permissionVOs;

        public List<PermissionVOs> getPermissionVOs() {
            return permissionVOs;
        }

        /**
         * Each entry pairs a boxed numeric code with a display name.
         */
        public class PermissionVOs implements Serializable{
            /**
             * 模块编码
             */
            private Integer moduleCode;
            /**
             * 模块名称
             */
            private String moduleName;

            public String getModuleName() {
                return moduleName;
            }

            /**
             * Returns a boxed Integer, so compare it against other Integer codes with equals; ==
             * only matches reliably for values from -128 to 127.
             */
            public Integer getModuleCode() {
                return moduleCode;
            }
        }
    }

    /**
     * Identity and store details for the signed-in account, mixing private fields with getters and
     * three public fields.
     */
    public class BuserEntity implements Serializable {
        private Integer userRole;
        private String userSig;
        private String id;
        /**
         * Public as well as exposed by a getter, so it can be changed directly without any setter.
         */
        public String mobilePhone;
        /**
         * Starts at 0 when built by its constructor, so getAuthenticateStatus returns 0 rather
         * than null until something sets it.
         */
        private Integer authenticateStatus=0;
        /**
         * 店铺行业
         */
        private String degree;
        /**
         * 店铺id
         */
        public String storeId;
        /**
         * 店铺名称
         */
        public String company;
        /**
         * 店铺用户类型
         */
        private Integer userType;
        /**
         * 昵称
         */
        private String nickName;
        /**
         * 头像
         */
        private String headimgUrl;
        /**
         * 上级邀请码
         */
        private String parentInviteCode;
        /**
         * Unlike the other codes, this one and parentInviteCode have both getters and setters.
         */
        private String cityInviteCode;
        private Integer grade;
        private String inviteCode;
        /**
         * 二维码地址
         */
        private String qrcodeUrl;
        /**
         * 身份证号
         */
        private String identityCard;
        /**
         * 姓名
         */
        private String realName;
        private String province;
        /**
         * 市
         */
        private String city;
        /**
         * 区
         */
        private String district;


        /**
         * Boxed and with no default, so this can return null; unboxing it without a check throws
         * NullPointerException.
         */
        public Integer getUserRole() {
            return userRole;
        }

        public String getUserSig() {
            return userSig;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getCompany() {
            return company;
        }

        public String getId() {
            return id;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public Integer getGrade() {
            return grade;
        }

        public String getRealName() {
            return realName;
        }

        public void setCityInviteCode(String cityInviteCode) {
            this.cityInviteCode = cityInviteCode;
        }

        public void setParentInviteCode(String parentInviteCode) {
            this.parentInviteCode = parentInviteCode;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCityInviteCode() {
            return cityInviteCode;
        }

        public String getParentInviteCode() {
            return parentInviteCode;
        }

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getUserType() {
            return userType;
        }

        /**
         * Takes a primitive int that is autoboxed on store, so this setter can never put null back
         * into the field.
         */
        public void setUserType(int userType) {
            this.userType = userType;
        }

        public Integer getAuthenticateStatus() {
            return authenticateStatus;
        }

        /**
         * Also takes a primitive int, so once set the field stays non-null.
         */
        public void setAuthenticateStatus(int authenticateStatus) {
            this.authenticateStatus = authenticateStatus;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }
    }

    /**
     * Store profile and document fields, all stored as strings, including coordinates and image
     * references; only the nested Cities list is structured.
     */
    public class OtherInfo implements Serializable{

        private String id;
        private String saleBrand;
        private String area;
        private String storeName;
        private String address;
        private String other;
        private String workCard;
        private String company;
        private String inviteCode;
        private String holdIdCard;
        private String province;
        private String city;
        private String businessCard;
        private String district;
        private String idCardUp;
        private String idCardDown;
        private String businessLicense;
        private String doorPhoto;
        private String otherAttach;
        /**
         * Kept as text, so callers must parse it and handle null or non-numeric values themselves.
         */
        private String longitude;
        private String latitude;
        private String auth;
        /**
         * Has a getter but no setter, so callers change it by mutating the returned list in place,
         * which also changes this object.
         */
        private List<Cities> coveredCities;

        public String getAuth() {
            return auth;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getId() {
            return id;
        }

        public List<Cities> getCoveredCities() {
            return coveredCities;
        }

        public String getHoldIdCard() {
            return holdIdCard;
        }

        public String getBusinessCard() {
            return businessCard;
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

        public String getSaleBrand() {
            return saleBrand;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getOther() {
            return other;
        }

        public String getWorkCard() {
            return workCard;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getCompany() {
            return company;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getIdCardUp() {
            return idCardUp;
        }

        public String getIdCardDown() {
            return idCardDown;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getDoorPhoto() {
            return doorPhoto;
        }

        public String getOtherAttach() {
            return otherAttach;
        }

        /**
         * A non-static inner class, so new Cities(...) needs an enclosing OtherInfo instance.
         */
        public class Cities implements Serializable {

            private String city;
            private String province;

            /**
             * Argument order is province then city, the reverse of the field order.
             */
            public Cities(String province,String city) {
                this.province = province;
                this.city=city;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
