/*
 * Holds one page of comment records plus the paging numbers that describe it. The four counters
 * are stored exactly as received, and nothing here derives one from another. Each record sits in a
 * nested Comment, whose images are a list of nested ImageUrl objects.
 */
package com.lorvotia.store_partner.bean;

import java.util.List;

public class CommentList {
    public int currentPage;
    public int pageSize;
    public int total;
    public int totalPages;

    /**
     * Can be null or empty independently of total, since no code here ties the list size to the
     * counters.
     */
    public List<Comment> list;

    /**
     * A non-static inner class, so creating a Comment outside this class needs an enclosing
     * CommentList instance.
     */
    public class Comment{
        public String address;
        public String brandName;
        public String city;
        public int browserTimes;
        public String comment;
        public String company;
        public String companyAddress;
        public String createTime;
        public String district;
        public String headImgUrl;
        public int id;
        /**
         * Each image is wrapped in an object with one field rather than held as a bare string.
         */
        public List<ImageUrl> imageUrl;
        public String year;
        public String likeStatus;
        public int likenum;
        public String manufacturer;
        public String productProp;
        public String province;
        public String seriesName;
        public String nickName;
        public int productId;
        public String productName;
        public String homepage;


        public class ImageUrl{
            public String imageUrl;
        }

    }
}
