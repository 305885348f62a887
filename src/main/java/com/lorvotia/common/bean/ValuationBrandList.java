package com.lorvotia.common.bean;

import java.util.List;

public class ValuationBrandList {
    public String letter;
    public List<BrandBean> list;

    /**
     * Inside this file, BrandBean means this nested class, not
     * com.lorvotia.common.bean.BrandBean.
     */
    public class BrandBean {
        public String brandname;
        public int id;
        public String letter;
        public String picurl;
    }
}
