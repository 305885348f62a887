package com.lorvotia.common.manager;

import android.os.Environment;
import android.os.StatFs;

/**
 * 存储空间查询
 */
public class SystemMemoryManager {

    /**
     * 外部存储是否可用
     */
    public static boolean externalMemoryAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Free bytes on external storage that the app may use, or -1 when it isn't mounted.
     */
    public static long getAvailableExternalMemorySize() {
        if (!externalMemoryAvailable()) {
            return -1;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
