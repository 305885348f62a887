/*
 * Serializable, read-only record of one order: customer, product and color details, BigDecimal
 * amounts and a mortgage flag, plus the current track point and the full track list. Fields are
 * private and only getters exist, so nothing in this class sets them. TrackList and
 * CurrentTrackPoint have the same three fields but are separate inner classes, so one cannot stand
 * in for the other.
 */
package com.lorvotia.tormero.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * BigDecimal amounts stay null when unset, and the class does no arithmetic between them.
     */
    private BigDecimal couponAmount;//优惠券优惠
    private String brandName;
    private String createDate;
    private String seriesName;
    private String modelName;
    private String manufacturer;
    /**
     * Read through isMortgage() and defaults to false.
     */
    private boolean isMortgage;
    private String orderNo;
    private String identityCard;
    private String mobilePhone;
    private BigDecimal feeTotal;//订单总额
    private BigDecimal originalPrice;//订单原价
    private String productName;
    private String headImgUrl;
    private String bodyColor;//外饰
    private String interiorColor;//内饰
    private String year;
    private BigDecimal preferentialAmount;//政策优惠
    /**
     * Primitive int, so an unset sex reads as 0, unlike the Integer sex in CustomerBaseInfo, which
     * reads as null.
     */
    private int sex;
    private String userName;
    private CurrentTrackPoint currentTrackPoint;//!-当前状态-!
    private List<TrackList> trackList;//!-所有状态-!

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getFeeTotal() {
        return feeTotal;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public BigDecimal getPreferentialAmount() {
        return preferentialAmount;
    }

    public boolean isMortgage() {
        return isMortgage;
    }

    public String getUserName() {
        return userName;
    }

    public int getSex() {
        return sex;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getYear() {
        return year;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getProductName() {
        return productName;
    }

    public String getBodyColor() {
        return bodyColor;
    }

    public String getInteriorColor() {
        return interiorColor;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<TrackList> getTrackList() {
        return trackList;
    }

    public CurrentTrackPoint getCurrentTrackPoint() {
        return currentTrackPoint;
    }

    /**
     * Non-static inner Serializable class. Each instance holds its enclosing OrderBean, so
     * serializing a track entry also writes that whole order.
     */
    public class TrackList implements Serializable {
        private boolean showFlag;
        private String description;
        private String createDate;

        public String getCreateDate() {
            return createDate;
        }

        public String getDescription() {
            return description;
        }

        public boolean isShowFlag() {
            return showFlag;
        }
    }

    /**
     * Holds one showFlag, description and createDate. Like TrackList, it serializes together with
     * its enclosing OrderBean.
     */
    public class CurrentTrackPoint implements Serializable {
        private boolean showFlag;
        private String description;
        private String createDate;

        public String getCreateDate() {
            return createDate;
        }

        public String getDescription() {
            return description;
        }

        public boolean isShowFlag() {
            return showFlag;
        }
    }
}
