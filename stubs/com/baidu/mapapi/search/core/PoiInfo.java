// Stand-in for Baidu's search SDK (com.baidu.mapapi.search; not served, native): one place found. Parts
// the geocoder did not give are "".
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name = "";
    public String address = "";
    public LatLng location;
    public String province = "";
    public String city = "";
    public String area = "";

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
