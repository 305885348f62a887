package com.lorvotia.tormero.bean;

public class ProceduresBean {
    public String name;
    /**
     * An unset type reads 0, which matches none of the codes listed.
     */
    public int type;// 1:上传身份证 2:上传驾驶证 3:过户证明 4:车辆出入境数据 5:原车估值书 6:车辆详细维修保养记录 7:车辆查询证明
}
