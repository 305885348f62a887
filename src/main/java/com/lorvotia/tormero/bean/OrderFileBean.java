/*
 * Read-only set of file lists for one order: seven String lists plus an order number and a remark.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

public class OrderFileBean {

    private String orderNo;
    private String remark;
    /**
     * Getters return these list references directly, so adding to or clearing a returned list
     * changes this bean. A list that was never assigned comes back as null.
     */
    private List<String> supplierCarHandoverBooks;
    private List<String> partnerInvoices;
    /**
     * Entries are plain Strings, and the class does not check their form.
     */
    private List<String> partnerContractVideos;
    private List<String> supplierCarConfirms;
    private List<String> partnerSupplyVouchers;
    private List<String> partnerLastVouchers;
    private List<String> supplierCarContracts;

    public String getRemark() {
        return remark;
    }

    public List<String> getSupplierCarConfirms() {
        return supplierCarConfirms;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<String> getPartnerContractVideos() {
        return partnerContractVideos;
    }

    public List<String> getPartnerInvoices() {
        return partnerInvoices;
    }

    public List<String> getPartnerLastVouchers() {
        return partnerLastVouchers;
    }

    public List<String> getPartnerSupplyVouchers() {
        return partnerSupplyVouchers;
    }

    public List<String> getSupplierCarContracts() {
        return supplierCarContracts;
    }

    public List<String> getSupplierCarHandoverBooks() {
        return supplierCarHandoverBooks;

    }
}
