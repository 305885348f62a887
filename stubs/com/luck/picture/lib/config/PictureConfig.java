/*
 * Stand-in for PictureSelector 2.x's com.luck.picture.lib.config.PictureConfig (the served 2.7.3
 * build can't run the app's call chains; see PictureSelector).
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** The request code the app uses for picking and shooting. */
    public static final int CHOOSE_REQUEST = 188;

    /** selectionMode: one item / several items. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
