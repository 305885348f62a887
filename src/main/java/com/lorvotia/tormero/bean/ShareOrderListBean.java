/*
 * Describes one shared-order entry: ids, a comment, product naming and a list of ImageUrl wrappers
 * that each hold one image string. All fields are private and have getters only, so whatever
 * builds the object must set the fields directly.
 */
package com.lorvotia.tormero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 晒单列表
 */

public class ShareOrderListBean implements Serializable {

    private String id;
    /**
     * Each image string sits in its own ImageUrl object, so reading a URL takes getImageUrl twice,
     * first on this bean and then on each element; the list may be null.
     */
    private List<ImageUrl> imageUrl;
    private String productId;
    private String comment;
    private String homepage;
    private String createTime;
    private String brandName;
    private String seriesName;
    private String productName;
    private String manufacturer;
    private String year;
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getYear() {
        return year;
    }

    public List<ImageUrl> getImageUrl() {
        return imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getComment() {
        return comment;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getProductName() {
        return productName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Non-static inner class, so serializing an element also writes the enclosing
     * ShareOrderListBean.
     */
    public class ImageUrl implements Serializable {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
