package com.lorvotia.tormero.bean;

import java.io.Serializable;

/**
 * 报价参数
 *
 */
public class ValuationPara implements Serializable {
    /**
     * Every field is a String, including mileage, date and price.
     */
    public String mileages;//里程
    public String registerDate;// 初登日期  必
    public String modelName;// 车型名称  必
    public String preferencePrice;//期望价格  选
    public String area;//地区 122
}
