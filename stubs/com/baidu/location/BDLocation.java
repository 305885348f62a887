// Stand-in for Baidu's location SDK (com.baidu.location; not served, native): one fix. Coordinates are as
// Android's LocationManager gives them (WGS-84), whatever coordinate type was asked for.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final int locType;
    private final String city;

    BDLocation(double latitude, double longitude, float radius, float direction, int locType, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.locType = locType;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    /** TypeGpsLocation for a GPS fix, TypeNetWorkLocation for any other provider's. */
    public int getLocType() {
        return locType;
    }

    /** The city, when an address was asked for and Android's Geocoder knew it; "" otherwise. */
    public String getCity() {
        return city;
    }
}
