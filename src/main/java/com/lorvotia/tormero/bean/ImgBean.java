/*
 * Describes one image slot in an upload grid. The name and the removable and required flags are
 * fixed by the constructor, and the url is the only field that setUrl can change afterwards.
 */
package com.lorvotia.tormero.bean;

/**
 * 上传图片格：名称、图片地址、有图时能否删除、是否必填
 */
public class ImgBean {

    private String name;
    private String url;
    private boolean removable;
    private boolean mustInput;

    public ImgBean(String name, String url, boolean removable, boolean mustInput) {
        this.name = name;
        this.url = url;
        this.removable = removable;
        this.mustInput = mustInput;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isRemovable() {
        return removable;
    }

    public boolean isMustInput() {
        return mustInput;
    }
}
