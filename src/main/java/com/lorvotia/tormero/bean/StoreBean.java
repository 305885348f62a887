/*
 * Holds one page of stores as paging counters plus a list of Store entries, all read-only through
 * getters; it is not Serializable, and Store is a non-static inner class.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * 门店列表
 */

public class StoreBean {

    /**
     * total : 4
     * pageSize : 1
     * currentPage : 1
     * totalPages : 4
     * list
     */
    private int total;
    /**
     * The counters read as 0 when absent; with the sample values, total 4 at pageSize 1 gives
     * totalPages 4.
     */
    private int pageSize;
    private int currentPage;
    private int totalPages;
    private List<Store> list;

    public int getTotal() {
        return total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<Store> getList() {
        return list;
    }

    public class Store {
        private String headImgUrl;
        private String orderTime;
        private String mobilePhone;
        private String storeName;
        private String nickName;
        /**
         * id is a primitive and reads as 0 when absent, while hasOrder is a boxed Integer that may
         * be null, so unboxing getHasOrder without a check throws NullPointerException.
         */
        private int id;
        private Integer hasOrder;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public Integer getHasOrder() {
            return hasOrder;
        }

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
