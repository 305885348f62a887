/*
 * Read-only group of four String counts (total, today, current month and previous month), with
 * getters and no setters.
 */
package com.lorvotia.tormero.bean;

public class CustomerAllBean {

    private String total;
    private String today;
    private String currentMonth;
    private String previousMonth;

    public String getTotal() {
        return total;
    }

    public String getToday() {
        return today;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public String getPreviousMonth() {
        return previousMonth;
    }
}
