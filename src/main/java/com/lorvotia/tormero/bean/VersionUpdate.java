/*
 * Describes an available app update, with a version string, download URL, notes, a force flag, a
 * size and an MD5 digest, all held in public fields that also have matching getters.
 */
package com.lorvotia.tormero.bean;

/**
 * 版本更新bean
 */
public class VersionUpdate {

    public String appVersion;//最新版本
    public String apkUrl;
    public String updateContent;
    public String fixContent;
    public boolean forceUpdate;//是否强制更新
    /**
     * apkSize is a float with no unit stated here, and md5 is kept as text that nothing in this
     * class checks.
     */
    public float apkSize;
    public String md5;

    public String getAppVersion() {
        return appVersion;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getFixContent() {
        return fixContent;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getApkSize() {
        return apkSize;
    }

    public String getMd5() {
        return md5;
    }
}
