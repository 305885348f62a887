/*
 * Lets Glide cache an image under its address without the query string, so one path with changing
 * parameters shares one cache entry.
 */
package com.lorvotia.common.utils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide 的图片地址：缓存键去掉查询参数，签名变化的同一张图只缓存一份
 */
public class MyGlideUrl extends GlideUrl {

    private final String mUrl;

    public MyGlideUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        // For example, "a.png?sig=1" gives the key "a.png".
        int index = mUrl.indexOf('?');
        return index < 0 ? mUrl : mUrl.substring(0, index);
    }
}
