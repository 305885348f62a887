/*
 * Describes a partner through a title, the boss id and name, a BuserEntity with account and
 * profile data, and an OtherInfo with certification material and covered cities. Most values can
 * only be read, through getters; the title, several BuserEntity profile fields and both Cities
 * values can also be changed through setters. BuserEntity, OtherInfo and Cities are non-static
 * inner classes, so each instance is tied to an enclosing object and is serialized together with
 * it.
 */
package com.lorvotia.tormero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 合伙人实体
 */

public class PartnerBean implements Serializable {

    /**
     * At this level only title has a setter; the other fields are read-only once populated.
     */
    private String title;
    private String bossId;
    private String bossName;
    /**
     * Both nested objects stay null until filled, so callers must check them before calling their
     * getters.
     */
    private BuserEntity buserEntity;
    private OtherInfo otherInfo;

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
     * 经纪人
     */
    public class BuserEntity implements Serializable {
        /**
         * These four fields are public, so they can be read or written directly; identityCard can
         * also be read through its getter.
         */
        public String mobilePhone;
        public String company;
        public Integer storeId;
        public String identityCard;
        /**
         * Starts at 0 rather than null, so getAuthenticateStatus returns 0 until a value is
         * assigned, while the other boxed fields here start as null.
         */
        private Integer authenticateStatus = 0;
        private String id;
        private String nickName;
        private Integer userType;
        private String province;
        private String city;
        private String district;
        private String degree;
        private String realName;
        private String parentInviteCode;
        private String cityInviteCode;
        private String headimgUrl;
        private String qrcodeUrl;
        /**
         * Boxed, so getGrade may return null; unboxing that result without a check throws
         * NullPointerException.
         */
        private Integer grade;

        public String getIdentityCard() {
            return identityCard;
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
         * Takes a primitive int that is auto-boxed into the Integer field, so this setter can
         * never store null, even though getUserType returns null before it is called.
         */
        public void setUserType(int type) {
            this.userType = type;
        }

        public Integer getAuthenticateStatus() {
            return authenticateStatus;
        }

        /**
         * Takes a primitive, so after this call the status is never null.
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
     * 认证信息
     */
    public class OtherInfo implements Serializable {
        private String address;
        private String area;
        /**
         * Coordinates are primitive doubles, so a missing location reads as 0.0, 0.0 and cannot be
         * told apart from a real point at those values.
         */
        private double latitude;
        private double longitude;
        /**
         * This id is kept separately from BuserEntity.id; nothing here links the two.
         */
        private String id;
        private String province;
        private String city;
        private String district;
        private String company;
        private String holdIdCard;
        private String businessCard;
        private String workCard;
        private String inviteCode;
        private String saleBrand;
        private String storeName;
        private String other;
        /**
         * Each attachment is held as a single string, with no validation or format check here.
         */
        private String idCardUp;
        private String idCardDown;
        private String businessLicense;
        private String doorPhoto;
        private String otherAttach;
        /**
         * May be null when no cities are recorded, and its getter returns the stored list itself.
         */
        private List<Cities> coveredCities;

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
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
         * 合伙地区－省市
         */
        public class Cities implements Serializable {
            /**
             * province : 山东
             * city : 济南
             */

            private String province;
            private String city;

            /**
             * Because the class is not static, creating one needs an enclosing OtherInfo, as in
             * otherInfo.new Cities(province, city).
             */
            public Cities(String province, String city) {
                this.province = province;
                this.city = city;
            }

            public String getProvince() {
                return province;
            }

            /**
             * Cities is the only type in this file whose fields are all settable, so entries can
             * be edited in place after creation.
             */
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
