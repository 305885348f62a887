/*
 * Page of comments: int paging counters plus Comment entries, each holding product, author and
 * location text and a nested image list.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

public class CommentList {

    public int totalPages;
    public int currentPage;
    public int pageSize;
    public int total;

    public List<Comment> list;

    public class Comment {

        public String productProp;//实物

        public String seriesName;
        public int likenum;
        public String address;
        public int browserTimes;
        public String manufacturer;
        public String nickName;
        public String productName;
        public String headImgUrl;
        public String city;
        public String brandName;
        public String comment;
        public String company;
        public String homepage;
        public String createTime;
        /**
         * Held as a String, so status checks must compare text, not numbers.
         */
        public String likeStatus;// 2未点赞、1已点讚
        public String district;
        public String companyAddress;
        public int id;
        public String year;
        public int productId;
        public String province;
        public List<ImageUrl> imageUrl;

        /**
         * Nested two levels deep, so reaching a URL takes comment.imageUrl.get(i).imageUrl, and
         * the list itself may be null.
         */
        public class ImageUrl {

            public String imageUrl;
        }
    }
}
