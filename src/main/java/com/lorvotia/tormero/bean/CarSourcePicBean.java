/*
 * One car source picture with boxed Integer fields, which stay null when unset.
 */
package com.lorvotia.tormero.bean;

public class CarSourcePicBean {

    public Integer id;
    public String imageUrl;
    public String imageType;
    public Integer carSourceId;
    public Integer approvalStatus;
    public String approvalUser;
    public String rejectReason;
    public Integer modelId;

}
