// Stand-in for Tencent LiteAV's player settings (the SDK needs its native library). Kept for the caller;
// the stand-in player (Android's MediaPlayer) keeps no cache.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
