/*
 * Holds one saved draft's image path, description text and date, all fixed by the constructor and
 * read back through getters.
 */
package com.lorvotia.tormero.bean;

/**
 *
 videoimgurl(下载后的图片路径)
 videostr（描述）
 */

public class VideoDraftsListBean {
    private String img;
    private String content;
    private String date;

    public VideoDraftsListBean(String img, String content, String date) {
        this.img = img;
        this.content = content;
        this.date = date;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
