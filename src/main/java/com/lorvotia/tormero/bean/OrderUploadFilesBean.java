/*
 * Holds one photo category with its URL list and a removable flag, all set once through the
 * constructor and only read afterwards, since there are no setters.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * 完成订单上传或查看的图片对象
 */

public class OrderUploadFilesBean {
    private String photoType;//类型
    private List<String> photoUrl;//url集合
    private boolean removable;//是否能操作图片标记为true是需要上传

    public OrderUploadFilesBean(String photoType, List<String> photoUrl, boolean removable) {
        this.photoType = photoType;
        // Keeps the caller's list reference, so later edits to that list show through getPhotoUrl.
        this.photoUrl = photoUrl;
        this.removable = removable;
    }

    public boolean isRemovable() {
        return removable;
    }

    public List<String> getPhotoUrl() {
        return photoUrl;
    }

    public String getPhotoType() {
        return photoType;
    }
}
