// Stand-in for Baidu's location SDK (com.baidu.location; not served, native): the settings of a
// LocationClient. Only GPS, address, single fix and scan span change what the stand-in does.
package com.baidu.location;

public class LocationClientOption {
    public boolean openGps;
    public String coorType = "gcj02";
    public int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;
    boolean onceLocation;

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Milliseconds between fixes; below 1000 a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public boolean isIsNeedAddress() {
        return needAddress;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isIsNeedLocationDescribe() {
        return needLocationDescribe;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
