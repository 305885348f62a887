/*
 * One letter group of brands, pairing a letter heading with the BrandBean entries under it.
 */
package com.lorvotia.common.bean;

import java.util.List;

public class BrandsList {
    public String letter;
    public List<BrandBean> list;
}
