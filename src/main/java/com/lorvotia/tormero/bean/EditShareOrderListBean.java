/*
 * Read-only list of order entries. Each OrderBean here is an inner class, separate from the
 * top-level OrderBean, that holds order, product, color, price and mortgage data behind getters.
 */
package com.lorvotia.tormero.bean;

import java.math.BigDecimal;
import java.util.List;

public class EditShareOrderListBean {

    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }

    /**
     * Shares its simple name with com.lorvotia.tormero.bean.OrderBean, so code elsewhere must
     * import or qualify the one it means.
     */
    public class OrderBean {

        private String updateTime;
        private String orderNo;
        private String bodyColor;
        private String interiorColor;
        private String brandName;
        /**
         * The product id is kept as a String here, unlike the int productId fields in other
         * records.
         */
        private String productId;
        private String productName;
        private String manufacturer;
        private String seriesName;
        private String year;
        /**
         * Read through isMortgage(). The primitive defaults to false when not set.
         */
        private boolean isMortgage;//能否抵押
        private BigDecimal feeTotal;//供货价格

        public String getBodyColor() {
            return bodyColor;
        }

        public String getInteriorColor() {
            return interiorColor;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getYear() {
            return year;
        }

        public BigDecimal getFeeTotal() {
            return feeTotal;
        }

        public boolean isMortgage() {
            return isMortgage;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
