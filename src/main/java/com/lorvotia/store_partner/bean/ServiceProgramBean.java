package com.lorvotia.store_partner.bean;

/**
 * No fields or methods, so instances carry no data.
 */
public class ServiceProgramBean {
}
