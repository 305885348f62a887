package com.lorvotia.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统信息工具类
 */
public class SystemUtil {

    /**
     * The app's versionName from the package manager, or "" when it has none.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
