/*
 * Holds one page of orders: paging counters plus a list of Result entries, each pairing an
 * OrderBody with its OrderTrack entries. Every type here is Serializable and exposes only getters,
 * with no setters or constructors, so whatever builds the object must place values directly into
 * the private fields; nothing here computes or checks them. Result, OrderBody and OrderTrack are
 * non-static inner classes, so each instance holds a reference to its enclosing object, and
 * serializing one also writes that enclosing object.
 */
package com.lorvotia.tormero.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 订单列表
 */

public class OrderListBean implements Serializable {

    /**
     * total : 3
     * pageSize : 2
     * currentPage : 1
     * totalPages : 2
     * list
     */
    private int total;
    /**
     * The paging counters are primitive ints, so an omitted value reads as 0 rather than null;
     * with the sample figures, total 3 at pageSize 2 gives totalPages 2, but nothing here checks
     * that the three agree.
     */
    private int pageSize;
    private int currentPage;
    private int totalPages;
    /**
     * Stays null unless filled, so callers must guard against null as well as against an empty
     * page.
     */
    private List<Result> list;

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

    /**
     * Hands back the stored list itself rather than a copy, so changes the caller makes are seen
     * by this bean.
     */
    public List<Result> getList() {
        return list;
    }

    /**
     * Because Result is an inner class, a Result can only be created against an existing
     * OrderListBean instance.
     */
    public class Result implements Serializable {
        /**
         * Order header data for this entry; stays null if the entry carries no body.
         */
        private OrderBody bordersBo;
        /**
         * Tracking steps for the order, kept in whatever order they were stored; may be null.
         */
        private List<OrderTrack> orderTrackEntity;

        public List<OrderTrack> getOrderTrackEntity() {
            return orderTrackEntity;
        }

        public OrderBody getBordersBo() {
            return bordersBo;
        }

        /**
         * bordersBo
         */
        public class OrderBody implements Serializable {

            private String orderNo;
            private String productName;
            private String manufacturer;
            private String brandName;
            private String seriesName;
            private String modelName;
            private String year;
            private String bodyColor;
            private String interiorColor;
            /**
             * Numeric stage code that reads as 0 when absent; the matching text comes from
             * processStatusDesc and is not derived here.
             */
            private int processStatus;

            private String processStatusDesc;

            private String userName;
            private String buserName;

            /**
             * Money values use BigDecimal so decimal amounts stay exact; each stays null when not
             * supplied, so any arithmetic on them needs a null check first.
             */
            private BigDecimal guidingPrice;
            private BigDecimal feeTotal;
            /**
             * Timestamps are kept as raw strings, with no parsing or format check.
             */
            private String createTime;

            private String supplierId;
            private String buserId;
            private String groupId;
            private String flag;


            private String updateTime;
            private String returnStatus;

            private String preferentialStatus;//优惠状态 优惠未归属，优惠归属中，优惠已归属；返点归属1返点未归属，2返点归属中，3返点已归属

            private BigDecimal costPrice;//collectionPrice

            private BigDecimal couponAmount;//卡券默认全是优惠

            private BigDecimal preferentialAmount;//优惠金额

            private BigDecimal mortgageAmount;//按揭款
            private BigDecimal lastPaymentAmount;//尾款
            private BigDecimal depositAmount;//定金
            private BigDecimal restDepositAmount;//余额支付定金
            private BigDecimal firstPaymentAmount;//首付款

            private boolean mortgageFlag;//是否按揭付款 0 全款，1 按揭

            private BigDecimal originalPrice;
            private String saleUserId;
            /**
             * These are boxed Integers, so unlike processStatus they can be null, and
             * auto-unboxing a null result from their getters throws NullPointerException.
             */
            private Integer loanAgreed;//0代办已审批；1已到帐
            private Integer loanArrived;//0售后工单已审批；1已完成；2已关闭
            private BigDecimal commissionRate;

            public String getSaleUserId() {
                return saleUserId;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public String getBuserId() {
                return buserId;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getFlag() {
                return flag;
            }

            public BigDecimal getCommissionRate() {
                return commissionRate;
            }

            public Integer getLoanAgreed() {
                return loanAgreed;
            }

            public Integer getLoanArrived() {
                return loanArrived;
            }

            public String getProcessStatusDesc() {
                return processStatusDesc;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getReturnStatus() {
                return returnStatus;
            }

            public String getPreferentialStatus() {
                return preferentialStatus;
            }

            public BigDecimal getCostPrice() {
                return costPrice;
            }

            public BigDecimal getCouponAmount() {
                return couponAmount;
            }

            public BigDecimal getPreferentialAmount() {
                return preferentialAmount;
            }

            public BigDecimal getMortgageAmount() {
                return mortgageAmount;
            }

            public BigDecimal getLastPaymentAmount() {
                return lastPaymentAmount;
            }

            public BigDecimal getDepositAmount() {
                return depositAmount;
            }

            public BigDecimal getRestDepositAmount() {
                return restDepositAmount;
            }

            public BigDecimal getFirstPaymentAmount() {
                return firstPaymentAmount;
            }

            /**
             * Returns false when the flag was never set, which cannot be told apart from an
             * explicit false.
             */
            public boolean isMortgageFlag() {
                return mortgageFlag;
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

            public String getBodyColor() {
                return bodyColor;
            }

            public String getInteriorColor() {
                return interiorColor;
            }

            public BigDecimal getOriginalPrice() {
                return originalPrice;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getProductName() {
                return productName;
            }

            public int getProcessStatus() {
                return processStatus;
            }

            public String getUserName() {
                return userName;
            }

            public BigDecimal getFeeTotal() {
                return feeTotal;
            }

            public BigDecimal getGuidingPrice() {
                return guidingPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

        }

        /**
         * 物流情况
         */
        public class OrderTrack implements Serializable {
            /**
             * "description": "商家已发货"
             */
            private String description;
            /**
             * Primitive boolean, so an absent value reads as false.
             */
            private boolean showFlag;

            public String getDescription() {
                return description;
            }

            public boolean isShowFlag() {
                return showFlag;
            }
        }
    }

}
