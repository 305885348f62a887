/*
 * Carries one picked map location: province, city, district and address as text, plus latitude and
 * longitude. All fields are set once in the constructor and only read through getters, so a
 * receiver can't change the event.
 */
package com.lorvotia.tormero.event;

/**
 * @describe 地图选点事件（省、市、区、地址和坐标）
 */
public class LocationEvent {

    private String province;
    private String city;
    private String area;
    private String address;
    private double latitude;
    private double longitude;

    /**
     * Arguments go in the order province, city, area, address, latitude, longitude. The two
     * coordinates are both plain doubles, so the compiler won't catch them swapped.
     */
    public LocationEvent(String province, String city, String area, String address, double latitude, double longitude) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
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

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
