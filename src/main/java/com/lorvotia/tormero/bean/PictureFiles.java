/*
 * Describes one media item by URL, a type code and an optional video cover; the no-arg constructor
 * leaves all three null.
 */
package com.lorvotia.tormero.bean;

/**
 * 图片资源
 */

public class PictureFiles {

    public Integer type;//视频---》文件类型，1--->图片 2---->视频，不传或者null --->图片
    public String url;
    public String videoCover;//视频封面

    public PictureFiles() {}

    public PictureFiles(String url, Integer type, String videoCover) {
        this.url = url;
        this.type = type;
        this.videoCover = videoCover;
    }
}
