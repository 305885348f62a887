/*
 * Groups car models under one engineCapacity value. Each nested ModelBean keeps its own engine
 * capacity, power, year, and guide and original prices as display strings.
 */
package com.lorvotia.common.bean;

import java.util.List;

public class ModelList {
    public String engineCapacity;
    public List<ModelBean> modelList;

    public class ModelBean {
        public String engineCapacity;
        public String enginePs;
        public int modelId;
        public String modelName;
        public int productId;
        public String showGuidPrice;
        public String showOrigPrice;
        public String year;
    }
}
