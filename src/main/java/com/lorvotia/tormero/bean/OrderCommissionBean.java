/*
 * Read-only money breakdown of one order: a String order number and thirteen BigDecimal amounts,
 * from car cost and taxes to service fees, totals and an estimated commission, each with its own
 * getter. The class stores the amounts but computes none of them, so no total it holds is checked
 * against its parts here.
 */
package com.lorvotia.tormero.bean;

import java.math.BigDecimal;

public class OrderCommissionBean {

    private String orderNo;
    /**
     * BigDecimal is immutable, so handing out these references through getters does not let
     * callers change the stored amounts. Compare them with compareTo, because equals also weighs
     * scale.
     */
    private BigDecimal carCostPrice;
    private BigDecimal purchaseTax;
    private BigDecimal vehicleVesselTax;
    private BigDecimal registrationPrice;
    private BigDecimal commercialPrice;
    private BigDecimal logisticPrice;
    private BigDecimal platformServicePrice;
    private BigDecimal originalCostPrice;
    private BigDecimal feeTotal;
    private BigDecimal commissionTotal;
    private BigDecimal tradeServicePrice;
    private BigDecimal financeServicePrice;
    private BigDecimal estimateCommission;

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getCarCostPrice() {
        return carCostPrice;
    }

    public BigDecimal getPurchaseTax() {
        return purchaseTax;
    }

    public BigDecimal getVehicleVesselTax() {
        return vehicleVesselTax;
    }

    public BigDecimal getRegistrationPrice() {
        return registrationPrice;
    }

    public BigDecimal getCommercialPrice() {
        return commercialPrice;
    }

    public BigDecimal getLogisticPrice() {
        return logisticPrice;
    }

    public BigDecimal getPlatformServicePrice() {
        return platformServicePrice;
    }

    public BigDecimal getOriginalCostPrice() {
        return originalCostPrice;
    }

    public BigDecimal getFeeTotal() {
        return feeTotal;
    }

    public BigDecimal getCommissionTotal() {
        return commissionTotal;
    }

    public BigDecimal getTradeServicePrice() {
        return tradeServicePrice;
    }

    public BigDecimal getFinanceServicePrice() {
        return financeServicePrice;
    }

    public BigDecimal getEstimateCommission() {
        return estimateCommission;
    }
}
