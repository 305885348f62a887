/*
 * Stand-in for PictureSelector 2.x's com.luck.picture.lib.config.PictureMimeType (the served
 * 2.7.3 build can't run the app's call chains; see PictureSelector).
 */
package com.luck.picture.lib.config;

/** The kind of media to open: the int given to openGallery / openCamera. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
