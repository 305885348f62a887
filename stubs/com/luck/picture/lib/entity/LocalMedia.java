/*
 * Stand-in for PictureSelector 2.x's com.luck.picture.lib.entity.LocalMedia (the served 2.7.3
 * build can't run the app's call chains; see PictureSelector): one picked or shot item.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    /** A file in the app's cache holding a copy of the item. */
    public String getPath() {
        return path;
    }

    /** The compressed copy of an image, or null when it wasn't compressed. */
    public String getCompressPath() {
        return compressPath;
    }

    /** Always null: cropping is not offered. */
    public String getCutPath() {
        return null;
    }

    /** The app-private copy (the same file as getPath). */
    public String getAndroidQToPath() {
        return path;
    }
}
